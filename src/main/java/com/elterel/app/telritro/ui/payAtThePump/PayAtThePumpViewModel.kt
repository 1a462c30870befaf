/*
 * Screen state held by a ViewModel, so it outlives configuration changes. The activity writes
 * these values and the Compose scaffold reads them.
 */
package com.elterel.app.telritro.ui.payAtThePump

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.domain.location.payAtThePump.UnlockPumpInfo
import com.elterel.app.telritro.domain.presentation.payAtThePump.PumpTransactionScreenData
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus

class PayAtThePumpViewModel : ViewModel() {

    private val storePumpInfo: MutableState<StorePumpInfo?> = mutableStateOf(null)
    private val unlockPumpInfo: MutableState<UnlockPumpInfo?> = mutableStateOf(null)
    private val payAtThePumpButtonStatus: MutableState<RequestStatus> = mutableStateOf(RequestStatus.ENABLED)
    private val pumpTransactionScreenData: MutableState<PumpTransactionScreenData?> = mutableStateOf(null)

    /**
     * Starts as InitialState until the activity or presenter sets a state through showEvent.
     */
    var state = mutableStateOf<PayAtThePumpState>(PayAtThePumpState.InitialState())
    /**
     * Null means no failure; showErrorMessage fills it in.
     */
    val payAtThePumpServiceFailureMessage: MutableState<String?> = mutableStateOf(null)
    /**
     * Shown by default until setSubmitEnabled(false) hides it.
     */
    val closeButtonVisible: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Unlike the other fields this is LiveData, and its value stays null until onCreate copies in
     * the pump_token extra.
     */
    val token = MutableLiveData<String>()
}
