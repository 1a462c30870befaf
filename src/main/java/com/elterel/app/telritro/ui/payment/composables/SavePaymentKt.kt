/*
 * Composes a themed column with a credit card form above an inner column that holds a save button
 * at 0.66f width and the SavePaymentLearnMore disclaimer. The button is enabled from
 * isAllValidState, which is built from model.allValid with false passed in and read when the
 * button is composed. Tapping the button calls f_2.l on the focus manager and then onSubmit. After
 * the body, a restart lambda is registered that calls SavePayment again with the same model,
 * onSubmit and defaults.
 */
package com.elterel.app.telritro.ui.payment.composables

import a3.j_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.platform.z0_2
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.account.CreditCardViewModel
import com.elterel.app.telritro.ui.shared.composables.AppThemeFunctions
import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import d1.e3_2
import d1.h2_2
import d1.i_2
import d1.j3_2
import d1.k_2
import d1.m_2
import d1.y1_2
import d3.g_2
import h2.w_2
import p2.h0_2
import s1.f_2
import y0.h1_2

/**
 * Bit 2 of defaults marks onSubmit as not supplied, and it is then replaced by a no-op. For
 * example, defaults = 2 gives (2 and 2) != 0, so onSubmit becomes {}, and both the click handler
 * and the restart lambda call that no-op.
 */
fun SavePayment(model: CreditCardViewModel, onSubmit: () -> Unit, composer: k_2, changed: Int, defaults: Int) {
    var onSubmit = onSubmit
    val restartComposer = composer.j(1836620375)
    if ((defaults and 2) != 0) {
        onSubmit = {}
    }
    if (m_2.K()) {
        m_2.V(1836620375, changed, -1, "com.elterel.app.telritro.ui.payment.composables.SavePayment (SavePaymentComposable.kt:21)")
    }
    val isAllValidState: e3_2<Boolean> = l1.a_2.b(model.allValid, false, restartComposer, 56)
    // This is read outside the themed lambda, so the click handler below captures this single
    // focusManager value.
    val focusManager: f_2 = restartComposer.u(z0_2.f())
    // All layout below runs inside the lambda given to AppTheme. When (changed and 0xb) equals 2
    // and composer.k() is true, that lambda calls only composer.K() and draws nothing.
    AppThemeFunctions.AppTheme(k1.c_2.b(restartComposer, -455663028, true) { composer: k_2, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.k()) {
            if (m_2.K()) {
                m_2.V(-455663028, changed, -1, "com.elterel.app.telritro.ui.payment.composables.SavePayment.<anonymous> (SavePaymentComposable.kt:28)")
            }
            val modifier = androidx.compose.ui.e_2.a_5
            // The theme's n() color is applied to the base modifier before the size call and the
            // 24 dp padding, so the padding lies inside the colored area.
            val columnModifier = l_2.k(o_2.d(androidx.compose.foundation.c_2.d(modifier, h1_2.a.a(composer, h1_2.b).n(), null, 2, null), 0.0f, 1, null), g_2.o(24), 0.0f, 2, null)
            composer.z(-483455358)
            val arrangement = o0.b_2.a
            val verticalArrangement = arrangement.h()
            val alignment = p1.b_2.a
            val columnMeasurePolicy = o0.g_2.a(verticalArrangement, alignment.i(), composer, 0)
            composer.z(-1323940314)
            val compositeKeyHash = i_2.a(composer, 0)
            val localMap = composer.p()
            val nodeCompanion = j2.g_2.p
            val factory = nodeCompanion.a()
            val materializerOf = w_2.c(columnModifier)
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
            j3_2.c(updater, columnMeasurePolicy, nodeCompanion.e())
            j3_2.c(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            // The composite key hash is written only when updater.h() is true or the stored
            // updater.A() differs, so an unchanged node skips the write.
            if (updater.h() || updater.A() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.g(compositeKeyHash, setCompositeKeyHash)
            }
            materializerOf(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.z(2058660585)
            // The form is the first child of the outer column, ahead of the inner column with the
            // button and the disclaimer.
            CreditCardForm(model, composer, 8)
            val horizontalAlignment = alignment.e()
            val buttonColumnModifier = o_2.h(modifier, 0.0f, 1, null)
            composer.z(-483455358)
            val columnMeasurePolicy1 = o0.g_2.a(arrangement.h(), horizontalAlignment, composer, 48)
            composer.z(-1323940314)
            val compositeKeyHash1 = i_2.a(composer, 0)
            val localMap1 = composer.p()
            val factory1 = nodeCompanion.a()
            val materializerOf1 = w_2.c(buttonColumnModifier)
            if (composer.l() !is d1.e_2) {
                i_2.c()
            }
            composer.G()
            if (composer.h()) {
                composer.D(factory1)
            } else {
                composer.q()
            }
            val updater1 = j3_2.a(composer)
            j3_2.c(updater1, columnMeasurePolicy1, nodeCompanion.e())
            j3_2.c(updater1, localMap1, nodeCompanion.g())
            val setCompositeKeyHash1 = nodeCompanion.b()
            if (updater1.h() || updater1.A() != compositeKeyHash1) {
                updater1.r(compositeKeyHash1)
                updater1.g(compositeKeyHash1, setCompositeKeyHash1)
            }
            materializerOf1(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.z(2058660585)
            val allValid: Boolean = isAllValid(isAllValidState)
            // The label resource and the 0.66f width are fixed. On click, f_2.l runs on
            // focusManager before onSubmit, which is the no-op when defaults bit 2 was set.
            FilledPillButtonComposable(R.string.save_card_button, allValid, o_2.g(modifier, 0.66f), null, 0.0f, false, false, false, 0L, 0L, null, {
                f_2.l(focusManager, false, 1, null)
                onSubmit()
            }, composer, 384, 0, 2040)
            // The disclaimer uses the same 0.66f width factor plus 16 dp padding. Its style is an
            // h0_2 with one j_2 value set, and defaults is passed as 0, so SavePaymentLearnMore's
            // own style default is not used.
            SavePaymentLearnMore(o_2.g(l_2.m(modifier, 0.0f, g_2.o(16), 0.0f, 0.0f, 13, null), 0.66f), h0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, j_2.g(j_2.b.a()), null, 0L, null, null, null, null, null, null, 16744447, null), composer, 6, 0)
            // The six composer.R() calls here match the six composer.z() calls above, and the two
            // composer.s() calls match the two layout nodes. Adding or removing a group or node
            // needs a matching change on both sides.
            composer.R()
            composer.s()
            composer.R()
            composer.R()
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
    // When composer.m() returns a scope, that scope gets a lambda that reruns SavePayment with the
    // same model, the possibly defaulted onSubmit, changed or 1 passed through y1_2.a, and the
    // original defaults.
    val endRestartGroup = restartComposer.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer: k_2, _: Int ->
            SavePayment(model, onSubmit, composer, y1_2.a(changed or 1), defaults)
        }
    }
}

/**
 * This returns the current value each time the button is composed; the click handler never reads
 * it again.
 */
private fun isAllValid(isAllValidState: e3_2<Boolean>): Boolean {
    return isAllValidState.value
}
