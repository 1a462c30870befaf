package logging

import kotlinx.coroutines.CoroutineDispatcher as i0_2
import kotlinx.coroutines.ExecutorsKt as q1_2

/**
 * Shared coroutine dispatchers for background work.
 *
 * Provides a dispatcher backed by a shared thread pool, and creates dispatchers
 * backed by serial executors.
 */
object BackgroundDispatchers {

    // Dispatcher over the shared thread pool for general background work
    private val threadPoolScope: i0_2 = q1_2.b(BackgroundExecutors.threadPoolExecutor())

    /**
     * Get the shared dispatcher backed by the thread pool executor.
     */
    fun getThreadPoolScope(): i0_2 {
        // The same instance is returned on every call; it is created once with the object.
        return threadPoolScope
    }

    /**
     * Create a new dispatcher backed by a new serial executor.
     */
    fun createSerialScope(): i0_2 {
        // Each call makes a new serial executor, so separate scopes don't queue behind one
        // another.
        return q1_2.a(BackgroundExecutors.newSerialExecutor())
    }
}
