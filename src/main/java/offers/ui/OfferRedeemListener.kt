package offers.ui

import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel

/**
 * Listener that will be notified when the user has redeemed an offer.
 */
interface OfferRedeemListener {

    /**
     * Notifies the listener that the offer has been redeemed.
     */
    fun onOfferRedeemed(offer: OfferViewModel)

}
