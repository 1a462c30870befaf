/*
 * Holds one content lambda that takes no captured values, built once when the object is first used
 * and shared by every fetchPumpDetails call. The lambda emits a column node through a fixed run of
 * composer calls, then places a progress indicator and the fetching_pump_details string inside it.
 * The scopes it opens are closed in reverse order at the end.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2

import app.telritro.com.telritro.R

import d1.h2_2
import d1.j3_2
import d1.m_2

import d3.s_2

import h2.w_2

import om.c0_2

import u2.y_2

import app.telritro.functional.p_2

import y0.i3_2
import y0.v1_2

object FetchPumpDetailsSingletons {
    /**
     * The key 957795862 given to k1.c_2.c is the same number later passed to m_2.V.
     */
    val fetchPumpDetailsLambda: p_2<d1.k_2, Int, c0_2> = k1.c_2.c(
        957795862,
        false,
        p_2<d1.k_2, Int, c0_2> { composer, changed ->
            if ((changed and 11) != 2 || !composer.k()) {
                if (m_2.K()) {
                    m_2.V(
                        957795862,
                        changed,
                        -1,
                        "com.elterel.app.telritro.ui.payAtThePump.composables.ComposableSingletons\$FetchPumpDetailsComposableKt.lambda-1.<anonymous> (FetchPumpDetailsComposable.kt:19)"
                    )
                }
                val verticalArrangement = o0.b_2.a.b()
                val horizontalAlignment = p1.b_2.a.e()
                val modifierCompanion = androidx.compose.ui.e_2.a_5
                val modifier = o_2.d(o_2.h(modifierCompanion, 0f, 1, null), 0f, 1, null)
                // The three z calls, keyed -483455358, -1323940314 and 2058660585, are matched by
                // the three R() calls at the end, and composer.G() by composer.s(). Adding or
                // dropping one end of a pair without the other breaks this nesting.
                composer.z(-483455358)
                val measurePolicy = o0.g_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                composer.z(-1323940314)
                val compositeKeyHash = d1.i_2.a(composer, 0)
                val localMap = composer.p()
                val nodeCompanion = j2.g_2.p
                val nodeFactory = nodeCompanion.a()
                val materializer = w_2.c(modifier)
                if (composer.l() !is d1.e_2) {
                    d1.i_2.c()
                }
                composer.G()
                if (composer.h()) {
                    composer.D(nodeFactory)
                } else {
                    composer.q()
                }
                val updater = j3_2.a(composer)
                j3_2.c(updater, measurePolicy, nodeCompanion.e())
                j3_2.c(updater, localMap, nodeCompanion.g())
                val setCompositeKeyHash = nodeCompanion.b()
                // r and g run only when updater.h() is true or the stored value differs from
                // compositeKeyHash, so an unchanged hash skips both.
                if (updater.h() || updater.A() != compositeKeyHash) {
                    updater.r(compositeKeyHash)
                    updater.g(compositeKeyHash, setCompositeKeyHash)
                }
                materializer.F0(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.z(2058660585)
                val columnScope = o0.i_2.a
                // Progress indicator shown above the status text
                v1_2.a(o_2.n(modifierCompanion, d3.g_2.o(72f)), 0L, 0f, 0L, 0, composer, 6, 30)
                val interpolatedText = m2.g_2.b(
                    R.string.fetching_pump_details,
                    composer,
                    0
                )
                val fontSize = s_2.d(22)
                val fontWeight = y_2.z.a()
                // 13 is 0b1101. Its only clear bit, bit 1, lines up with the 27f, while the three
                // 0f arguments have their bits set.
                val layoutOptions = l_2.m(modifierCompanion, 0f, d3.g_2.o(27f), 0f, 0f, 13, null)
                // 131028 has bits 0, 1, 3 and 5 clear. These line up with interpolatedText,
                // layoutOptions, fontSize and fontWeight, the four arguments computed above.
                i3_2.b(
                    interpolatedText,
                    layoutOptions,
                    0L,
                    fontSize,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199728,
                    0,
                    131028
                )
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
            c0_2.a
        }
    ) as p_2<d1.k_2, Int, c0_2>
}
