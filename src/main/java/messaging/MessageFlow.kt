/*
 * Exposes incoming ServerMessage values as an RxJava Observable stream.
 */
package messaging

import io.reactivex.Observable

interface MessageFlow {
    fun getMessages(): Observable<ServerMessage>
}
