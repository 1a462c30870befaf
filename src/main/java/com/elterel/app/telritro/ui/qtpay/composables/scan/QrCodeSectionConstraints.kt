/*
 * Constrains the QR section to span the parent's width, running from the header's bottom to either
 * the coupon footer's top or, without coupons, the parent's bottom.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class QrCodeSectionConstraints(
    private val couponsEnabled: Boolean,
    private val footer: ConstrainedLayoutReference,
    private val header: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun ConstrainScope.constrainQrCodeSection() {
        val bottomAnchor = if (couponsEnabled) footer.top else parent.bottom
        top.linkTo(header.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(bottomAnchor)
        // fillToConstraints sets the height to exactly the gap between the two anchors, so a
        // shrinking footer enlarges the section.
        height = Dimension.fillToConstraints
    }

    override fun invoke(scope: ConstrainScope) {
        scope.constrainQrCodeSection()
    }
}
