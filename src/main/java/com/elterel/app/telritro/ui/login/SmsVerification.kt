/*
 * Renders an SMS code entry screen in which a hidden one-dp TextField takes all keyboard input and
 * a row of otpLength cells only displays the current code. Typed text goes from the hidden field
 * to viewModel.distributeCode, and the caller passes the resulting code back in as editValue,
 * which decides what each cell shows and where the cursor sits. Tapping any cell opens the soft
 * keyboard and moves focus to the hidden field through the shared focusRequester. Once editValue
 * holds otpLength characters, focus is cleared and the keyboard is hidden.
 */
package com.elterel.app.telritro.ui.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elterel.app.telritro.ui.shared.composables.AppDimens
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.SmsCharacterTextFieldComposable as SmsCharacterTextField

@Composable
fun SmsVerification(
    editValue: String,
    otpLength: Int,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    focusManager: FocusManager,
    view: View,
    context: Context,
    imm: InputMethodManager,
    header: String,
    description: String,
    viewModel: SmsCodeViewModel,
) {
    AppTheme {
        // Tiny input field that receives the typed code; the cells below only display it
        Column {
            TextField(
                value = editValue,
                onValueChange = {
                    if (it.length <= otpLength) {
                        // Longer input is dropped here rather than cut, so the field can never
                        // hold more characters than there are cells. With otpLength 6, a paste of
                        // seven digits is ignored entirely.
                        viewModel.distributeCode(it)
                    }
                },
                modifier = Modifier
                    .testTag("Passcode")
                    .size(1.dp)
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }),
                colors = TextFieldDefaults.textFieldColors(focusedIndicatorColor = Color.Transparent)
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 13.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Spacer(Modifier.size(AppDimens.current.sectionSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                for (index in 0 until otpLength) {
                    // Each cell has spacers on both sides, so neighbouring cells sit two
                    // digitSpacing apart, and the row has one digitSpacing at each end.
                    Spacer(Modifier.size(AppDimens.current.digitSpacing))
                    // A cell shows the character at its own index, or an empty string if the code
                    // is shorter. The cursor appears only on the cell whose index equals the
                    // current length. With "12" typed and otpLength 4, cell 2 shows the cursor and
                    // cells 2 and 3 are blank. A full code puts the cursor on no cell.
                    SmsCharacterTextField(
                        Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                imm.showSoftInput(view, 0)
                                focusRequester.requestFocus()
                                if (focusRequester.captureFocus() && editValue.length == otpLength) {
                                    // If every digit is already filled, tapping a cell wipes the
                                    // code so entry starts again from the first cell. A partly
                                    // filled code is kept, and typing continues after its last
                                    // digit. This happens only when captureFocus reports success.
                                    viewModel.distributeCode("")
                                }
                            }
                        ),
                        editValue.getOrNull(index)?.toString() ?: "",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        isCursorVisible = editValue.length == index
                    )
                    Spacer(Modifier.size(AppDimens.current.digitSpacing))
                }
            }
            Spacer(Modifier.size(37.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = header,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6
                )
            }
            Spacer(Modifier.size(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = description,
                    modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                    color = Color(0xFF505050),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        // Dismiss the keyboard once the full code is entered
        if (editValue.length == otpLength) {
            // This runs in the composition body, not in an effect. It therefore repeats on every
            // recomposition while the code stays full, not just once when the last digit arrives.
            // Passing true forces focus to clear.
            focusManager.clearFocus(true)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
