/*
 * Carries a consumer identity from a JSON field, which is null when absent.
 */
package offers

import com.squareup.moshi.Json

class ConsumerInfo {

    @Json(name="Consumer_Identity")
    val consumerIdentity: String? = null
}
