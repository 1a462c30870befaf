/*
 * Contract for storing and fetching the messaging token and for receiving messages.
 */
package messaging

import io.reactivex.Single

interface TokenStore {
    fun saveFcmToken(token: String)
    fun getFcmToken(): Single<String>
    fun onMessageReceived(messageData: MutableMap<String, String>)
}
