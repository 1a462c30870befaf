package app.account.model

/**
 * Lowercase keys, unlike ProfileUpdate; all four values are non-null.
 */
class RegistrationRequest(code: String, email: String, first: String, last: String) {

    @json.JsonName(name = "code")
    private val code = code

    @json.JsonName(name = "email")
    private val email = email

    @json.JsonName(name = "first")
    private val first = first

    @json.JsonName(name = "last")
    private val last = last
}
