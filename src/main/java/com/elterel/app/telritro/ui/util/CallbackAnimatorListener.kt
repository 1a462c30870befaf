package com.elterel.app.telritro.ui.util

import android.animation.Animator

/**
 * A utility class used to by-pass the verbosity for the [Animator.AnimatorListener].
 *
 * Instead of needing to specify all callback methods in the [Animator.AnimatorListener],
 * [CallbackAnimatorListener] can easily be used.
 *
 * Use like:
 * ```
 * animator.addListener(
 *      CallbackAnimatorListener(
 *              onStart = { showSomeView() },
 *              onEnd = { hideSomeView() }
 *      )
 * )
 * ```
 */
class CallbackAnimatorListener(
    private val onRepeat: () -> Unit = {},
    private val onEnd: () -> Unit = {},
    private val onCancel: () -> Unit = {},
    private val onStart: () -> Unit = {}
) : Animator.AnimatorListener {

    // Android also calls onAnimationEnd after a cancel, so a cancelled animation runs both
    // onCancel and onEnd.
    override fun onAnimationCancel(animation: Animator) {
        onCancel()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat()
    }

    override fun onAnimationStart(animation: Animator) {
        onStart()
    }
}
