/*
 * Two Compose screens for paying at a pump, both wrapped in AppTheme. payAtThePump shows the pump
 * details, the payment type, a pill button whose success or failure look follows the RequestStatus
 * passed in, and the terms text; taps go to the caller's onButtonClick. fetchPumpDetails is the
 * centred loading state, shown on its own while the pump is being looked up.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus
import com.elterel.app.telritro.ui.shared.composables.button.SuccessFailurePillButtonComposable

// Source form of the compiler-expanded PayAtThePumpKt and FetchPumpDetailsKt (which stay out of the
// build): the same layout, written as ordinary composables.

/**
 * Pump details, payment type, the pay button and the terms text in one scrolling column.
 */
@Composable
fun payAtThePump(
    pumpDetails: StorePumpInfo,
    completed: RequestStatus,
    onButtonClick: () -> Unit
) {
    AppTheme {
        // Scroll comes before padding, so the 24dp inset scrolls along with the content rather
        // than framing a fixed window.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp)
        ) {
            PumpDetails(pumpDetails)
            Spacer(modifier = Modifier.height(24.dp))
            PaymentType()
            Spacer(modifier = Modifier.height(32.dp))
            // The inner column centres the button and terms text horizontally, while the details
            // above stay start-aligned.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button's look follows the completed state supplied by the caller, so the
                // caller has to pass in a new status for it to change; 0.7f makes it 70% of the
                // column width.
                SuccessFailurePillButtonComposable(
                    stringResourceId = R.string.pay_and_unlock_pump,
                    buttonState = completed,
                    modifier = Modifier.fillMaxWidth(0.7f),
                    onClick = onButtonClick
                )
                // The terms and the ACH disclosure are joined with a single space into one centred
                // paragraph.
                Text(
                    text = stringResource(R.string.pay_at_pump_terms) + " " + stringResource(R.string.ach_disclosure),
                    modifier = Modifier.padding(top = 16.dp),
                    color = colorResource(R.color.my_qt_gray),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Spinner and "fetching pump details" text, centred, while the pump is looked up.
 */
@Composable
fun fetchPumpDetails() {
    AppTheme {
        // Fills the available space and centres its children both ways, so the spinner and text
        // sit in the middle of the screen.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(modifier = Modifier.size(72.dp))
            // Sits 27dp below the 72dp spinner.
            Text(
                text = stringResource(R.string.fetching_pump_details),
                modifier = Modifier.padding(top = 27.dp),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
