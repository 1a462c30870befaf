package locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Represents a [Lock] implement instance that has been delegated to a concrete implementation.
 *
 * @property lockDelegate The [Lock] delegate instance that all calls are forwarded to.
 *
 * @constructor Creates a delegated [Lock] instance with an optional [Lock] delegate
 * that will be used instead. Will utilize a [ReentrantLock] instance if the parameter
 * is not provided.
 */
open class DelegatedLock(private val lockDelegate: Lock = ReentrantLock()) : LockApi {

    /**
     * Gets the delegated [Lock] implement instance. Some implementations may have some
     * additional configurations that require re-use of the [Lock] instance.
     *
     * @return The [Lock] kotlin instance used for this delegated lock.
     */
    protected fun getLock(): Lock = lockDelegate

    /**
     * Acquires the delegated lock.
     */
    override fun lock() = getLock().lock()

    /**
     * Releases the delegated lock.
     */
    override fun unlock() = getLock().unlock()
}
