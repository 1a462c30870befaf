// Measurer and designInfoProvider are only published for the library's inline ConstraintLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that attaches the held ConstraintLayout Measurer as the node's design info
 * provider each time it runs.
 */
class MeasurerSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    fun SemanticsPropertyReceiver.applyMeasurer() {
        designInfoProvider(measurer)
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.applyMeasurer()
    }
}
