package validation

/**
 * Where the check of a newly linked checking account stands; NONE until a check starts.
 */
enum class BimPaymentValidationStatus {
    NONE,
    PROCESSING,
    SUCCESS,
    FAILURE,
}
