package theme

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.telritro.com.telritro.R

/**
 * The app's colours for a Material checkbox: accent colour when checked, with a white check mark.
 */
@Composable
fun checkboxColors(): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = colorResource(id = R.color.accentColor),
    uncheckedColor = colorResource(id = R.color.light_brown),
    checkmarkColor = Color.White
)

/**
 * The app's colours for a Material 3 radio button: accent colour when selected, greyed when
 * disabled.
 */
@Composable
fun appRadioButtonColors(): RadioButtonColors = RadioButtonDefaults.colors(
    selectedColor = colorResource(id = R.color.accentColor),
    unselectedColor = colorResource(id = R.color.light_brown),
    disabledUnselectedColor = colorResource(id = R.color.qtDisabled)
)
