/*
 * Shows the pay-at-the-pump content inside AppThemeFunctions.AppTheme. It emits a column holding
 * the pump details for storePumpInfo, the payment type, two gaps, and a nested column. The nested
 * column holds a SuccessFailurePillButton and a small terms text. The button takes
 * buttonSuccessState and calls handlePayClick, and both come straight from the caller. Each column
 * is emitted through the same z, G, updater and materializer sequence, and the content lambda
 * closes both of them at its end, inner one first.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.t_2

import app.telritro.com.telritro.R

import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.ui.shared.composables.AppThemeFunctions
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus
import com.elterel.app.telritro.ui.shared.composables.button.SuccessFailurePillButton

import d1.h2_2
import d1.j3_2
import d1.m_2
import d1.y1_2

import d3.s_2

import h2.w_2

import o0.m0_2

import om.c0_2

import u2.y_2

import app.telritro.functional.p_2

import y0.i3_2

/**
 * Unlike fetchPumpDetails, this runs its body on every call without first testing changed.
 */
fun payAtThePump(
    storePumpInfo: StorePumpInfo,
    buttonSuccessState: RequestStatus,
    handlePayClick: xm.a_2<c0_2>,
    composer: d1.k_2,
    changed: Int
) {
    val startedComposer = composer.j(-436401398)
    if (m_2.K()) {
        m_2.V(
            -436401398,
            changed,
            -1,
            "com.elterel.app.telritro.ui.payAtThePump.composables.PayAtThePump (PayAtThePumpComposable.kt:40)"
        )
    }
    // The content lambda is made per call with k1.c_2.b on startedComposer and true, while the
    // singleton objects build theirs once with k1.c_2.c. This lambda captures storePumpInfo,
    // buttonSuccessState and handlePayClick.
    AppThemeFunctions.AppTheme(
        k1.c_2.b(
                startedComposer,
                -747046283,
                true,
                p_2<d1.k_2, Int, c0_2> { contentComposer, contentChanged ->
                    if ((contentChanged and 11) != 2 || !contentComposer.k()) {
                        if (m_2.K()) {
                            m_2.V(
                                -747046283,
                                contentChanged,
                                -1,
                                "com.elterel.app.telritro.ui.payAtThePump.composables.PayAtThePump.<anonymous> (PayAtThePumpComposable.kt:41)"
                            )
                        }
                        val modifierCompanion = androidx.compose.ui.e_2.a_5
                        // 14 is 0b1110, clear only at bit 0. That bit lines up with t_2.a(...),
                        // the one argument after the modifier that is neither false nor null.
                        val modifier = o_2.d(
                            t_2.d(
                                modifierCompanion,
                                t_2.a(0, contentComposer, 0, 1),
                                false,
                                null,
                                false,
                                14,
                                null
                            ),
                            0f,
                            1,
                            null
                        )
                        val paddedModifier = l_2.i(modifier, d3.g_2.o(24f))
                        // The outer column opens three z scopes and one G. They are closed by the
                        // last four closers, R, s, R, R, which run after the nested column's own
                        // four.
                        contentComposer.z(-483455358)
                        val arrangement = o0.b_2.a
                        val verticalArrangement = arrangement.h()
                        val alignments = p1.b_2.a
                        val measurePolicy = o0.g_2.a(verticalArrangement, alignments.i(), contentComposer, 0)
                        contentComposer.z(-1323940314)
                        val compositeKeyHash = d1.i_2.a(contentComposer, 0)
                        val localMap = contentComposer.p()
                        val nodeCompanion = j2.g_2.p
                        val nodeFactory = nodeCompanion.a()
                        val materializer = w_2.c(paddedModifier)
                        if (contentComposer.l() !is d1.e_2) {
                            d1.i_2.c()
                        }
                        contentComposer.G()
                        if (contentComposer.h()) {
                            contentComposer.D(nodeFactory)
                        } else {
                            contentComposer.q()
                        }
                        val updater = j3_2.a(contentComposer)
                        j3_2.c(updater, measurePolicy, nodeCompanion.e())
                        j3_2.c(updater, localMap, nodeCompanion.g())
                        val setCompositeKeyHash = nodeCompanion.b()
                        if (updater.h() || updater.A() != compositeKeyHash) {
                            updater.r(compositeKeyHash)
                            updater.g(compositeKeyHash, setCompositeKeyHash)
                        }
                        materializer.F0(h2_2.a(h2_2.b(contentComposer)), contentComposer, 0)
                        contentComposer.z(2058660585)
                        val columnScope = o0.i_2.a
                        PumpDetailsComposable(
                            storePumpInfo,
                            contentComposer,
                            8
                        )
                        // The two m0_2.a calls pass 24 and then 32 through o_2.n, between the pump
                        // details, PaymentType and the nested column.
                        m0_2.a(
                            o_2.n(
                                modifierCompanion,
                                d3.g_2.o(24f)
                            ),
                            contentComposer,
                            6
                        )
                        PaymentType(
                            contentComposer,
                            0
                        )
                        m0_2.a(
                            o_2.n(
                                modifierCompanion,
                                d3.g_2.o(32f)
                            ),
                            contentComposer,
                            6
                        )
                        // Nested column holding the pay button and the terms text
                        val end = alignments.e()
                        // end2 uses the same o_2.h call with mask 1 as the fetch screen's column
                        // modifier. Despite its name it carries no alignment; the column's
                        // alignment comes from end.
                        val end2 = o_2.h(
                            modifierCompanion,
                            0f,
                            1,
                            null
                        )
                        contentComposer.z(-483455358)
                        // The nested column passes 48 where the outer one passes 0, and
                        // alignments.e() where the outer one passes alignments.i(). Both use
                        // arrangement.h().
                        val buttonMeasurePolicy = o0.g_2.a(
                            arrangement.h(),
                            end,
                            contentComposer,
                            48
                        )
                        contentComposer.z(-1323940314)
                        val buttonKeyHash = d1.i_2.a(contentComposer, 0)
                        val buttonLocalMap = contentComposer.p()
                        val buttonNodeFactory = nodeCompanion.a()
                        val buttonMaterializer = w_2.c(end2)
                        if (contentComposer.l() !is d1.e_2) {
                            d1.i_2.c()
                        }
                        contentComposer.G()
                        if (contentComposer.h()) {
                            contentComposer.D(buttonNodeFactory)
                        } else {
                            contentComposer.q()
                        }
                        val buttonUpdater = j3_2.a(contentComposer)
                        j3_2.c(buttonUpdater, buttonMeasurePolicy, nodeCompanion.e())
                        j3_2.c(buttonUpdater, buttonLocalMap, nodeCompanion.g())
                        val buttonSetKeyHash = nodeCompanion.b()
                        if (buttonUpdater.h() || buttonUpdater.A() != buttonKeyHash) {
                            buttonUpdater.r(buttonKeyHash)
                            buttonUpdater.g(buttonKeyHash, buttonSetKeyHash)
                        }
                        buttonMaterializer.F0(h2_2.a(h2_2.b(contentComposer)), contentComposer, 0)
                        contentComposer.z(2058660585)
                        // The flags keep changed's 0x70 bits, always add 0x180, and shift its
                        // 0x380 bits up nine places into 0x70000. For example, changed 0x290 gives
                        // 0x10, plus 0x180, plus 0x50000, so 0x50190. Read as three bits per
                        // argument above bit 0, this keeps buttonSuccessState's group second and
                        // moves handlePayClick's group from third to sixth, matching its position
                        // in this call. The trailing 24 sets bits 3 and 4, which line up with the
                        // null and the 0f.
                        SuccessFailurePillButton(
                            R.string.pay_and_unlock_pump,
                            buttonSuccessState,
                            o_2.g(
                                modifierCompanion,
                                0.7f
                            ),
                            null,
                            0f,
                            handlePayClick,
                            contentComposer,
                            (changed and 0x70) or 0x180 or ((changed shl 9) and 0x70000),
                            24
                        )
                        // The two strings are joined with a single space, so texts X and Y show as
                        // "X Y". Neither resource needs its own separator.
                        val interpolatedText =
                            m2.g_2.b(
                                R.string.pay_at_pump_terms,
                                contentComposer,
                                0
                            ) + " " + m2.g_2.b(
                                R.string.ach_disclosure,
                                contentComposer,
                                0
                            )
                        // Mask 1 sets only bit 0, matching the leading 0f. The 16f's bit is clear.
                        val termsModifier =
                            l_2.k(
                                modifierCompanion,
                                0f,
                                d3.g_2.o(16f),
                                1,
                                null
                            )
                        val fontSize = s_2.d(11)
                        val fontWeight = y_2.z.c()
                        val color = m2.b_2.a(
                            R.color.my_qt_gray,
                            contentComposer,
                            0
                        )
                        // 130512 clears bits 0, 1, 2, 3, 5 and 9, one for each argument built
                        // above. It is 516 less than the 131028 used for the fetch text, which is
                        // bits 2 and 9: the color and the a3.j_2 value that only this call passes.
                        i3_2.b(
                            interpolatedText,
                            termsModifier,
                            color,
                            fontSize,
                            null,
                            fontWeight,
                            null,
                            0L,
                            null,
                            a3.j_2.g(a3.j_2.b.a()),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            contentComposer,
                            199728,
                            0,
                            130512
                        )
                        // The first R, s, R, R close the nested column, innermost first. The next
                        // four close the outer column the same way, so they match the six z and
                        // two G calls above.
                        contentComposer.R()
                        contentComposer.s()
                        contentComposer.R()
                        contentComposer.R()
                        contentComposer.R()
                        contentComposer.s()
                        contentComposer.R()
                        contentComposer.R()
                        if (m_2.K()) {
                            m_2.U()
                        }
                    } else {
                        contentComposer.K()
                    }
                    c0_2.a
                }
            ) as p_2<d1.k_2, Int, c0_2>,
        startedComposer,
        6
    )
    if (m_2.K()) {
        m_2.U()
    }
    // When scope is not null, it gets a lambda that calls payAtThePump again with the three
    // captured arguments. It passes changed with bit 0 set through y1_2.a, so 4 goes in as 5.
    val scope = startedComposer.m()
    if (scope != null) {
        scope.a(
            p_2<d1.k_2, Int, c0_2> { scopeComposer, _ ->
                payAtThePump(
                    storePumpInfo,
                    buttonSuccessState,
                    handlePayClick,
                    scopeComposer,
                    y1_2.a(changed or 1)
                )
                c0_2.a
            }
        )
    }
}
