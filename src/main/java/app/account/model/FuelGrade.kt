/*
 * Fuel grade parsed from JSON; private setters stop outside code from changing values, and
 * isVisible stays false when its key is absent.
 */
package app.account.model

import com.squareup.moshi.Json

class FuelGrade {

    @Json(name = "Id")
    var id: Int? = null
        private set

    @Json(name = "IsVisibleToCustomerFlg")
    var isVisible: Boolean = false
        private set

    @Json(name = "FuelGradeNm")
    var fuelGradeName: String? = null
        private set
}
