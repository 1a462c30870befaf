/*
 * Draws a circular loading spinner: a light gray full ring with a colored arc on top that rotates
 * while it alternately grows and shrinks. Two endless ValueAnimators share the work. One turns a
 * global angle through 360 degrees every 2000 ms. The other sweeps 0 to 300 degrees every 900 ms
 * and, on each repeat, flips between growing and shrinking. draw reads the angle fields they
 * write, and nothing moves until start is called.
 */
package com.elterel.app.telritro.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

class ArcLoaderDrawable(private val animatedView: View, private val borderWidth: Float,
                        private val arcColor: Int) : Drawable(), Animatable {

    private var paint: Paint = Paint()
    private var backgroundPaint: Paint = Paint()
    private var running: Boolean = false
    private var rectBounds: RectF = RectF()
    private var currentGlobalAngle: Float = 0.0f
    private var currentSweepAngle: Float = 0.0f
    /**
     * Starts false, so the first sweep cycle shrinks the arc from 330 to 30 degrees before the
     * first growing cycle.
     */
    private var modeAppearing: Boolean = false
    /**
     * Rotates the arc back by a further 60 degrees at each new growing phase, wrapping at 360.
     */
    private var currentGlobalAngleOffset: Float = 0.0f
    private var valueAnimatorAngle: ValueAnimator? = null
    private var valueAnimatorSweep: ValueAnimator? = null

    companion object {
        private val ANGLE_INTERPOLATOR: LinearInterpolator
        private val SWEEP_INTERPOLATOR: DecelerateInterpolator
        private val ANGLE_ANIMATOR_DURATION: Long = 2000
        private val SWEEP_ANIMATOR_DURATION: Long = 900
        private val MIN_SWEEP_ANGLE: Float = 30f

        init {
            ANGLE_INTERPOLATOR = LinearInterpolator()
            SWEEP_INTERPOLATOR = DecelerateInterpolator()
        }
    }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        paint.color = arcColor

        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = borderWidth
        backgroundPaint.color = Color.LTGRAY

        setupAnimators()
    }

    private fun setupAnimators() {
        valueAnimatorAngle = ValueAnimator.ofFloat(0f, 360f)
        valueAnimatorAngle?.interpolator = ANGLE_INTERPOLATOR
        valueAnimatorAngle?.duration = ANGLE_ANIMATOR_DURATION
        valueAnimatorAngle?.repeatCount = Animation.INFINITE
        // This listener only stores the angle; redraws come from the sweep listener that
        // invalidates animatedView.
        valueAnimatorAngle?.addUpdateListener { animation -> currentGlobalAngle = animation.animatedValue as Float }

        // Ends at 300 so that, with MIN_SWEEP_ANGLE added in draw, the arc always spans between 30
        // and 330 degrees and never vanishes or closes into a full ring.
        valueAnimatorSweep = ValueAnimator.ofFloat(0f, (360 - 2 * MIN_SWEEP_ANGLE))
        valueAnimatorSweep?.interpolator = SWEEP_INTERPOLATOR
        valueAnimatorSweep?.duration = SWEEP_ANIMATOR_DURATION
        valueAnimatorSweep?.repeatCount = Animation.INFINITE
        valueAnimatorSweep?.addUpdateListener { animation -> currentSweepAngle = animation.animatedValue as Float }
        valueAnimatorSweep?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                advanceCycle()
            }
        })
        valueAnimatorSweep?.addUpdateListener { animation ->
            currentSweepAngle = animation.animatedValue as Float
            animatedView.invalidate()
        }
    }

    // Toggles between growing and shrinking the arc; shifts the start offset each time it starts growing again
    private fun advanceCycle() {
        modeAppearing = !modeAppearing

        if (modeAppearing) {
            // This keeps the arc continuous across the switch. At the end of a shrinking cycle the
            // arc starts at global - offset + 300 with a 30 degree sweep. After the offset grows
            // by 60, growing starts at global - offset - 60, which is the same angle modulo 360.
            currentGlobalAngleOffset =
                    (currentGlobalAngleOffset + 2 * MIN_SWEEP_ANGLE) % 360
        }
    }

    override fun draw(canvas: Canvas) {
        var startAngle = currentGlobalAngle - currentGlobalAngleOffset
        var sweepAngle: Float

        if (modeAppearing) {
            sweepAngle = currentSweepAngle + MIN_SWEEP_ANGLE
        } else {
            startAngle = startAngle + currentSweepAngle
            sweepAngle = 360f - currentSweepAngle - MIN_SWEEP_ANGLE
        }
        // The gray ring is drawn first so the colored arc paints over it.
        canvas.drawArc(rectBounds, 0.0f, 360.0f, false, backgroundPaint)
        canvas.drawArc(rectBounds, startAngle, sweepAngle, false, paint)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    override fun isRunning(): Boolean {
        return running
    }


    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Insets by half the stroke plus half a pixel so the stroke stays inside the bounds. For
        // example, with bounds 0..100 and borderWidth 8, the rect becomes 4.5..95.5.
        rectBounds.left = bounds.left + borderWidth / 2 + 0.5f
        rectBounds.right = bounds.right - borderWidth / 2 - 0.5f
        rectBounds.top = bounds.top + borderWidth / 2 + 0.5f
        rectBounds.bottom = bounds.bottom - borderWidth / 2 - 0.5f
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    @Synchronized override fun start() {
        // Guards against restarting animators that are already running.
        if (running) return

        running = true
        valueAnimatorAngle?.start()
        valueAnimatorSweep?.start()
    }

    @Synchronized override fun stop() {
        if (!running) return

        // modeAppearing and the offset are not reset, so the next start continues in whichever
        // mode was last set.
        running = false
        valueAnimatorAngle?.cancel()
        valueAnimatorSweep?.cancel()
    }

}
