/*
 * Broadcasts pass from the system to the receiver, through callback.parseSmsIntent, and out as
 * emitted strings. The code here never calls onComplete or onError, so a subscription ends only
 * when it is disposed.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import io.reactivex.Observable

/**
 * Registers a receiver for the callback's actions on subscribe and unregisters it on dispose.
 * Each subscriber gets its own receiver.
 */
class ReceiverRegistrarImpl(
    private val context: Context,
    private val callback: ReceiverCallback
) : ReceiverRegistrar {

    override fun observeMessages(): Observable<String> =
        Observable.create { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val result = callback.parseSmsIntent(context, intent)
                    // An Ignored result emits nothing, so a broadcast the callback cannot read is
                    // dropped without a trace.
                    if (result is ReceiverResult.Received) {
                        emitter.onNext(result.message)
                    }
                }
            }
            val filter = IntentFilter()
            callback.getIntentActions().forEach { filter.addAction(it) }
            // RECEIVER_EXPORTED lets broadcasts sent from outside the app, the system included,
            // reach this receiver.
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
            // This is set after registering, so a dispose always finds a registered receiver to
            // remove.
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }
}
