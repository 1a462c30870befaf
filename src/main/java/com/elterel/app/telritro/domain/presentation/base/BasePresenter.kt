/*
 * Base for presenters: holds the attached view, reports a screen view to analytics on resume, and
 * on destroy disposes every subscription collected in disposables and drops the view.
 */
package com.elterel.app.telritro.domain.presentation.base

import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<V : MvpView> : MvpPresenter<V> {

    @Inject
    lateinit var analytics: AnalyticsListener
    @Inject
    lateinit var appEventsListener: SessionPresenterContract
    protected val disposables = CompositeDisposable()

    override var view: V? = null

    /**
     * Does nothing until attachView has set a view, and the injected analytics field must be set
     * before this runs.
     */
    override fun onResume() {
        view?.let {
            analytics.onAnalyticsEvent(AnalyticsEvent.ViewShown(it))
        }
    }

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        view = null
    }

    override fun attachView(view: V) {
        this.view = view
        appEventsListener.attachView(view)
    }
}
