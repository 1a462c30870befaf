/*
 * Constraint block that links a composable's bottom edge to its parent's bottom, as used for the
 * coupon footer.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentConstraint : (ConstrainScope) -> Unit {
    fun ConstrainScope.constrainBottomToParent() {
        bottom.linkTo(parent.bottom)
    }

    override fun invoke(scope: ConstrainScope) {
        scope.constrainBottomToParent()
    }
}
