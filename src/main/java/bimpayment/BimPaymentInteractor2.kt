/*
 * Reports a BIM enrollment event by handing the id and the event to the payment method repository
 * and returning its Completable unchanged.
 */
package bimpayment

import com.elterel.app.telritro.data.payment.PaymentMethodRepository
import io.reactivex.Completable
import javax.inject.Inject

class BimPaymentInteractor2 @Inject constructor(
    private val paymentRepository: PaymentMethodRepository
) : BimPaymentInteractor {

    override fun execute(id: String, event: String): Completable =
        paymentRepository.logBimEvent(id, event)
}
