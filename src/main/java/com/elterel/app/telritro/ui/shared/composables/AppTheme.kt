/*
 * Reads the current composition's carousel dimensions through a composable getter.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.runtime.Composable

object AppTheme {
	val dimens: CarouselDimensions
		@Composable
		get() = getLocalAppDimens().current
}
