/*
 * Shows the fetching-pump-details content by passing the shared lambda from
 * FetchPumpDetailsSingletons to AppThemeFunctions.AppTheme. It then registers a lambda with the
 * composer scope that calls this same function again.
 */
package com.elterel.app.telritro.ui.payAtThePump.composables

import com.elterel.app.telritro.ui.shared.composables.AppThemeFunctions

import d1.m_2
import d1.y1_2

import om.c0_2

import app.telritro.functional.p_2

fun fetchPumpDetails(composer: d1.k_2, changed: Int) {
    val startedComposer = composer.j(620008427)
    // The body is skipped only when changed is 0 and startedComposer.k() is true. Any nonzero
    // changed, such as 2, runs it.
    if (changed != 0 || !startedComposer.k()) {
        if (m_2.K()) {
            m_2.V(
                620008427,
                changed,
                -1,
                "com.elterel.app.telritro.ui.payAtThePump.composables.FetchPumpDetails (FetchPumpDetailsComposable.kt:18)"
            )
        }
        AppThemeFunctions.AppTheme(
            FetchPumpDetailsSingletons.fetchPumpDetailsLambda,
            startedComposer,
            6
        )
        if (m_2.K()) {
            m_2.U()
        }
    } else {
        startedComposer.K()
    }
    val scope = startedComposer.m()
    if (scope != null) {
        // The lambda calls fetchPumpDetails again with changed having bit 0 set, passed through
        // y1_2.a, so a changed of 0 goes in as 1.
        scope.a(
            p_2<d1.k_2, Int, c0_2> { scopeComposer, _ ->
                fetchPumpDetails(
                    scopeComposer,
                    y1_2.a(changed or 1)
                )
                c0_2.a
            }
        )
    }
}
