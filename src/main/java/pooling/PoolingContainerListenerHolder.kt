/*
 * Keeps a view's listeners in the order they were added. Duplicates are kept, and each removal
 * drops only the first equal entry.
 */
package pooling

import java.util.ArrayList

internal class PoolingContainerListenerHolder {
  private val listeners = ArrayList<PoolingContainerListener>()

  operator fun plusAssign(listener: PoolingContainerListener) {
    listeners += listener
  }

  operator fun minusAssign(listener: PoolingContainerListener) {
    listeners -= listener
  }
}
