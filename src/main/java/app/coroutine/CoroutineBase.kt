/*
 * Exposes the suspended-coroutine marker through a static companion function that Java callers can
 * reach.
 */
package app.coroutine

open class CoroutineBase : CoroutineIntrinsics() {
    companion object {
        @JvmStatic fun getSuspendedMarker() : Any = CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
