package resources

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pop-up shown when an instant-win game offer is redeemable: texts for the sheet and its two
 * buttons, and the looping image. Blank button texts fall back to the app's own strings.
 */
@Parcelize
data class ImmediateGameResource(
    val title: String? = null,
    val description: String? = null,
    val openNowText: String? = null,
    val dismissText: String? = null,
    val imageUrl: String? = null
) : Parcelable
