/*
 * Supplies the transition spec for a Dp animation driven by a Boolean transition. Every segment,
 * in either direction, gets a default spring that settles once it is within Dp's visibility
 * threshold.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

class DpAnimationSpec : (Transition.Segment<Boolean>, Composer, Int) -> FiniteAnimationSpec<Dp> {
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int): FiniteAnimationSpec<Dp> {
        return dpAnimationSpec(segment, composer, changed)
    }

    fun dpAnimationSpec(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int): FiniteAnimationSpec<Dp> {
        // The spring is built between a matching start and end of a replaceable group, so the
        // caller's composer sees balanced group calls around it.
        composer.startReplaceableGroup(-575880366)
        val finiteAnimationSpec = spring(visibilityThreshold = Dp.VisibilityThreshold)
        composer.endReplaceableGroup()
        return finiteAnimationSpec
    }
}
