/*
 * Holds one content lambda, built once when the object is first used, that emits a box node with
 * no children. Its modifier starts from o_2.f, adds a color taken from
 * AppThemeFunctions.disabledText applied to h1_2.a.a, and is then wrapped by s0_2.c keyed by
 * c0_2.a. The node is emitted through the same updater and materializer steps as the column
 * lambdas. In place of theirs it uses group key 733328855 and a measure policy from f_2.h.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import androidx.compose.foundation.layout.o_2

import com.elterel.app.telritro.ui.shared.composables.AppThemeFunctions

import d1.h2_2
import d1.j3_2
import d1.m_2

import e2.s0_2

import h2.w_2

import om.c0_2

import app.telritro.functional.p_2

import y0.h1_2

object PayAtThePumpScaffoldSingletons {
    val scaffoldLambda: p_2<d1.k_2, Int, c0_2> = k1.c_2.c(
        1515177579,
        false,
        p_2<d1.k_2, Int, c0_2> { composer, changed ->
            if ((changed and 0b1011) != 0b0010 || !composer.k()) {
                if (m_2.K()) {
                    m_2.V(
                        1515177579,
                        changed,
                        -1,
                        "com.elterel.app.telritro.ui.payAtThePump.composables.ComposableSingletons\$PayAtThePumpScaffoldKt.lambda-1.<anonymous> (PayAtThePumpScaffold.kt:64)"
                    )
                }
                // Pointer-input modifier with an empty handler
                val modifier = s0_2.c(
                    androidx.compose.foundation.c_2.d(
                        o_2.f(androidx.compose.ui.e_2.a_5, 0f, 1, null),
                        AppThemeFunctions.disabledText(h1_2.a.a(composer, h1_2.b), composer, 0),
                        null,
                        2,
                        null
                    ),
                    c0_2.a
                ) {}
                composer.z(733328855)
                val alignment = p1.b_2.a.m()
                // The measure policy is built from the p1.b_2.a.m() alignment with false and flags
                // 0.
                val measurePolicy = androidx.compose.foundation.layout.f_2.h(alignment, false, composer, 0)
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
                // As in the columns, r and g are skipped when updater.h() is false and the stored
                // value already equals compositeKeyHash.
                if (updater.h() || updater.A() != compositeKeyHash) {
                    updater.r(compositeKeyHash)
                    updater.g(compositeKeyHash, setCompositeKeyHash)
                }
                materializer.F0(h2_2.a(h2_2.b(composer)), composer, 0)
                // No calls come between this z and the next R(), so the box gets no children. The
                // R, s, R, R run closes its three z calls and its one G.
                composer.z(2058660585)
                val boxScope = androidx.compose.foundation.layout.g_2.a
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
