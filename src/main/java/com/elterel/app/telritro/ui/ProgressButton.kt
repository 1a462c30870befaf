/*
 * Provides a button that shrinks into a round white spinner and later grows back, either to its
 * text or to a centred check mark that can fly onto a bag pin view. morphToSpinner and unmorph
 * each run a 300 ms AnimatorSet on the GradientDrawable background (corner radius, width, colour),
 * and onDraw picks what to paint from the state field. morphToSpinner must run before unmorph,
 * because it records startWidth, the width unmorph grows back to. A one-permit semaphore is held
 * for the whole of an unmorph, and a finishing morph skips its callback while that permit is
 * taken.
 */
package com.elterel.app.telritro.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

import app.telritro.com.telritro.R

import java.util.concurrent.Semaphore

class ProgressButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val heightRatio = 0.95f
    private val morphingDuration = 300L
    // the time it takes to move the button onto the bag pin
    private val buttonToBagPinAnimationTime = 100L
    private val buttonAlphaAnimationTime = 50L
    private val checkMarkSlidingTime = 200L
    /**
     * For example, with a height of 100 the check mark side is (100 * 0.633).toInt() = 63.
     */
    private val imageScaleRatio = (heightRatio / 1.5)

    private var startCornerRadius: Float = 0f
    /**
     * Read once at construction, so reset restores that text rather than any text set later.
     */
    private var initialText: CharSequence = text
    private var startWidth: Int = 0
    private var qtRed: Int = 0
    private var qtGrey: Int = 0
    private val enabledElevation: Float = elevation
    /**
     * Stays null until setBackgroundColor runs; onDraw compares against it so the background is
     * only replaced when the wanted colour changes.
     */
    private var currentBackgroundColor: Int? = null
    private var shape: GradientDrawable
    private var circleAnimator: ArcLoaderDrawable
    private var drawable: Drawable
    /**
     * One permit: unmorph holds it from start to animation end, and morphToSpinner's end handler
     * only proceeds if it can take it.
     */
    private var stateSemaphore = Semaphore(1)
    // the state of this button
    private var state: ButtonState = ButtonState.ready
    // the horizontal offset of the check mark image
    private var checkMarkOffset: Int = 0

    private enum class ButtonState {
        morphing, spinning, unmorphing, ready, complete
    }

    init {
        startCornerRadius = dipToPixels(this.context, 5f)
        qtRed = resources.getColor(R.color.red)
        qtGrey = resources.getColor(R.color.qtSecondaryGrey)
        shape = GradientDrawable()
        circleAnimator = ArcLoaderDrawable(this, 9f, qtRed)
        drawable = resources.getDrawable(R.drawable.ic_check_white)

        // Installs shape as the background, so the morph animators that target background animate
        // this GradientDrawable.
        setBackgroundColor(qtRed)
    }

    private fun dipToPixels(context: Context, dipValue: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)
    }

    private fun displayText() {
        setText(initialText)
    }

    private fun drawCheckMark(canvas: Canvas) {

        drawable = resources.getDrawable(R.drawable.ic_check_white)
        // Despite its name this is the full side of the square icon.
        val halfSize: Int = (height * imageScaleRatio).toInt()
        drawable.setBounds(0, 0, halfSize, halfSize)
        // Centres the icon, then shifts it by checkMarkOffset; with width 300, height 100 and side
        // 63 the origin is (150 - 31 + offset, 50 - 31).
        canvas.translate(width / 2 - (halfSize / 2).toFloat() + checkMarkOffset, height / 2 - (halfSize / 2).toFloat())

        drawable.draw(canvas)
    }

    private fun drawSpinner(canvas: Canvas) {
        // Centres a square of side height; once morphed, width equals height and the offset is 0.
        val offset = (width - height) / 2
        // The first spinning frame only sizes and starts the loader and registers this view as its
        // callback, so its invalidations redraw the button; later frames draw it.
        if (!circleAnimator.isRunning) {
            val left = offset
            val right = width - offset
            val bottom = height
            circleAnimator.setBounds(left, 0, right, bottom)
            circleAnimator.setCallback(this)
            circleAnimator.start()
        } else {
            circleAnimator.draw(canvas)
        }

    }

    fun animateToBagPin(bagPin: TextView) {
        val buttonLocation = Rect()
        val bagPinLocation = Rect()

        this.getGlobalVisibleRect(buttonLocation)
        bagPin.getGlobalVisibleRect(bagPinLocation)

        /* calculate the scaling we need to do to convert from button size to the bag pin size */
        val scaleX = bagPinLocation.width().toFloat() / buttonLocation.width().toFloat()
        val scaleY = bagPinLocation.height().toFloat() / buttonLocation.height().toFloat()
        // Offsets are multiplied by the scale ratios; with a 300x100 button and a 30x30 pin,
        // scaleX is 0.1 and scaleY is 0.3.
        val translateY: Float = (bagPinLocation.top.toFloat() - buttonLocation.top.toFloat()) * scaleY
        val translateX: Float = (bagPinLocation.left.toFloat() - buttonLocation.left.toFloat()) * scaleX

        // For a 30x30 pin this is 5 - 15 - 15 = -25, sliding the check mark 25 px left of centre.
        val checkOffset: Int =  5 - (bagPin.width / 2) - (bagPin.height / 2)

        /* animate the checkmark sliding */
        val translationProperty: ValueAnimator = ValueAnimator.ofInt(checkMarkOffset, checkOffset)
        // Each frame moves the check mark and raises the view so it is drawn above its siblings
        // while it travels.
        translationProperty.addUpdateListener {
            checkMarkOffset = it.animatedValue as Int
            this.invalidate()
            this.bringToFront()
        }
        // overshoot past the target and settle back, like a bounce
        val checkMarkShowOverscale = 0.3f
        translationProperty.interpolator = AnticipateOvershootInterpolator(checkMarkShowOverscale)
        translationProperty.setDuration(checkMarkSlidingTime)

        // The 100 ms move and scale starts on its own; the 200 ms slide only begins after it ends,
        // while the 50 ms fade below runs alongside.
        this.animate().scaleX(scaleX).scaleY(scaleY).translationX(translateX).translationY(translateY).withEndAction({
            translationProperty.start()
        }).setDuration(buttonToBagPinAnimationTime)

        /* fade out the button background */
        val alphaAnim: ValueAnimator = ValueAnimator.ofFloat(1F, 0.3F)
        alphaAnim.addUpdateListener {
            // The fade ends at 0.3 * 255 = 76.
            val newAlpha = (it.animatedValue as Float * 255).toInt()
            this.background.setAlpha(newAlpha)
            this.invalidate()
        }
        alphaAnim.interpolator = LinearInterpolator()
        alphaAnim.setDuration(buttonAlphaAnimationTime)
        alphaAnim.start()
    }

    fun showComplete(animationEndCallback: () -> Unit) {
        setText("")
        var crossIconImageButton = ImageButton(context)
        // The callback runs when the grow-back animation ends; if another unmorph holds the
        // permit, nothing happens and it never runs.
        unmorph(ButtonState.complete, { animationEndCallback() })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // While enabled the button is kept red. It turns grey only when disabled in the ready
        // state, so a disabled button that is morphing or spinning keeps its animated colour.
        if (this.isEnabled && (currentBackgroundColor == null || currentBackgroundColor!! != qtRed)) {
            setBackgroundColor(qtRed)
            elevation = enabledElevation
        } else if (!this.isEnabled && state == ButtonState.ready && (currentBackgroundColor == null || currentBackgroundColor!! != qtGrey)) {
            setBackgroundColor(qtGrey)
            elevation = 0f
        }

        // The morph and unmorph states draw nothing extra.
        if (state == ButtonState.spinning) {
            drawSpinner(canvas)
        } else if (state == ButtonState.complete) {
            drawCheckMark(canvas)
        }
    }

    @Synchronized
    fun morphToSpinner(animationEndCallback: () -> Unit) {
        // Disabled even when the call then returns early.
        this.setEnabled(false)

        if (state != ButtonState.ready) {
            return
        }

        state = ButtonState.morphing

        // Saved for unmorph.
        startWidth = width
        val initialWidth = width
        val initialHeight = height

        // A radius this large turns the square into a circle at usual heights.
        val cornerAnimation = ObjectAnimator.ofFloat(background, "cornerRadius", 1000f)
        // Width shrinks to the height so the result is square.
        val widthAnimation = ValueAnimator.ofInt(initialWidth, initialHeight)
        widthAnimation.addUpdateListener {
            val layoutParams = layoutParams
            layoutParams.width = it.animatedValue as Int
            requestLayout()
        }

        // ArgbEvaluator blends each colour channel; a plain int evaluator would pass through
        // unrelated colours.
        val colorAnimation = ObjectAnimator.ofInt(background, "color", qtRed, Color.WHITE)
        colorAnimation.setEvaluator(ArgbEvaluator())


        val animatorSet = AnimatorSet()
        animatorSet.setDuration(morphingDuration)
        animatorSet.playTogether(cornerAnimation, widthAnimation, colorAnimation)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                invalidate()

                // If an unmorph has already begun, the callback and the switch to spinning are
                // skipped so the button does not drop back into the spinner.
                if (stateSemaphore.tryAcquire()) {
                    try {
                        animationEndCallback.invoke()
                        state = ButtonState.spinning
                    } finally {
                        stateSemaphore.release()
                    }
                }
            }
        })
        animatorSet.start()
    }

    /**
     * Each call rebuilds a rectangle with the starting corner radius, undoing any rounding left by
     * a morph.
     */
    override fun setBackgroundColor(color: Int) {
        shape.setColor(color)
        currentBackgroundColor = color
        shape.cornerRadius = startCornerRadius
        shape.shape = GradientDrawable.RECTANGLE
        background = shape

        if (color == qtRed) {
            setTextColor(resources.getColor(R.color.white))
        } else {
            setTextColor(resources.getColor(R.color.black))
        }
    }

    fun reset() {
        // Puts shape back as the background before the animators below read background.
        background = shape
        unmorph(ButtonState.ready, ::displayText)
    }

    @Synchronized
    private fun unmorph(endState: ButtonState, callback: () -> Unit) {
        // Does not wait for the permit held by a running unmorph; if it is taken,
        // this call does nothing and the callback never runs.
        if (!stateSemaphore.tryAcquire()) {
            return
        }
        // the permit is released when the animation ends, or here if setting it up fails
        try {
            state = ButtonState.unmorphing

            // Stops the spinner before the button grows again.
            circleAnimator.stop()
            val initialWidth = width

            val cornerAnimation = ObjectAnimator.ofFloat(background, "cornerRadius", startCornerRadius)
            val widthAnimation = ValueAnimator.ofInt(initialWidth, startWidth)
            widthAnimation.addUpdateListener {
                val layoutParams = layoutParams
                layoutParams.width = it.animatedValue as Int
                requestLayout()
            }

            // Always fades from white to red, whatever the current colour.
            val colorAnimation = ObjectAnimator.ofInt(background, "color", Color.WHITE, qtRed)
            colorAnimation.setEvaluator(ArgbEvaluator())

            val animatorSet = AnimatorSet()
            animatorSet.setDuration(morphingDuration)
            animatorSet.playTogether(cornerAnimation, widthAnimation, colorAnimation)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The callback runs before the permit is released, so a morph ending at the
                    // same time cannot run its own callback in between.
                    callback()
                    invalidate()
                    stateSemaphore.release()
                    state = endState
                    // Re-enabling lets onDraw keep the background red again.
                    isEnabled = true
                }
            })
            animatorSet.start()
        } catch (e: Throwable) {
            stateSemaphore.release()
            throw e
        }

    }
}
