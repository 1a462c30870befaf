/*
 * Source of incoming message strings, delivered as an Observable.
 */
package com.elterel.app.telritro.domain.util.messaging.sms

import io.reactivex.Observable

interface SmsSource {
    fun retrieveSms(): Observable<String>
}
