/*
 * Minimal lock contract whose LockFactory returns a CancellableLock when both a cancel check and
 * an interrupt handler are given, and otherwise a ReentrantLock-backed DelegatedLock.
 */
package locks

import kotlin.Function1 as Callback

interface LockApi {

    fun lock()
    fun unlock()

    companion object LockFactory {
        fun create(runnable: Runnable? = null, interruptHandler: Callback<in InterruptedException, Unit>? = null): DelegatedLock {
            return if (runnable == null || interruptHandler == null) {
                DelegatedLock()
            } else {
                CancellableLock(cancelCheck = runnable, interruptHandler = interruptHandler)
            }
        }
    }
}
