/*
 * Constraint block that links a composable's top edge to its parent's top, as used for the card
 * header.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentConstraint : (ConstrainScope) -> Unit {
    fun ConstrainScope.constrainTopToParent() {
        top.linkTo(parent.top)
    }

    override fun invoke(scope: ConstrainScope) {
        scope.constrainTopToParent()
    }
}
