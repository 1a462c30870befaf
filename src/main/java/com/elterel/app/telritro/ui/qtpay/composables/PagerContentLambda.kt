/*
 * Draws QTPayLoading as a content function under key 2129505041, the key QTPayPagerSingletons also
 * wraps it with; invoke just forwards to content.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import d1.k_2
import d1.m_2
import kotlin.jvm.internal.Lambda

internal object PagerContentLambda : Lambda<Unit>(2), (k_2, Int) -> Unit {
    fun content(composer: k_2, changed: Int) {
        // The body is replaced by composer.K() only when (changed and 11) equals 2 and
        // composer.k() is true.
        if ((changed and 11) != 2 || !composer.k()) {
            if (m_2.K()) {
                m_2.V(
                    2129505041,
                    changed,
                    -1,
                    "com.elterel.app.telritro.ui.qtpay.composables.ComposableSingletons\$QTPayPagerKt.lambda-1.<anonymous> (QTPayPager.kt:104)"
                )
            }
            QTPayLoading(composer, 0)
            if (m_2.K()) {
                m_2.U()
            }
        } else {
            composer.K()
        }
    }

    override fun invoke(composer: k_2, changed: Int) {
        content(composer, changed)
    }
}
