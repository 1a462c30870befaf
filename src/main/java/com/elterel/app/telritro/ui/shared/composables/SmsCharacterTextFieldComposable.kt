/*
 * Draws one character cell for SMS code entry: a fixed-size grey box holding a borderless Material
 * TextField with centred bold text and a transparent system cursor. When isCursorVisible is true,
 * the cell shows a blinking "|" instead of text. A LaunchedEffect keyed on the symbol itself
 * drives the blink, so each toggle restarts the effect and schedules the next one. The field keeps
 * no text of its own, so callers must pass each value from onTextChanged back in as text.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SmsCharacterTextFieldComposable(
    modifier: Modifier = Modifier,
    text: String = "",
    keyboardActions: KeyboardActions = KeyboardActions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    onTextChanged: (String) -> Unit = {},
    isCursorVisible: Boolean = false
) {
    // Starts empty and alternates between "" and "|"; remember keeps the current symbol across
    // recompositions.
    val (cursorSymbol, setCursorSymbol) = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    // Blinks the fake cursor by toggling the symbol every 350 ms while it is visible
    LaunchedEffect(key1 = cursorSymbol, key2 = isCursorVisible) {
        // When isCursorVisible is false no delay is scheduled, so the symbol freezes at its last
        // value and resumes from it once visibility returns.
        if (isCursorVisible) {
            // The job runs in the remembered composable scope rather than the effect's own, so it
            // lives as long as the composable is in composition.
            scope.launch {
                delay(350)
                // Starting from "", the symbol becomes "|" after 350 ms, then "" after another 350
                // ms, and so on.
                setCursorSymbol(if (cursorSymbol.isEmpty()) "|" else "")
            }
        }
    }

    val dimens = AppTheme.dimens

    Box(
        modifier
            .height(dimens.smsCharacterFieldHeight)
            .width(dimens.smsCharacterFieldWidth)
            .background(Color(0xFFF2F2F2)),
        contentAlignment = Alignment.Center
    ) {
        // onValueChange receives the edited string built from whatever is displayed, which is the
        // cursor symbol while isCursorVisible is true.
        TextField(
            value = if (isCursorVisible) cursorSymbol else text,
            onValueChange = onTextChanged,
            modifier = Modifier,
            textStyle = TextStyle(
                color = Color(0xFF231718),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                baselineShift = BaselineShift.None,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = RoundedCornerShape(0.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color(0xFFF2F2F2),
                cursorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
        // Invisible overlay covering the whole field
        Box(modifier.matchParentSize().alpha(0f))
    }
}
