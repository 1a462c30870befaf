package resources

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The pop-up shown when an instant-win game offer is redeemable: texts for the sheet and its two
 * buttons, and the looping image. Blank button texts fall back to the app's own strings.
 */
@Parcelize
data class ImmediateGameResource(
    @Json(name = "Title") val title: String? = null,
    @Json(name = "Description") val description: String? = null,
    @Json(name = "OpenNowText") val openNowText: String? = null,
    @Json(name = "DismissText") val dismissText: String? = null,
    @Json(name = "ImageUrl") val imageUrl: String? = null
) : Parcelable
