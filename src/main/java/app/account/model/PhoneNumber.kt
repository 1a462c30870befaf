package app.account.model

class PhoneNumber(phone: String) {

    /**
     * Key is lowercase phone, unlike the capitalized keys in ProfileUpdate.
     */
    @json.JsonName(name = "phone")
    private val phone = phone
}
