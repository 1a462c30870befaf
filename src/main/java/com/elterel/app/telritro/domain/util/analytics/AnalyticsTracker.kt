/*
 * Declares two operations: a Completable built from a nullable MvpView, and flush.
 */
package com.elterel.app.telritro.domain.util.analytics

import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.Completable

interface AnalyticsTracker {
    fun createPresenter(view: MvpView?): Completable
    fun flush()
}
