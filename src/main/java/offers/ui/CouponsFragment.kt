/*
 * Offers tab that loads COUPON offers and tracks analytics as the Coupons screen.
 */
package offers.ui

import com.elterel.app.telritro.domain.presentation.offers.OffersType

class CouponsFragment : OffersFragment() {

    override val type: OffersType = OffersType.COUPON

    override val analyticsTrackingScreenName: String = "Coupons"

}
