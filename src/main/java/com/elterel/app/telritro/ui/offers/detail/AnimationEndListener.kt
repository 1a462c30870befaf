/*
 * Turns the end of an Android animation into completion of an RxJava CompletableEmitter; start and
 * repeat events are ignored.
 */
package com.elterel.app.telritro.ui.offers.detail

import android.view.animation.Animation
import io.reactivex.CompletableEmitter

class AnimationEndListener(val emitter: CompletableEmitter) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) = emitter.onComplete()
    override fun onAnimationStart(animation: Animation?) {}

}
