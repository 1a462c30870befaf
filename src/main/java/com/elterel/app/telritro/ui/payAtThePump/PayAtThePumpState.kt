/*
 * Sealed set of screen states that the activity writes into the ViewModel. equals compares the
 * fields of each state, so Compose's default equality check skips a write whose value matches the
 * current one.
 */
package com.elterel.app.telritro.ui.payAtThePump

import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.domain.location.payAtThePump.UnlockPumpInfo
import com.elterel.app.telritro.domain.presentation.payAtThePump.PumpTransactionScreenData
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus

sealed class PayAtThePumpState {
    /**
     * Has no fields, so all InitialState instances are equal to each other.
     */
    class InitialState : PayAtThePumpState()
    class StoreInfoState(
        val storeInfo: StorePumpInfo,
        val pumpInfo: UnlockPumpInfo
    ) : PayAtThePumpState()
    class PaymentSuccessState(
        val info: StorePumpInfo,
        val buttonSuccessState: RequestStatus
    ) : PayAtThePumpState()
    class CompletedState(
        val data: PumpTransactionScreenData
    ) : PayAtThePumpState()
    class CancelledState(
        val data: PumpTransactionScreenData
    ) : PayAtThePumpState()

    override fun equals(other: Any?): Boolean {
        /**
         * The when covers every subclass with no else branch, so each new subclass needs its own
         * case here to compile.
         */
        return when (this) {
            is PaymentSuccessState -> other is PaymentSuccessState &&
                    other.info == this.info &&
                    other.buttonSuccessState == this.buttonSuccessState
            is InitialState -> other is InitialState
            is StoreInfoState -> other is StoreInfoState &&
                    other.storeInfo == this.storeInfo &&
                    other.pumpInfo == this.pumpInfo
            is CompletedState -> other is CompletedState && other.data == data
            is CancelledState -> other is CancelledState && other.data == data
        }
    }
}
