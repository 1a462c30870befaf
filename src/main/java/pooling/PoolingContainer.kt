package pooling

import android.annotation.SuppressLint
import android.view.View

import androidx.core.view.ancestors

/**
 * Registers a [PoolingContainerListener] on this [View].
 */
@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
  // Each call appends, so registering the same listener twice keeps two entries.
  poolingContainerListenerHolder += listener
}

/**
 * Unregisters a previously-registered [PoolingContainerListener].
 */
@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
  // On a view with no holder yet, this creates an empty holder before removing nothing.
  poolingContainerListenerHolder -= listener
}

// The holder lives in the view's tag and is created on first access.
private val View.poolingContainerListenerHolder: PoolingContainerListenerHolder
  get() {
    // The cast below assumes only a PoolingContainerListenerHolder is ever stored under this tag
    // id.
    return if (getTag(TagIds.listenerHolder) == null) {
      val simpleListenerHolder = PoolingContainerListenerHolder()
      setTag(TagIds.listenerHolder, simpleListenerHolder)
      simpleListenerHolder
    } else {
      getTag(TagIds.listenerHolder) as PoolingContainerListenerHolder
    }
  }

/**
 * Returns true if this [View] has registered itself as a pooling container.
 */
public fun View.isPoolingContainer(): Boolean {
  // A missing or non-Boolean tag reads as false.
  return getTag(TagIds.poolingContainer) as? Boolean ?: false
}

/**
 * Returns true if any of this [View]'s ancestors is a pooling container.
 */
public fun View.isWithinPoolingContainer(): Boolean {
  // Only ancestors that are Views are checked, and the view itself is never checked.
  return ancestors.filterIsInstance<View>().any { it.isPoolingContainer() }
}
