package bimpayment

import io.reactivex.Completable

/**
 * Reports an event of the BIM checking-account enrollment for the given BIM consumer id.
 */
interface BimPaymentInteractor {
    fun execute(id: String, event: String): Completable
}
