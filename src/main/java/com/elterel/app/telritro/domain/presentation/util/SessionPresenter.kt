package com.elterel.app.telritro.domain.presentation.util

import app.telritro.com.telritro.R
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.base.MvpView
import eventbus.BusEvent
import eventbus.EventBus
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This presenter listens to the event bus and shows:
 * - the expired session dialog when the server rejects the session.
 * - the event notice message dialog when a notice event arrives.
 **/
class SessionPresenter @Inject constructor(
    private val loginInteractor: AccountInteractor,
    private val rxShelf: RxCacheShelf,
    private val rxBus: EventBus
) : SessionPresenterContract {
    /**
     * Null until attachView is called; the dialog calls below are skipped while no view is
     * attached.
     */
    private var view: MvpView? = null

    private val disposables = CompositeDisposable()

    /**
     * Subscribes at construction, so a rejected session is logged out locally even before any view
     * is attached.
     */
    init {
        subscribeToEvents()
    }

    /**
     * Replaces any earlier view; later dialogs go only to the most recently attached view.
     */
    override fun attachView(view: MvpView) {
        this.view = view
    }

    private fun subscribeToEvents() {

        // Handle the event bus events ...
        disposables.add(
            rxBus.observeEvents()
                .flatMapSingle { event ->
                    // log out locally when the server rejects the session
                    if (event == BusEvent.UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER) {
                        // The event is passed on only after the local logout completes, so the
                        // dialog follows the cleared session.
                        loginInteractor.logoutLocally().andThen(Single.just(event))
                    } else {
                        // Other events pass through unchanged and are dropped by the filter below.
                        Single.just(event)
                    }
                }
                .compose(observableSchedulers())
                .filter { event ->
                    event == BusEvent.UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER
                }
                .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .flatMapCompletable {
                    // show the dialog
                    view?.createDialog(
                        titleResourceId = R.string.expired_session_dialog_title,
                        messageResourceId = R.string.expired_session_dialog_text
                    ) ?: Completable.complete()
                }
                .retry()
                .subscribe({
                    // nothing to do on completion
                },
                    {
                    }
                )
        )
        // when the Notice event comes, create a debounce receiver
        disposables.add(
            rxBus.observeEvents()
                .compose(observableSchedulers())
                .filter { event ->
                    event == BusEvent.X_QT_EVENT_NOTICE_RECEIVED
                }
                .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .flatMapSingle {
                    // get the cached message from the shelf
                    rxShelf.getShelfItem("cache_event_notice_message")
                }
                .flatMapMaybe {
                    // Reads the cached item as a String; an item with no value gives an empty
                    // Maybe and emits nothing here.
                    it.get(String::class.java)
                }
                .defaultIfEmpty("") // no cached message: show an empty one
                .flatMapCompletable { message ->
                    // clear the cached message so later reads don't get a stale value.
                    rxShelf.shelf.b("cache_event_notice_message").f("")
                    // The title is always empty; only the cached text is shown.
                    view?.createMessageDialog("", message) ?: Completable.complete()
                }
                .retry()
                .subscribe(
                    {
                        // nothing to do on completion
                    },
                    {
                    }
                )
        )
    }
}
