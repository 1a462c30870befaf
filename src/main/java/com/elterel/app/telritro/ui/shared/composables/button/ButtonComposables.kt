package com.elterel.app.telritro.ui.shared.composables.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.telritro.com.telritro.R

object ButtonComposables {
    /**
     * Round add button: a plus on white, or a check on the selected colour once the item is
     * added. contentDescription names the action for screen readers; testTag finds it in tests.
     */
    @Composable
    fun addItemButton(isSelected: Boolean, onClick: () -> Unit, contentDescription: String, testTag: String) {
        IconButton(onClick = onClick, modifier = Modifier.testTag(testTag)) {
            Surface(
                shape = CircleShape,
                color = if (isSelected) colorResource(id = R.color.qt_pay_offers_selected) else Color.White,
                elevation = 4.dp
            ) {
                Image(
                    painter = painterResource(id = if (isSelected) R.drawable.ic_white_check else R.drawable.ic_plus_rounded),
                    contentDescription = contentDescription,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }
}
