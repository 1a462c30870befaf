/*
 * Draws the save-card screen: SavePayment places the card form above a two-thirds-width save
 * button and the SavePaymentLearnMore disclaimer. The button's enabled flag follows the view
 * model's isAllValid LiveData, read as Compose state, and a press clears focus and then calls
 * submit. The disclaimer is a single ClickableText whose leading preamble opens a dialog with the
 * card-storage notice.
 */
package com.elterel.app.telritro.ui.payment.composables

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.account.CreditCardViewModel
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.util.DialogUtils

// Source form of SavePaymentKt.kt and SavePaymentLearnMoreKt.kt (compiler output kept out of the build).

/**
 * The card form with the save button below it; the button is enabled once the whole form is valid.
 * Focus is cleared before submit runs.
 */
@Composable
fun SavePayment(viewModel: CreditCardViewModel, submit: () -> Unit = {}) {
    // observeAsState starts at false, so the button stays disabled until the LiveData emits. Each
    // new value recomposes it.
    val allValid by viewModel.isAllValid.observeAsState(false)
    val focusManager = LocalFocusManager.current
    AppTheme {
        Column(
            Modifier.background(MaterialTheme.colors.surface).fillMaxHeight().padding(horizontal = 24.dp)
        ) {
            SavePaymentForm(viewModel)
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // allValid feeds the button's second argument, and 0.66f makes the button two
                // thirds of the column width.
                FilledPillButtonComposable(R.string.save_card_button, allValid, Modifier.fillMaxWidth(0.66f)) {
                    focusManager.clearFocus()
                    submit()
                }
                // The same 0.66f width and centered text line the disclaimer up under the button.
                SavePaymentLearnMore(
                    Modifier.padding(top = 16.dp).fillMaxWidth(0.66f),
                    TextStyle(textAlign = TextAlign.Center)
                )
            }
        }
    }
}

/**
 * The disclaimer under the save button. A tap on its leading part opens the persisted-card notice,
 * whose policies link starts PoliciesActivity.
 */
@Composable
fun SavePaymentLearnMore(modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) {
    AppTheme {
        val context = LocalContext.current
        val alertTitle = stringResource(R.string.persisted_cc_dialog_title)
        // The notice and its spans are rebuilt on every recomposition.
        val spanText = SpannableString(stringResource(R.string.persisted_cc_notification))
        // Both spans cover characters 233 up to 245, end exclusive, so the linked part is also
        // red. The notification string must be at least 245 characters long, or setSpan throws.
        spanText.setSpan(PoliciesLinkSpan(context), 233, 245, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), 233, 245, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val preamble = stringResource(R.string.save_cc_disclaimer_clickable_preamble)
        val mainContent = stringResource(R.string.save_cc_disclaimer_main_content)
        val linkColor = MaterialTheme.colors.secondary
        Row(Modifier.wrapContentSize()) {
            ClickableText(
                text = buildAnnotatedString {
                    // Only the preamble takes the secondary color, so it alone reads as a link.
                    withStyle(SpanStyle(color = linkColor)) { append(preamble) }
                    append(mainContent)
                },
                modifier = modifier,
                style = style,
                onClick = { offset ->
                    if (offset < preamble.length) {
                        DialogUtils.showSpannableMessageDialog(context, alertTitle, spanText, "Close")
                    }
                }
            )
        }
    }
}
