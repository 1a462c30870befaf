package drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size
import kotlin.LazyThreadSafetyMode

// region IntrinsicSize
internal val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        // Both dimensions must be non-negative; drawables report -1 when they have no intrinsic
        // size.
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        // Either dimension missing makes the whole size unspecified.
        Size.Unspecified
    }
// endregion

// region Handlers

// A lazy main-looper `Handler` used to schedule `Drawable.Callback` runnables.
internal val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
// endregion
