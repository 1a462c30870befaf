/*
 * Wraps a Lock so that waiting for it stays responsive: lock() retries tryLock in 50 ms slices and
 * runs cancelCheck between attempts. Anything cancelCheck throws propagates out of lock() and ends
 * the wait.
 */
package locks

import kotlin.Function1 as Callback
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(lock: Lock,
                      private val cancelCheck: Runnable,
                      private val interruptHandler: Callback<in InterruptedException, Unit>)
    : DelegatedLock(lock) {

    override fun lock() {
        try {
            // Polls the lock so the cancellation check runs while waiting.
            while (!getLock().tryLock(50, TimeUnit.MILLISECONDS)) {
                cancelCheck.run()
            }
        } catch (e: InterruptedException) {
            // An interrupt ends the wait without acquiring the lock, and only the handler runs.
            interruptHandler.invoke(e)
        }
    }

    constructor(cancelCheck: Runnable, interruptHandler: Callback<in InterruptedException, Unit>)
            : this(ReentrantLock(), cancelCheck, interruptHandler)
}
