/*
 * Draws the scan face of a carousel payment card: a bordered QR code panel and, when allowed, a
 * featured coupon section above it. QTPayCardScan keeps no state of its own. The caller passes in
 * the selected offers, the feature flags and the callbacks; QTPayCardScan works out whether
 * coupons are shown and hands the rest to QTPayCardScanCoupons and QTPayCardScanQRCode. Taps reach
 * the caller only through the lambdas passed in. The size of the selected list drives a badge
 * placed over the panel, and its cancel icon refreshes the token and then clears the coupons.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import android.annotation.SuppressLint

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.CarouselCard
import com.elterel.app.telritro.ui.shared.composables.button.ColoredImage
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.shared.composables.cards.LabeledDivider

import app.telritro.com.telritro.R
import offers.Offer
import androidx.compose.ui.graphics.ImageBitmap as i3_2

@Composable
fun AddCouponButton(
    modifier: Modifier = Modifier,
    openCouponModal: () -> Unit,
) {
    // The label is resolved here because stringResource is composable and cannot be called inside
    // the semantics block below. The captured value is then assigned there as the content
    // description.
    val accessibilityText = stringResource(R.string.add_more_coupons_accessibility)
    // The button is always enabled and fills the available width. A tap goes straight to
    // openCouponModal.
    AppTheme {
        FilledPillButtonComposable(
            stringResourceId = R.string.add_more_coupons,
            isEnabled = true,
            modifier = modifier
                .testTag("AddMoreCouponsButton")
                .semantics { contentDescription = accessibilityText },
            isFillSpace = true,
            imageResourceId = R.drawable.ic_plus_circle,
            onClick = openCouponModal
        )
    }
}

@SuppressLint("UnusedContentLambdaTargetStateParameter")
@Composable
fun QTPayCardScan(
    qrCode: i3_2?,
    featuredOffer: Offer? = null,
    selected: List<Offer>,
    couponsEnabled: Boolean,
    qrCodeIsExpanded: Boolean,
    pageScales: Pair<Float, Float>,
    onToggleOffer: (Offer) -> Unit,
    openCouponModal: () -> Unit,
    navigateToOffers: () -> Unit,
    refreshPaymentToken: () -> Unit,
    resetCoupons: () -> Unit,
    toggleQrCodeIsExpanded: () -> Unit,
) {
    // pageScales is passed through unchanged, so the scale of this page in the carousel is left to
    // CarouselCard.
    CarouselCard(
        pageScales = pageScales
    ) {

        // Found by equality in selected. This is false when featuredOffer is null, because the
        // list holds no nulls.
        val isFeaturedCouponSelected = selected.contains(featuredOffer)

        ConstraintLayout(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxSize(),
        ) {
            // Two references are created: one for the coupon block and one for the QR panel that
            // sits below it.
            val (couponsRef, qrCodeRef) = createRefs()
            // Coupons are hidden while the QR code is expanded
            val showCoupons = couponsEnabled && !qrCodeIsExpanded
            // The target changes as soon as showCoupons flips, and the margin then animates to it.
            // For example, expanding the QR code makes showCoupons false, so the gap slides from
            // 16 dp down to 0 dp instead of jumping.
            val qrCodeTopMargin by animateDpAsState(
                targetValue = if (showCoupons) 16.dp else 0.dp
            )

            // When this branch is skipped, couponsRef is never constrained. The QR constraint
            // below therefore stops pointing at it and anchors to the parent.
            if (showCoupons) {
                QTPayCardScanCoupons(
                    modifier = Modifier.constrainAs(couponsRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    featuredOffer = featuredOffer,
                    isFeaturedCouponSelected = isFeaturedCouponSelected,
                    onToggleOffer = onToggleOffer,
                    openCouponModal = openCouponModal,
                    navigateToOffers = navigateToOffers
                )
            }
            QTPayCardScanQRCode(
                refreshPaymentToken = refreshPaymentToken,
                qrCode = qrCode,
                selected = selected,
                couponsEnabled = couponsEnabled,
                resetCoupons = resetCoupons,
                qrCodeIsExpanded = qrCodeIsExpanded,
                toggleQrCodeIsExpanded = toggleQrCodeIsExpanded,
                modifier = Modifier.constrainAs(qrCodeRef) {
                    // The anchor switches at once while qrCodeTopMargin is still animating. When
                    // coupons are hidden, the QR panel moves to the top of the parent and the
                    // margin eases from 16 dp down to 0 dp.
                    top.linkTo(
                        if (showCoupons) couponsRef.bottom else parent.top,
                        margin = qrCodeTopMargin
                    )
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        }
    }

}

@Composable
fun QTPayCardScanCoupons(
    modifier: Modifier = Modifier,
    featuredOffer: Offer? = null,
    isFeaturedCouponSelected: Boolean,
    onToggleOffer: (Offer) -> Unit,
    openCouponModal: () -> Unit,
    navigateToOffers: () -> Unit,
) {
    // A non-null featured offer shows a labeled divider, the coupon and the add button. A null one
    // shows a plain divider and the no-coupons view, which offers navigateToOffers instead.
    if (featuredOffer != null)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            LabeledDivider(stringResource(R.string.featured_coupon))
            // The caller's modifier goes on the Column, not the coupon. weight(1f, false) lets the
            // coupon shrink when height is short, so the add button below stays visible, without
            // stretching it to fill spare space.
            featuredCoupon(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .weight(1f, false),
                featuredOffer = featuredOffer,
                selected = isFeaturedCouponSelected,
                onToggleOffer = onToggleOffer,
            )
            // The button gets a plain Modifier, so the caller's constraints apply only to the
            // enclosing Column.
            AddCouponButton(modifier = Modifier, openCouponModal = openCouponModal)
        } else Column(modifier = modifier) {
            // The else branch also places the caller's modifier on its Column. The coupon block
            // keeps the same constraints whether or not a featured offer exists.
            Divider()
            QTPayNoCoupons(
                modifier = Modifier.padding(top = 16.dp),
                navigateToOffers = navigateToOffers
            )
        }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun QTPayCardScanQRCode(
    refreshPaymentToken: () -> Unit,
    qrCode: i3_2?,
    selected: List<Offer>,
    couponsEnabled: Boolean,
    resetCoupons: () -> Unit,
    qrCodeIsExpanded: Boolean,
    toggleQrCodeIsExpanded: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The Box stacks the padded panel and the coupon counter in its default top-start
        // position. The 12 dp top padding on the inner Column lets the counter sit over the
        // panel's top edge.
        Box {
            Column(
                modifier = Modifier.padding(top = 12.dp)
            ) {
                // Border and background come before padding, so the 24 dp and 16 dp insets fall
                // inside the rounded border. fillMaxWidth makes the border span the whole card
                // width.
                Column(
                    modifier = Modifier
                        .border(
                            1.dp,
                            colorResource(id = R.color.qt_pay_token_border),
                            RoundedCornerShape(5.dp)
                        )
                        .background(
                            colorResource(id = R.color.qt_pay_token_background),
                            RoundedCornerShape(5.dp)
                        )
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f, false) lets the QR code shrink when height is short, which keeps
                    // the action row below it on screen. The square aspect ratio inside still
                    // holds in that case, so width follows the reduced height.
                    Column(
                        modifier = Modifier.weight(1f, false)
                    ) {
                        // qrCode may be null. It is passed on unchecked, so QTPayQRCode decides
                        // what to show without a bitmap.
                        QTPayQRCode(
                            qrCode = qrCode,
                            modifier = Modifier
                                .aspectRatio(1f)
                                .fillMaxWidth()
                                .testTag("Payment Token QR Code")
                        )
                    }

                    Column {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // combinedClickable is given an empty onLongClick, so a long press
                            // here does nothing. Only a normal tap calls refreshPaymentToken.
                            Row(
                                modifier = Modifier
                                    .testTag("Refresh QR Code Button")
                                    .combinedClickable(
                                        onLongClick = {},
                                        onClick = refreshPaymentToken
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ColoredImage(
                                    tint = colorResource(id = R.color.red),
                                    resId = R.drawable.ic_refresh,
                                    modifier = Modifier.size(11.dp)
                                )
                                Text(
                                    text = stringResource(id = R.string.qtpay_token_refresh_instructions),
                                    color = colorResource(id = R.color.red),
                                    modifier = Modifier.padding(start = 2.dp),
                                    fontSize = 11.sp
                                )
                            }
                            // The divider and the expand/collapse control appear only when coupons
                            // are enabled. Expanding matters only because it hides the coupon
                            // block in QTPayCardScan.
                            if (couponsEnabled) {
                                ColoredImage(
                                    tint = colorResource(id = R.color.qt_pay_refresh_instructions),
                                    resId = R.drawable.vertical_divider,
                                    modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                                )
                                // A tap only calls toggleQrCodeIsExpanded. The new
                                // qrCodeIsExpanded value comes back from the caller on the next
                                // recomposition.
                                Row(
                                    modifier = Modifier
                                        .testTag("Expand/Collapse QR Code Button")
                                        .combinedClickable(
                                            onLongClick = {},
                                            onClick = toggleQrCodeIsExpanded
                                        ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The icon and the label are picked together so they always
                                    // match the current state. When expanded, the row shows
                                    // collapse arrows with the collapse text; otherwise it shows
                                    // expand arrows with the expand text.
                                    val toggleToSmallResources =
                                        if (qrCodeIsExpanded) {
                                            Pair(
                                                R.drawable.collapse_arrows,
                                                R.string.qtpay_token_collapse_instructions
                                            )
                                        } else {
                                            Pair(R.drawable.expand_arrows, R.string.qtpay_token_expand_instructions)
                                        }
                                    ColoredImage(
                                        tint = colorResource(id = R.color.red),
                                        resId = toggleToSmallResources.first,
                                        modifier = Modifier.size(11.dp)
                                    )
                                    Text(
                                        text = stringResource(id = toggleToSmallResources.second),
                                        color = colorResource(id = R.color.red),
                                        modifier = Modifier.padding(start = 2.dp),
                                        fontSize = 11.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The count is the full size of selected. This can include offers other than the
            // featured one, so the badge can read 2 even though only one coupon is shown above.
            QTPayCouponCounter(
                count = selected.size,
                onCancel = {
                    refreshPaymentToken()
                    resetCoupons()
                },
            )
        }
    }
}

@Composable
fun QTPayCouponCounter(
    count: Int,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When the count is 0 or negative, nothing is emitted at all, so the reset icon cannot be
    // tapped with no coupons selected.
    if (count > 0)
        Row(
            modifier = modifier
                .background(colorResource(id = R.color.qt_pay_offers_selected), CircleShape)
                .padding(
                    horizontal = 20.dp,
                    vertical = 5.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // count is used twice: once to choose the plural form and once as the format argument.
            // For example, a count of 3 picks the "other" form in English and fills 3 into it.
            Text(
                text = pluralStringResource(id = R.plurals.qtpay_coupon_indicator, count, count),
                color = colorResource(id = R.color.white),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.testTag("Selected Coupons Count Text")
            )
            // This Spacer keeps at least 16 dp between the count text and the reset icon. It can
            // grow wider if the Row is given a wider width.
            Spacer(modifier = Modifier.widthIn(min = 16.dp))
            // Only this 12 dp icon is clickable, not the whole pill. A tap runs onCancel.
            ColoredImage(
                tint = colorResource(id = R.color.white),
                resId = R.drawable.ic_x,
                modifier = Modifier
                    .clickable { onCancel() }
                    .testTag("Offer Reset Icon")
                    .size(12.dp)
            )
        }
}
