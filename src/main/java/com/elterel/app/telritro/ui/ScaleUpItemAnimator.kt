/*
 * Item animator that only animates additions. Each new item view gets a scale-up view animation
 * loaded from resources. Change, move and remove report false, and every bookkeeping hook is
 * empty.
 */
package com.elterel.app.telritro.ui

import android.content.Context
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.telritro.com.telritro.R

class ScaleUpItemAnimator(private val mContext: Context) : SimpleItemAnimator() {

  override fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?,
                             fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
    return false
  }

  override fun animateMove(holder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
    return false
  }

  override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
    // The view animation is attached straight to the item view, which is why runPendingAnimations
    // and the end hooks have nothing to track.
    val scaleAnimator = AnimationUtils.loadAnimation(mContext,
            R.anim.scale_up_animation)
    holder?.itemView?.animation = scaleAnimator
    // The view animation needs nothing more from the list, so the holder is handed back at once.
    holder?.let { dispatchAddFinished(it) }
    return true
  }

  override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
    return false
  }

  /**
   * Left empty because animateAdd already finished each holder; isRunning likewise always reports
   * false.
   */
  override fun runPendingAnimations() {

  }

  override fun endAnimation(item: RecyclerView.ViewHolder) {

  }

  override fun endAnimations() {

  }

  override fun isRunning(): Boolean {
    return false
  }
}
