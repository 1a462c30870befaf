/*
 * Shows a scrollable list of offers, each row holding an image, a bold title, validity text and a
 * round toggle button. QTPayOffersList works out each row's SelectionState by checking whether the
 * offer is in selectedOffers. It passes that state and the shared callback into
 * QTPayOfferListItem. Tapping a button only reports the offer through onOfferSelected. Neither
 * function stores a selection, so the caller must update selectedOffers before the button's colour
 * and icon change.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import offers.Offer

/**
 * Opting in is required because GlideImage is marked experimental in Glide's Compose integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun QTPayOfferListItem(offer: Offer, state: SelectionState, onOfferSelected: (Offer) -> Unit) {
    Column(
        modifier = Modifier
            .background(Color.White)
    ) {
        // The row has a fixed height of 108dp and splits its width by weights 1.5 : 3 : 1. Of 5.5
        // parts, that gives about 27% to the image, 55% to the text and 18% to the button.
        Row(
            modifier = Modifier
                .padding(4.dp)
                .height(108.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1.5f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // FillHeight scales the image to the padded row height, so its width follows the
                // image's aspect ratio within the 1.5-weight column.
                GlideImage(
                    model = offer.secondaryImage ?: "",
                    contentDescription = "",
                    modifier = Modifier.padding(16.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
            Column(
                modifier = Modifier
                    .weight(3f)
            ) {
                // A null title or validity description is shown as empty text instead of failing.
                Text(
                    text = offer.offerTitle ?: "",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                Text(
                    text = offer.validDateDescription ?: "",
                    color = colorResource(id = R.color.secondary_black),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click passes the offer itself, not a new state, so the caller decides
                // whether it adds or removes the offer. The test tag includes offerId so tests can
                // target each row's button.
                IconButton(onClick = { onOfferSelected(offer) },
                    modifier = Modifier
                        .testTag("IconButton ${offer.offerId}")) {
                    Surface(
                        modifier = Modifier,
                        shape = CircleShape,
                        color = when (state) {
                            SelectionState.UNSELECTED -> Color.White
                            SelectionState.SELECTED -> colorResource(id = R.color.qt_pay_offers_selected)
                        },
                        elevation = 4.dp
                    ) {
                        // The icon and its content description switch along with the background
                        // colour, so the accessibility text names the action a tap will request:
                        // add when unselected, remove when selected.
                        when (state) {
                            SelectionState.UNSELECTED -> {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_plus_rounded),
                                    contentDescription = stringResource(id = R.string.qt_pay_add_coupon_button),
                                    modifier = Modifier.padding(8.dp),
                                )
                            }

                            SelectionState.SELECTED -> {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_white_check),
                                    contentDescription = stringResource(id = R.string.qt_pay_remove_coupon_button),
                                    modifier = Modifier.padding(8.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // The divider is emitted after the Column as a sibling, so within a lazy list item it stacks
    // under the row.
    Divider(
        color = colorResource(id = R.color.ice_blue),
        thickness = 1.dp,
    )
}

@Composable
fun QTPayOffersList(offers: List<Offer>, selectedOffers: List<Offer>, onOfferSelected: (Offer) -> Unit) {
    // The remembered list state keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    Column {
        LazyColumn(state = listState) {
            // contains relies on Offer's equality, so a selected offer must compare equal to its
            // instance in offers. The scan is linear per row, for example 20 offers with 5
            // selected means up to 100 comparisons per full pass.
            this.items(offers) { offer ->
                QTPayOfferListItem(
                    offer = offer,
                    state = if (selectedOffers.contains(offer)) {
                        SelectionState.SELECTED
                    } else {
                        SelectionState.UNSELECTED
                    },
                    onOfferSelected = onOfferSelected,
                )
            }
        }
    }
}
