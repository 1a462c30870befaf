/*
 * Declares remote loyalty-program access: two list reads, both as Singles, and a per-program
 * opt-in update as a Completable.
 */
package com.elterel.app.telritro.domain.account

import app.account.model.LoyaltyProgram
import io.reactivex.Completable
import io.reactivex.Single

interface LoyaltyProgramRemote {
    fun getAllLoyaltyPrograms(): Single<List<LoyaltyProgram>>
    fun getLoyaltyPrograms(): Single<List<LoyaltyProgram>>
    fun setProgramOptIn(programId: Int, optedIn: Boolean): Completable
}
