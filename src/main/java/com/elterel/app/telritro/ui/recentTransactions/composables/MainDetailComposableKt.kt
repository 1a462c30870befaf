/*
 * Stacks two strings across the full width: the first in small bold dark text, the second beneath
 * it in larger normal-weight brown text.
 */
package com.elterel.app.telritro.ui.recentTransactions.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.telritro.com.telritro.R

@Composable
fun MainDetailComposable(first: String, second: String) {

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Text(
            text = first,
            color = colorResource(id = R.color.secondary_black),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )


        // Declared second in the Column, so the value always sits directly under the label from
        // the first Text.
        Text(
            text = second,
            color = colorResource(id = R.color.light_brown),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )

    }

}
