/*
 * Target for the offers tab, with an optional tab key and login flag.
 */
package deeplink

import com.elterel.app.telritro.domain.presentation.offers.OfferTab

data class OffersDeepLinkableView(val subnav: OfferTab?, val requireLogin: Boolean) :
    DeepLinkTarget
