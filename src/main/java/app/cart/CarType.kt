/*
 * Holds a car type's name plus two Int values, parcelable as view state.
 */
package app.cart

import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarType(
	val name: String,
	val displayName: Int,
	val resource: Int,
) : ParcelableViewState
