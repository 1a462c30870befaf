/*
 * Declares fuel grade operations: listing selectable grades and setting or reading the preferred
 * grade id.
 */
package com.elterel.app.telritro.domain.account

import com.elterel.app.telritro.domain.presentation.account.SelectableAccountItem
import io.reactivex.Completable
import io.reactivex.Single

interface FuelGradeProvider {

    fun getFuelGrades(): Single<List<SelectableAccountItem>>

    fun setPreferredFuelGrade(id: Int): Completable

    fun getPreferredFuelGrade(): Single<Int>

}
