/*
 * Declares loyalty-program opt-in: an update call, plus the program list already mapped to display
 * items.
 */
package com.elterel.app.telritro.domain.account

import com.elterel.app.telritro.domain.presentation.account.AccountFeatureItem
import io.reactivex.Completable
import io.reactivex.Single

interface ProgramOptInStore {
    fun setProgramOptIn(programId: Int, optedIn: Boolean): Completable
    val programsForDisplay: Single<List<AccountFeatureItem>>
}
