/*
 * Lists selectable fuel grades and reads or stores the preferred grade, pairing an
 * AccountDataSource with an ApplicationCache. Records become SelectableAccountItem entries only
 * when visible. A chosen id is cached only after the data source confirms the selection, so later
 * reads while logged in skip the network.
 */
package com.elterel.app.telritro.domain.account

import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.presentation.account.SelectableAccountItem
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class FuelGradeInteractor @Inject constructor(
    private val repository: AccountDataSource,
    private val dataStore: ApplicationCache,
    private val loginInteractor: LoginStatusChecker
) : FuelGradeProvider {

    companion object {
        private const val CACHE_FUEL_TYPE_KEY = "cache_fuel_type"
    }

    /**
     * An empty record list stops at the first filter, so toList emits an empty list rather than an
     * error. Three records with one hidden yield two items.
     */
    override fun getFuelGrades(): Single<List<SelectableAccountItem>> {
        return repository
            .getProgramRecords()
            .filter { it.isNotEmpty() }
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.isVisible }
            .map {
                SelectableAccountItem().apply {
                    id = it.id
                    name  = it.fuelGradeName
                }
            }
            .toList()
    }

    override fun setPreferredFuelGrade(id: Int): Completable {
        // The id is cached only on completion, so a failed selection leaves the previous cached
        // value in place.
        return repository.selectStore(id)
            .doOnComplete { dataStore.put(CACHE_FUEL_TYPE_KEY, id) }
    }

    override fun getPreferredFuelGrade(): Single<Int> {
        return if (loginInteractor.isLoggedIn()) {
            // A cached id wins over the network; the repository answer is cached for the next
            // call.
            if (dataStore.exists(CACHE_FUEL_TYPE_KEY)) {
                return Single.just(dataStore.get(CACHE_FUEL_TYPE_KEY, Int::class.java))
            }
            repository.getPreferredFuelGrade()
                .doOnSuccess { dataStore.put(CACHE_FUEL_TYPE_KEY, it) }
        } else {
            Single.just(dataStore.get("cache_fuel_grade", Int::class.java))
        }
    }


}
