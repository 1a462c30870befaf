package theme

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.telritro.com.telritro.R

/**
 * The app's colours for Material text fields: brown text on white, accent colour while focused,
 * red in the error state.
 */
@Composable
fun defaultTextFieldColors(): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = colorResource(id = R.color.light_brown),
    backgroundColor = colorResource(id = R.color.white),
    cursorColor = Color.Black,
    focusedIndicatorColor = colorResource(id = R.color.accentColor),
    focusedLabelColor = colorResource(id = R.color.accentColor),
    errorIndicatorColor = colorResource(id = R.color.red),
    errorLabelColor = colorResource(id = R.color.red),
    errorCursorColor = colorResource(id = R.color.red)
)
