package app.account.model

/**
 * Setters are private, so fields are read-only outside this class.
 */
class FuelGrade {

    @json.JsonName(name = "Id")
    var id: Int? = null
        private set

    @json.JsonName(name = "IsVisibleToCustomerFlg")
    var isVisible: Boolean = false
        private set

    @json.JsonName(name = "FuelGradeNm")
    var fuelGradeName: String? = null
        private set
}
