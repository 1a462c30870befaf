/*
 * Renders a white card with rounded corners that asks the user to add an account. It shows a
 * title, a divider, a heading and body text explaining why, and a full-width button. The
 * composable keeps no state: tapping the button only calls the onSetup callback, so the caller
 * decides what happens next.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.button.DesignSystemButton
import com.elterel.app.telritro.ui.shared.composables.inputLine

@Composable
fun QTPayEnroll(onSetup: () -> Unit) {
  // Padding is applied before fillMaxWidth, so the card spans the parent's width less 24dp on each
  // side.
  Card(
    modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
    shape = RoundedCornerShape(8.dp),
    backgroundColor = Color.White,
  ) {
    // Inner padding keeps the content 24dp from the card's sides and 32dp from its top and bottom.
    // Children that do not fill the width are centered horizontally.
    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
      // Keeps every subtitle2 attribute but replaces its weight with Medium; only the button label
      // uses it.
      val headlineStyle = MaterialTheme.typography.subtitle2.merge(
        TextStyle(fontWeight = FontWeight.Medium)
      )

      // The title has no fillMaxWidth, so it is only as wide as its text and the column centers
      // it. Left alignment shows only when the title wraps onto several lines.
      Text(
        text = stringResource(R.string.qt_pay_add_account),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Left,
        lineHeight = 32.sp,
        style = MaterialTheme.typography.h6,
      )

      Divider(
        modifier = Modifier.padding(vertical = 24.dp),
        color = MaterialTheme.colors.inputLine,
        thickness = 1.dp,
      )

      Text(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        text = stringResource(R.string.qt_pay_why_title),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        textAlign = TextAlign.Left,
      )

      Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.qt_pay_why_description),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        textAlign = TextAlign.Left,
      )

      // The button stretches to the card's inner width, and each tap calls onSetup.
      DesignSystemButton(
        text = R.string.qt_pay_enroll_button,
        modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
        onClick = { onSetup() },
        textStyle = headlineStyle,
      )
    }
  }
}
