/*
 * Static wrappers that Java code can call directly; they forward continuation creation and
 * interception to CoroutineIntrinsics and the suspended marker to CoroutineBase.
 */
package app.coroutine

import app.coroutines.CoroutineStep
import app.telritro.functional.SuspendFunction

class CoroutineSupport : CoroutineBase() {
    companion object {

        @JvmStatic
        fun createContinuation(block: SuspendFunction<Unit>?, receiver: Any?, completion: CoroutineStep?): CoroutineStep? =
            CoroutineIntrinsics.createContinuation(block, receiver, completion)

        @JvmStatic
        fun interceptContinuation(continuation: CoroutineStep?): CoroutineStep? =
            CoroutineIntrinsics.interceptContinuation(continuation)

        /**
         * Delegates to the base companion because companion functions are not inherited.
         */
        @JvmStatic
        fun getSuspendedMarker(): Any = CoroutineBase.getSuspendedMarker()
    }
}
