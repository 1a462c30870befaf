/*
 * Declares Rx account reads: fuel-grade records and the preferred grade as Singles, and store
 * selection as a Completable.
 */
package com.elterel.app.telritro.domain.account

import app.account.model.FuelGrade
import io.reactivex.Completable
import io.reactivex.Single

interface AccountDataSource {
    fun getProgramRecords(): Single<List<FuelGrade>>
    fun selectStore(id: Int): Completable
    fun getPreferredFuelGrade(): Single<Int>
}
