/*
 * Declares a source that emits boolean expiry updates as an Observable.
 */
package com.elterel.app.telritro.domain.presentation.util

import io.reactivex.Observable

interface ExpiryEventSource {
    fun observeExpiry(): Observable<Boolean>
}
