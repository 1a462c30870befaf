/*
 * Shows a white card with rounded corners for a visitor who is not signed in. It holds a user
 * icon, a centered message and two stacked buttons. The filled button calls onCreate and the
 * outlined one calls onLogin. The card keeps no state and leaves both actions to the caller.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.button.DesignSystemButton
import com.elterel.app.telritro.ui.shared.composables.button.TelritroOutlinedButton

@Composable
fun QTPayGuest(onCreate: () -> Unit, onLogin: () -> Unit) {
  Card(
    modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
    shape = RoundedCornerShape(10.dp),
    backgroundColor = Color.White,
  ) {
    // Here fillMaxWidth comes before padding, which gives the same inset as the enroll card: 24dp
    // at the sides and 32dp at the top and bottom.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 32.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // This is subtitle2 with its weight set to Medium, shared by both buttons so their labels
      // match.
      val headlineStyle = MaterialTheme.typography.subtitle2.merge(
        TextStyle(fontWeight = FontWeight.Medium)
      )

      // The icon is decorative: a null contentDescription hides it from accessibility services,
      // and its width is fixed at 56dp.
      Image(
        modifier = Modifier.width(56.dp),
        painter = painterResource(id = R.drawable.ic_user_circle),
        contentDescription = null,
      )

      Text(
        modifier = Modifier.padding(top = 24.dp),
        text = stringResource(R.string.qt_pay_guest_description),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1,
      )

      // The primary button fills the card's inner width. The outlined button below is not
      // stretched here, so the column centers it at its own width.
      DesignSystemButton(
        text = R.string.qt_pay_guest_create_account,
        modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
        onClick = { onCreate() },
        textStyle = headlineStyle,
      )

      TelritroOutlinedButton(
        text = R.string.qt_pay_guest_login,
        modifier = Modifier.padding(top = 16.dp),
        textStyle = headlineStyle,
        onClick = { onLogin() },
      )
    }
  }
}
