// The helper bookkeeping of ConstraintLayoutScope is only published for the library's inline ConstraintLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.cards.CardText
import com.elterel.app.telritro.ui.shared.composables.cards.CardTitle
import offers.Offer
import offers.Offer as SelectedCouponQrCodeInfo
import com.elterel.app.telritro.ui.qtpay.composables.scan.QTPayCardScanQRCode as QTPayCardScanQrCode

/**
 * Lays out the pay-in-store card in a given ConstraintLayoutScope: a header pinned to the top, an
 * optional coupon footer pinned to the bottom, and a QR section that fills the space between them.
 */
class QrCodeCardContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val qrCodeIsExpanded: Boolean,
    private val couponsEnabled: Boolean,
    private val featuredOffer: Offer?,
    private val isFeaturedCouponSelected: Boolean,
    private val onToggleOffer: (Offer) -> Unit,
    private val openCouponModal: () -> Unit,
    private val navigateToOffers: () -> Unit,
    private val refreshPaymentToken: () -> Unit,
    private val qrCode: ImageBitmap?,
    private val selected: List<SelectedCouponQrCodeInfo>,
    private val resetCoupons: () -> Unit,
    private val toggleQrCodeIsExpanded: () -> Unit
) {
    private val dpAnimationSpec = DpAnimationSpec()

    @Composable
    fun composeContent() {
        // This is read before the reset so that the last step can tell whether this pass changed
        // the scope's helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the references from the previous pass. The refs must be created after this call.
        scope.reset()
        val refs = scope.createRefs()
        val header = refs.component1()
        val qrCodeSection = refs.component2()
        val coupons = refs.component3()
        // Each change of qrCodeIsExpanded starts a new segment of the footer-height animation.
        val transition = updateTransition(qrCodeIsExpanded, label = "QR Code Expanded State")
        // Holds the footer height in pixels. It stays zero until FooterHeightMeasurer records it,
        // and it is remembered so the value survives recomposition.
        val footerHeight = remember { mutableFloatStateOf(0f) }
        // With coupons enabled the QR code waits until the coupon footer has been measured
        val showQrCodeSection = !(couponsEnabled && footerHeight.floatValue == 0f)
        // When expanded, the target is 0.dp, which collapses the footer. When collapsed, the
        // target is the measured height at the current density: for example, 300f pixels at
        // density 2 gives 150.dp.
        val footerHeightDp by transition.animateDp(
            transitionSpec = { dpAnimationSpec.dpAnimationSpec(this, currentComposer, 0) },
            label = "Footer Height in Dp"
        ) { expanded ->
            when (expanded) {
                true -> 0.dp
                false -> with(LocalDensity.current) { footerHeight.floatValue.toDp() }
            }
        }
        Column(
            modifier = with(scope) { Modifier.constrainAs(header, TopToParentConstraint) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CardTitle(R.string.pay_in_store_no_hyphen, R.drawable.qr_code_icon_01)
            CardText(R.string.in_store_scan_instruction, Modifier.padding(top = 4.dp))
        }
        // Without coupons, no footer is composed, footerHeight stays zero and the QR section
        // anchors to the parent's bottom.
        if (couponsEnabled) {
            // footerHeight is itself remembered, so this key never changes and a single measurer
            // is kept.
            val footerHeightMeasurer = remember(footerHeight) { FooterHeightMeasurer(footerHeight) }
            // The height modifier is added only once a nonzero height exists, so the first layout
            // measures the footer at its natural size. After that the animated height takes over,
            // and because the measurer keeps only its first value, the shrinking footer never
            // overwrites it.
            Column(
                modifier = with(scope) { Modifier.constrainAs(coupons, BottomToParentConstraint) }
                    .padding(top = 16.dp)
                    .onGloballyPositioned(footerHeightMeasurer)
                    .then(if (footerHeight.floatValue != 0f) Modifier.height(footerHeightDp) else Modifier),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                QTPayCardScanCoupons(
                    Modifier,
                    featuredOffer,
                    isFeaturedCouponSelected,
                    onToggleOffer,
                    openCouponModal,
                    navigateToOffers
                )
            }
        }
        // With coupons enabled, this is false on the first pass. The measurer's state write then
        // triggers a recomposition that shows the section.
        if (showQrCodeSection) {
            // These constraints are rebuilt only when a key changes. They decide whether the
            // section's bottom anchors to the footer or to the parent.
            val qrCodeSectionConstraints = remember(couponsEnabled, coupons, header) {
                QrCodeSectionConstraints(couponsEnabled, coupons, header)
            }
            Column(
                modifier = with(scope) { Modifier.constrainAs(qrCodeSection, qrCodeSectionConstraints) }
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight with fill = false gives the QR at most the height left after the
                // unweighted disclosure text is measured. The QR shrinks as the footer grows
                // instead of pushing the text out.
                QTPayCardScanQrCode(
                    refreshPaymentToken,
                    qrCode,
                    selected,
                    couponsEnabled,
                    resetCoupons,
                    qrCodeIsExpanded,
                    toggleQrCodeIsExpanded,
                    Modifier.weight(1f, fill = false)
                )
                Text(
                    text = stringResource(R.string.ach_disclosure),
                    modifier = Modifier.padding(top = 8.dp),
                    color = colorResource(R.color.secondary_light_gray),
                    fontSize = 8.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 10.sp
                )
            }
        }
        // The helper hash is compared with the value read before the reset, and any change is
        // reported through onHelpersChanged.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
