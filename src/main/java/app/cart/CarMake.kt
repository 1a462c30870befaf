/*
 * Parcelable view-state holder for a car make, identified only by its name.
 */
package app.cart

import android.os.Parcelable
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarMake(val name: String) : Parcelable, ViewStateMarker
