/*
 * Draws the featured-coupon row: featuredCoupon puts a 64dp icon slot and the stacked title and
 * expiry on the left, and the add/remove button on the right, handing the offer to onToggleOffer
 * on each toggle. featuredCouponIcon loads the offer's secondary image with Glide and shows a
 * local drawable while it loads or if it fails. Test tags on the image and texts give UI tests
 * fixed handles.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.elterel.app.telritro.ui.shared.composables.button.ButtonComposables
import offers.Offer

// Source form of the compiler-expanded FeaturedCouponKt (which stays out of the build).

/**
 * The featured coupon row: its image, title and expiry, and the add/remove toggle.
 */
@Composable
fun featuredCoupon(
    modifier: Modifier = Modifier,
    featuredOffer: Offer,
    selected: Boolean,
    onToggleOffer: (Offer) -> Unit
) {
    val expirationDate = featuredOffer.getFormattedOfferEnd()
    val label = stringResource(R.string.add_coupon_to_list) + " " + featuredOffer.offerTitle
    // SpaceBetween with a weighted inner Row leaves the button at the far right at its own width,
    // and gives the rest of the space to the icon and text.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 64dp Box keeps its size even when no image is drawn, so the text starts at the
            // same place either way.
            Box(modifier = Modifier.size(64.dp).fillMaxHeight(), contentAlignment = Alignment.Center) {
                featuredCouponIcon(image = featuredOffer.secondaryImage)
            }
            featuredCouponStackedText(title = featuredOffer.offerTitle, expirationDate = expirationDate)
        }
        // Each tap hands the same featuredOffer to onToggleOffer. selected comes from the caller;
        // the row keeps no selection of its own.
        ButtonComposables.addItemButton(selected, { onToggleOffer(featuredOffer) }, label, "ToggleFeaturedCoupon")
    }
}

/**
 * The coupon's image with rounded corners; the offers icon stands in while it loads or fails.
 * Nothing is drawn without an image.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun featuredCouponIcon(image: String?, modifier: Modifier = Modifier) {
    // isNullOrBlank covers null, empty and whitespace-only strings; in each case neither the image
    // nor the fallback is drawn.
    if (!image.isNullOrBlank()) {
        // Loading and failure use the same fallback, so an image string that cannot be loaded
        // looks like the loading state.
        GlideImage(
            model = image,
            contentDescription = null,
            modifier = modifier.clip(RoundedCornerShape(10.dp)).testTag("FeaturedCouponImage"),
            contentScale = ContentScale.Fit,
            loading = placeholder { featuredCouponIconFallback() },
            failure = placeholder { featuredCouponIconFallback() }
        )
    }
}

@Composable
fun featuredCouponIconFallback() {
    Image(painter = painterResource(R.drawable.ic_offers_active), contentDescription = null, contentScale = ContentScale.Fit)
}

/**
 * Title (or "featured offer" when there is none) over "Expires <date>".
 */
@Composable
fun featuredCouponStackedText(title: String?, expirationDate: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(start = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title falls back to the featured_offer string; an empty title is drawn as empty.
        Text(
            text = title ?: stringResource(R.string.featured_offer),
            modifier = Modifier.testTag("Featured Coupon Title"),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        // The "Expires " prefix is fixed text rather than a string resource.
        Text(
            text = "Expires " + expirationDate,
            modifier = Modifier.testTag("Featured Coupon Expiration"),
            color = Color.Gray,
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
    }
}
