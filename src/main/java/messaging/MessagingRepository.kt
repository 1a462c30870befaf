/*
 * Keeps the Firebase messaging token and turns incoming push data into ServerMessage events.
 * getFcmToken answers from ApplicationCache when a token is stored, and otherwise asks
 * FirebaseMessaging and caches the result. onMessageReceived reads the feature type, may show a
 * deep-link notification, then emits to the subject that getMessages exposes.
 */
package messaging

import app.notification.NotificationSender
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.elterel.app.telritro.data.util.ApplicationCache
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MessagingRepository @Inject constructor(private val dataStore: ApplicationCache,
                                              private val notificationBuilder: NotificationSender)
    : TokenStore, MessageFlow {

    /**
     * This is a hot stream: subscribers see only messages published after they subscribe, and
     * nothing is replayed.
     */
    private val publishSubject = PublishSubject.create<ServerMessage>()

    override fun saveFcmToken(token: String) {
        dataStore.put("cache_fcm_token", token)
    }

    override fun getFcmToken(): Single<String> {
        return if (dataStore.exists("cache_fcm_token")) {
            Single.just(dataStore.get<String>("cache_fcm_token", String::class.java))
        } else {
            // The Firebase request starts only when the Single is subscribed, and it runs again
            // for each subscription.
            Single.create { requestToken(repo = this, emitter = it) }
        }
    }

    override fun getMessages(): Observable<ServerMessage> = publishSubject

    override fun onMessageReceived(messageData: MutableMap<String, String>) {
        // featureId is removed first so it does not appear in ServerMessage.data. A missing id
        // gives None, and a non-numeric id such as "abc" becomes -1, which also yields None.
        val type = messageData.remove("featureId")?.let { MessageFeature.fromOrdinal(it.toIntOrNull() ?: -1) }
            ?: MessageFeature.None

        try {
            // A notification is shown only when backgroundDeepLink is present, and a missing text
            // or title becomes an empty string.
            messageData["backgroundDeepLink"]?.let {
                notificationBuilder.showDeepLinkNotification(
                    type,
                    messageData["notificationText"] ?: "",
                    messageData["notificationTitle"] ?: "",
                    it
                )
            }
        } catch (e: Exception) {
            // Ignored; the message is still published below.
        }

        publishSubject.onNext(ServerMessage(type, messageData))
    }

    companion object {

        private fun requestToken(repo: MessagingRepository, emitter: SingleEmitter<String>) {
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener { onTokenTask(repo, emitter, it) }
        }

        /**
         * The token is cached before the Single completes, so later getFcmToken calls read it from
         * the cache.
         */
        private fun onTokenTask(repo: MessagingRepository, emitter: SingleEmitter<String>, task: Task<String?>) {
            if (task.isSuccessful) {
                val answer = task.result!!

                repo.saveFcmToken(answer)
                emitter.onSuccess(answer)
            } else {
                emitter.onError(task.exception ?: Exception("Unknown error"))
            }
        }
    }
}
