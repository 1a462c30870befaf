package app.account.model

/**
 * Serializes to one JSON key, AcceptEmail, fixed when constructed.
 */
class EmailOptIn(emailOption: Boolean) {

    @json.JsonName(name = "AcceptEmail")
    private var acceptEmail = emailOption
}
