/*
 * Wraps a fixed accessibility string as a semantics block. Each call sets that string as the
 * node's content description.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class AccessibilityTextSemantics(
    private val accessibilityText: String
) : (SemanticsPropertyReceiver) -> Unit {
    fun SemanticsPropertyReceiver.applyAccessibilityText() {
        contentDescription = accessibilityText
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.applyAccessibilityText()
    }
}
