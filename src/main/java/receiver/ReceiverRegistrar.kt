package receiver

import io.reactivex.Observable

/**
 * Listens for broadcasts while subscribed and emits the messages read from them.
 */
interface ReceiverRegistrar {
    fun observeMessages(): Observable<String>
}
