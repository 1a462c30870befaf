/*
 * Drives a screen of loyalty programs: it loads them, shows those available to the user, and sends
 * each toggle change as an opt-in request. programList is the shared state, replaced on load and
 * updated in place after successful toggles and default opt-outs. On refresh it writes the list
 * into the cached user, opts out of every program still unanswered, logs each program's opt-in as
 * an analytics property and finishes the view, even if the opt-out requests fail.
 */
package com.elterel.app.telritro.domain.presentation.account

import android.widget.CompoundButton
import app.errors.ErrorCode
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import javax.inject.Inject
import io.reactivex.Completable

class LoyaltyProgramPresenter @Inject
constructor(private val loyaltyProgramInteractor: ProgramOptInStore, private val dataStore: ApplicationCache) : BasePresenter<AccountFeatureListView>(), ToggleSettingsView, CompoundButton.OnCheckedChangeListener {
    // Starts empty, so a refresh before any load caches an empty list and sends no requests.
    private var programList: List<AccountFeatureItem> = ArrayList()

    override fun showPermissionDialog() {
        disposables.add(loyaltyProgramInteractor.programsForDisplay
                .compose<List<AccountFeatureItem>>(singleSchedulers<List<AccountFeatureItem>>())
                .compose<List<AccountFeatureItem>>(singleLoading<List<AccountFeatureItem>>(view))
                .subscribe({ this.applyPrograms(it) }, { e ->
                    view?.onRequestError(ErrorCode.QT3014, e)
                }))
    }

    override fun refresh() {
        cachePrograms()

        val completables = ArrayList<Completable>()

        // Only unanswered programs get a request: with opt-ins true, null and false, one opt-out
        // request is sent, and that item becomes false when it completes.
        for (item in programList) {
            if (item.optedIn == null) {
                val programCompletable = loyaltyProgramInteractor.setProgramOptIn(item.id, false)
                        .doOnComplete { item.optedIn = false }
                completables.add(programCompletable)
            }
        }

        if (!completables.isEmpty()) {
            // The requests run together; the first error ends the merge, and the error path still
            // calls trackAndFinish, so the view finishes either way.
            val request = Completable.merge(completables)
                    .compose(completableSchedulers())
                    .compose(completableLoading(view))

            disposables.add(request.subscribe({ this.trackAndFinish() }, { e ->
                view?.onRequestError(ErrorCode.QT3015, e)
                trackAndFinish()
            }))
        } else {
            trackAndFinish()
        }
    }


    override fun onCheckedChanged(button: CompoundButton?,
                                  isChecked: Boolean) {
        button?.let {
            // Buttons whose tag is not an AccountFeatureItem are ignored.
            val program = it.tag as? AccountFeatureItem ?: return
            disposables.add(requestOptIn(program, isChecked)
                    .compose(completableSchedulers())
                    .compose(completableLoading(view))
                    .subscribe({ applyOptInChange(isChecked, program) }) { e ->
                        view?.onRequestError(ErrorCode.QT3015, e)
                        //Reset the toggle to its previous state
                        button.setOnCheckedChangeListener(null)
                        button.isChecked = !isChecked
                        button.setOnCheckedChangeListener(this@LoyaltyProgramPresenter)
                    })
        }
    }

    private fun trackAndFinish() {
        logOptInAnalytics()
        view?.finish()
    }

    private fun logOptInAnalytics() {
        for (program in programList) {
            program.trackingName?.let {
                // An unanswered program is logged as false; programs without a trackingName are
                // skipped.
                analytics.track(AnalyticsEvent.PropertySet(it, (program.optedIn ?: false).toString()))
            }
        }
    }

    private fun applyOptInChange(isChecked: Boolean, program: AccountFeatureItem) {
        // Only the first entry with the same id changes; if none matches, nothing does.
        programList.firstOrNull { it.id == program.id }?.optedIn = isChecked
    }

    private fun applyPrograms(items: List<AccountFeatureItem>) {
        programList = items.toMutableList()
        val availablePrograms = ArrayList<AccountFeatureItem>()
        for (programItem in programList) {
            if (programItem.isAvailableToUser) {
                availablePrograms.add(programItem)
            }
        }
        // With nothing available, features are enabled only if some programs exist: two
        // unavailable programs give true, while an empty list gives false.
        if (!availablePrograms.isEmpty()) {
            view?.showFeatures(availablePrograms)
        } else {
            view?.setFeaturesEnabled(!programList.isEmpty())
        }
    }

    private fun requestOptIn(program: AccountFeatureItem, optedIn: Boolean): Completable {
        return loyaltyProgramInteractor.setProgramOptIn(program.id, optedIn)
    }

    private fun cachePrograms() {
        val user = dataStore.get("cache_User", User::class.java)
        // Requires a cached user; with none, the non-null assertion throws NullPointerException.
        user!!.loyaltyPrograms = programList
        dataStore.put("cache_User", user)
    }
}
