/*
 * Turns loyalty programs from the remote source into display items, choosing which remote list to
 * read by whether the shelf item under the cache_oauth_token key exists. Opt-in updates pass
 * straight through to the remote. Each read checks the shelf, flattens the list into single
 * programs, maps each one to a feature item and drops UNKNOWN categories before collecting a list
 * again. Nothing is kept between calls, since the getter builds a new Single every time it is
 * read.
 */
package com.elterel.app.telritro.domain.account

import app.account.model.ProductCategory
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.presentation.account.AccountFeatureItem
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Holds no state of its own, so every subscription to programsForDisplay repeats the shelf check
 * and the remote request.
 */
class ProgramOptInStoreImpl @Inject constructor(
    private val repository: LoyaltyProgramRemote,
    private val shelf: RxCacheShelf
) : ProgramOptInStore {

    /**
     * Delegates unchanged and updates no local list, so callers must read programsForDisplay again
     * to see the new opt-in.
     */
    override fun setProgramOptIn(programId: Int, optedIn: Boolean): Completable {
        return repository.setProgramOptIn(programId, optedIn)
    }

    // Logged-in users get their own programs; otherwise the full list is shown, never marked available.
    override val programsForDisplay: Single<List<AccountFeatureItem>>
        get() = shelf.getShelfItem("cache_oauth_token").flatMap { shelfItem ->
            shelfItem.exists().flatMap { loggedIn ->
                if (loggedIn) {
                    // The !! on id, displayName and imageUrl makes the whole Single error with a
                    // NullPointerException if any one program lacks them, and a null
                    // isAvailableToUser becomes false. Items mapped to ProductCategory.UNKNOWN are
                    // removed, so three programs with one unknown type yield two items.
                    repository.getLoyaltyPrograms()
                            .flatMapObservable { list ->
                                io.reactivex.Observable.fromIterable(
                                    list
                                )
                            }
                            .map { loyaltyProgram ->
                                AccountFeatureItem(
                                    id = loyaltyProgram.id!!,
                                    type = ProductCategory.fromOrdinal(loyaltyProgram.type),
                                    displayName = loyaltyProgram.displayName!!,
                                    trackingName = loyaltyProgram.trackingName,
                                    isAvailableToUser = loyaltyProgram.isAvailableToUser ?: false,
                                    optedIn = loyaltyProgram.optedIn,
                                    imageUrl = loyaltyProgram.imageUrl!!
                                )
                            }
                            .filter { it.type != ProductCategory.UNKNOWN }
                            .toList()
                } else {
                    // Same pipeline over the full program list, except that each program's own
                    // isAvailableToUser is ignored; the same null and UNKNOWN rules apply.
                    repository.getAllLoyaltyPrograms()
                            .flatMapObservable { list ->
                                io.reactivex.Observable.fromIterable(
                                    list
                                )
                            }
                            .map { loyaltyProgram ->
                                AccountFeatureItem(
                                    id = loyaltyProgram.id!!,
                                    type = ProductCategory.fromOrdinal(loyaltyProgram.type),
                                    displayName = loyaltyProgram.displayName!!,
                                    trackingName = loyaltyProgram.trackingName,
                                    isAvailableToUser = false,
                                    optedIn = loyaltyProgram.optedIn,
                                    imageUrl = loyaltyProgram.imageUrl!!
                                )
                            }
                            .filter { it.type != ProductCategory.UNKNOWN }
                            .toList()
                }
            }
        }
}
