package app.account.model

/**
 * Wire names are the strings "0" and "1", not the constant names.
 */
enum class VerificationType {
    @json.JsonName(name = "0") EMAIL,
    @json.JsonName(name = "1") SMS
}
