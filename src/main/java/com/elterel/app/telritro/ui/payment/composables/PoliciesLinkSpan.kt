/*
 * Span for Android text that, when tapped, starts PoliciesActivity from the stored context and
 * draws without an underline.
 */
package com.elterel.app.telritro.ui.payment.composables

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.elterel.app.telritro.ui.account.PoliciesActivity

class PoliciesLinkSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(textView: View) {
        ContextCompat.startActivity(context, Intent(context, PoliciesActivity::class.java), null)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super applies the default link styling first, so the link color is kept and only the
        // underline is switched off.
        ds.isUnderlineText = false
    }
}
