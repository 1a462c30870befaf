package offers.ui

import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel

/**
 * Listener that will be notified when the user taps on an offer.
 */
interface OfferClickListener {

    /**
     * Notifies the listener that the given offer was clicked.
     */
    fun onOfferClicked(offer: OfferViewModel);

}
