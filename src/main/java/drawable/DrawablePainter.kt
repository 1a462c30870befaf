package drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] that draws a [Drawable].
 *
 * It:
 *  - sets `drawable.bounds` to the painter's size before drawing,
 *  - restores the canvas so the draw doesn't leak state,
 *  - redraws on `Drawable.Callback.invalidateDrawable` so animated
 *    drawables (e.g. `AnimatedImageDrawable`) keep ticking — the `invalidateCount`
 *    read in `onDraw` is what makes Compose re-read each frame, and
 *  - forwards alpha / color filter / layout direction to the drawable, tying
 *    its lifecycle to the composition (start/stop animation on remember/forget).
 */
internal class DrawablePainter(
    internal val drawable: Drawable,
) : Painter(), RememberObserver {

    /**
     * The value itself is never used; only reading it in onDraw matters, so that each increment
     * schedules a redraw.
     */
    private var invalidateCount by mutableStateOf(0)

    // Cache the intrinsic size as mutable state so a drawable whose intrinsic
    // size changes (e.g. an animated drawable) triggers measure/layout + redraw.
    private var intrinsicSizeState by mutableStateOf(drawable.intrinsicSize)

    /**
     * Size.Unspecified when the drawable reports no intrinsic size, which lets layout fall back to
     * the incoming constraints.
     */
    override val intrinsicSize: Size get() = intrinsicSizeState

    /**
     * Built once, so onRemembered and onForgotten attach and detach the same instance. Drawable
     * holds its callback only weakly, so this field keeps it alive.
     */
    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                // Each invalidation bumps the counter and re-reads the size, so a frame that
                // changes dimensions also triggers re-layout.
                invalidateCount++
                intrinsicSizeState = drawable.intrinsicSize
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, l: Long) {
                // The drawable gives `l` in uptime milliseconds, the same timebase postAtTime
                // expects.
                mainHandler.postAtTime(what, l)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                mainHandler.removeCallbacks(what)
            }
        }
    }

    init {
        // A negative intrinsic dimension means "none", so the bounds stay unset until the first
        // draw sizes them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, e.g. 0.5 → 127.5 → 128. The clamp keeps out-of-range input within
        // the drawable's alpha range.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        // Returning true tells Compose the alpha was applied here, so it won't add its own layer.
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            },
        )
    }

    override fun DrawScope.onDraw() {
        // Read `invalidateCount` so this painter re-draws
        // when the drawable invalidates (e.g. a new animation frame).
        @Suppress("UNUSED_EXPRESSION") invalidateCount

        val canvas = drawContext.canvas
        // Bounds follow the painter's size on every draw, e.g. 100.4×50.6 → 100×51.
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        try {
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            // Runs even if draw throws, so the shared canvas is never left with the drawable's
            // state.
            canvas.restore()
        }
    }

    override fun onRemembered() {
        // The callback is attached before starting, so frames scheduled by start() reach the
        // handler.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onAbandoned() {
        // A remembered-but-abandoned painter still started its animation, so it needs the same
        // teardown.
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Detached last, after the animation has stopped and the drawable is hidden.
        drawable.callback = null
    }
}
