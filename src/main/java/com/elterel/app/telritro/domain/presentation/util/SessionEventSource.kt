/*
 * Declares a source that emits boolean session events as an Observable.
 */
package com.elterel.app.telritro.domain.presentation.util

import io.reactivex.Observable

interface SessionEventSource {
    fun observeSessionEvents(): Observable<Boolean>
}
