/*
 * Draws a row holding one clickable annotated text: a preamble in a theme color followed by the
 * main disclaimer, both taken from string resources. A tap whose offset falls inside the preamble
 * opens a DialogUtils dialog with a title and a SpannableString notification. In that
 * notification, one fixed character range carries a PoliciesLinkSpan and a red
 * ForegroundColorSpan. Modifier and style are optional, selected by bits 1 and 2 of defaults, and
 * a dirty bitmask built from changed decides whether the body can be skipped.
 */
package com.elterel.app.telritro.ui.payment.composables

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.platform.i0_2
import androidx.core.content.ContextCompat
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppThemeFunctions
import com.elterel.app.telritro.ui.util.DialogUtils
import d1.h2_2
import d1.i_2
import d1.j3_2
import d1.k_2
import d1.m_2
import d1.y1_2
import h2.w_2
import m2.g_2
import p2.h0_2
import v0.f_2
import y0.h1_2

fun SavePaymentLearnMore(modifier: androidx.compose.ui.e_2, style: h0_2, composer: k_2, changed: Int, defaults: Int) {
    var modifier = modifier
    var style = style
    val restartComposer = composer.j(-320391072)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        // Modifier slot (bits 0xe): a defaulted modifier is marked 6. Otherwise, if changed leaves
        // the slot empty, restartComposer.S(modifier) chooses between 4 and 2.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.S(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val styleDefault = defaults and 2
    if (styleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // The style slot (bits 0x70) follows the same rule one field higher: 0x30 when defaulted,
        // otherwise 32 or 16.
        dirty = dirty or if (restartComposer.S(style)) 32 else 16
    }
    // Example: changed = 0, both arguments passed, and S false for each gives dirty = 2 or 16 =
    // 18, and 18 and 0x5b = 18. Only in that case is restartComposer.k() consulted, so the body
    // may be skipped.
    if ((dirty and 0x5b) != 18 || !restartComposer.k()) {
        if (modifierDefault != 0) {
            // Defaults are filled in only on this branch, after the dirty value has already been
            // computed from the arguments as passed.
            modifier = androidx.compose.ui.e_2.a_5
        }
        if (styleDefault != 0) {
            style = h0_2.d.a()
        }
        if (m_2.K()) {
            m_2.V(-320391072, dirty, -1, "com.elterel.app.telritro.ui.payment.composables.SavePaymentLearnMore (SavePaymentLearnMoreComposable.kt:31)")
        }
        AppThemeFunctions.AppTheme(k1.c_2.b(restartComposer, 113481493, true) { composer: k_2, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.k()) {
                if (m_2.K()) {
                    m_2.V(113481493, changed, -1, "com.elterel.app.telritro.ui.payment.composables.SavePaymentLearnMore.<anonymous> (SavePaymentLearnMoreComposable.kt:33)")
                }
                // This context is shared by the PoliciesLinkSpan, the red color lookup and the
                // dialog.
                val context: Context = composer.u(i0_2.g())
                val alertTitle = g_2.b(R.string.persisted_cc_dialog_title, composer, 0)
                val spanText = SpannableString(g_2.b(R.string.persisted_cc_notification, composer, 0))
                val policiesSpan = PoliciesLinkSpan(context)
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.red))
                // Fixed character range of the policies link inside the notification text
                spanText.setSpan(policiesSpan, 233, 245, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Both spans use 233 to 245, a 12-character range, so the link and its red color
                // coincide. The notification string must be at least 245 characters long, or
                // setSpan throws IndexOutOfBoundsException.
                spanText.setSpan(colorSpan, 233, 245, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This is the length of the same resource that is appended first below, so offsets
                // 0 to length − 1 fall exactly on the preamble.
                val clickablePreambleLength = g_2.b(R.string.save_cc_disclaimer_clickable_preamble, composer, 0).length
                val rowModifier = o_2.v(androidx.compose.ui.e_2.a_5, null, false, 3, null)
                val horizontalArrangement = o0.b_2.a.b()
                composer.z(693286680)
                val rowMeasurePolicy = o0.i0_2.a(horizontalArrangement, p1.b_2.a.j(), composer, 6)
                composer.z(-1323940314)
                val compositeKeyHash = i_2.a(composer, 0)
                val localMap = composer.p()
                val nodeCompanion = j2.g_2.p
                val factory = nodeCompanion.a()
                val materializerOf = w_2.c(rowModifier)
                if (composer.l() !is d1.e_2) {
                    i_2.c()
                }
                composer.G()
                if (composer.h()) {
                    composer.D(factory)
                } else {
                    composer.q()
                }
                val updater = j3_2.a(composer)
                j3_2.c(updater, rowMeasurePolicy, nodeCompanion.e())
                j3_2.c(updater, localMap, nodeCompanion.g())
                val setCompositeKeyHash = nodeCompanion.b()
                if (updater.h() || updater.A() != compositeKeyHash) {
                    updater.r(compositeKeyHash)
                    updater.g(compositeKeyHash, setCompositeKeyHash)
                }
                materializerOf(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.z(2058660585)
                composer.z(-2066925929)
                val builder = p2.d_2.a_2(0, 1, null)
                composer.z(-2066925882)
                // The styleIndex returned by builder.k goes to builder.j in finally, bracketing
                // only the preamble append. The main content appended next lies outside that
                // bracket.
                val styleIndex = builder.k(p2.z_2(h1_2.a.a(composer, h1_2.b).j(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null))
                try {
                    builder.f(g_2.b(R.string.save_cc_disclaimer_clickable_preamble, composer, 0))
                } finally {
                    builder.j(styleIndex)
                }
                composer.R()
                builder.f(g_2.b(R.string.save_cc_disclaimer_main_content, composer, 0))
                val annotatedString = builder.l()
                composer.R()
                // Masking dirty shl 3 with 0x70 and 0x380 moves the modifier and style bits up one
                // field for the f_2.a call. For example, dirty 18 shl 3 = 144, which gives 16 or
                // 128 = 144.
                val shiftedDirty = dirty shl 3
                f_2.a(annotatedString, modifier, style, false, 0, 0, null, { offset: Int ->
                    // Only the highlighted preamble opens the dialog
                    if (offset < clickablePreambleLength) {
                        // Example: with a 10-character preamble, taps at offsets 0 to 9 open the
                        // dialog, while offset 10, the first main-content character, does nothing.
                        // The dialog button label is the literal Close.
                        DialogUtils.showSpannableMessageDialogWithDefaults(context, alertTitle, spanText, "Close")
                    }
                }, composer, (shiftedDirty and 0x70) or (shiftedDirty and 0x380), 120)
                composer.R()
                composer.s()
                composer.R()
                composer.R()
                if (m_2.K()) {
                    m_2.U()
                }
            } else {
                composer.K()
            }
        } as (k_2, Int) -> Unit, restartComposer, 6)
        if (m_2.K()) {
            m_2.U()
        }
    } else {
        // On the skip path no AppTheme content is composed; only restartComposer.K() runs.
        restartComposer.K()
    }
    // The restart lambda reruns with modifier and style as last assigned, and it passes defaults
    // unchanged, so defaulted arguments are filled in again.
    val endRestartGroup = restartComposer.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer: k_2, _: Int ->
            SavePaymentLearnMore(modifier, style, composer, y1_2.a(changed or 1), defaults)
        }
    }
}
