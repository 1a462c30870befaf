/*
 * Builds a card-style error message for one ErrorCode inside the app theme. The card stacks a
 * header row with a warning icon and the code's name, the localized message taken from the code's
 * string resource, and a bold label from the dismiss string resource. Tapping that label runs the
 * caller's dismiss callback, and the composable keeps no state, so the caller decides when it is
 * shown or hidden.
 */
package com.elterel.app.telritro.ui.util.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.AppTheme

import app.errors.ErrorCode

/**
 * errorCode.errorMessageReference is passed to stringResource, so it must be a valid string
 * resource id or resolving the message fails.
 */
@Composable
fun GlobalErrorMessage(
    errorCode: ErrorCode,
    dismiss: () -> Unit
) {
    AppTheme {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 82.dp),
        )
        {
            // A single reference is created because the card is the only child placed by
            // constraints.
            val (card) = createRefs()
            Card(
                backgroundColor = Color.White,
                shape = RoundedCornerShape(8.dp),
                elevation = 4.dp,
                modifier = Modifier
                    .constrainAs(card) {
                        // Only the top edge is linked, pinning the card to the top of the
                        // bottom-padded layout; no horizontal link is given.
                        top.linkTo(parent.top)
                    }
                    .fillMaxHeight()) {
                // Arrangement.Center centres the rows vertically within the card, which fills the
                // available height.
                Column(
                    modifier = Modifier.padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_warning),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp),
                        )

                        Spacer(modifier = Modifier.size(6.dp))

                        // The header uses the code's name property after a fixed "Error: " prefix,
                        // so this part is not localized, unlike the message below.
                        Text(
                            text = "Error: ${errorCode.name}",
                            color = colorResource(id = R.color.light_brown),
                            fontWeight = FontWeight.Bold,
                        )
                    }

                    Spacer(modifier = Modifier.size(8.dp))

                    // The message is resolved from the resource id carried by the error code, so
                    // each code can map to its own translated text.
                    Text(
                        text = stringResource(id = errorCode.errorMessageReference),
                        Modifier
                            .padding(start = 8.dp, end = 8.dp),
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.secondary_black),
                    )

                    Spacer(modifier = Modifier.size(6.dp))

                    // Only this label is clickable; the card has no click handler, so dismissal
                    // happens only through this text.
                    Text(
                        text = stringResource(id = R.string.dismiss),
                        color = colorResource(id = R.color.red),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable(onClick = dismiss)
                    )
                }
            }
        }
    }
}
