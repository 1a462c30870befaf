/*
 * Pulls verification codes from incoming messages: each message from observeMessages is flatMapped
 * through extractCode, which emits the first standalone six-digit run it finds.
 */
package com.elterel.app.telritro.domain.util.messaging.sms

import io.reactivex.Observable
import receiver.ReceiverRegistrar
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Will retrieve 6-digit code from incoming verification code sms
 */
class SmsCodeRetriever @Inject constructor(
    private val observableReceiverFactory: ReceiverRegistrar
) : SmsSource {

    private fun extractCode(message: String): Observable<String> {
        // Word boundaries rule out longer digit runs: "Code 123456." yields 123456, while
        // "1234567" yields nothing.
        val pattern = Pattern
            .compile("\\b\\d{" + 6 + ",6}\\b")
        val matcher = pattern.matcher(message)
        // A message with no match emits an error, which ends the whole flatMapped stream.
        return if (matcher.find()) Observable.just(matcher.group()) else Observable.error(
            Error("Unable to get SMS verification code")
        )
    }

    override fun retrieveSms(): Observable<String> {
        return observableReceiverFactory.observeMessages().flatMap {
            extractCode(it)
        }
    }
}
