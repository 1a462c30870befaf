/*
 * Offers tab that loads DEAL offers and tracks analytics as the Deals screen.
 */
package offers.ui

import com.elterel.app.telritro.domain.presentation.offers.OffersType

class DealsFragment : OffersFragment() {

    override val type: OffersType = OffersType.DEAL

    override val analyticsTrackingScreenName: String = "Deals"

}
