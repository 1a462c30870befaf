package app.payment.card

/**
 * Constant names are lowercase, and "cdw" maps to CDW.
 */
enum class CardState {
    @dg.g_2(name = "active")
    ACTIVE,

    @dg.g_2(name = "pending")
    PENDING,

    @dg.g_2(name = "cdw")
    CDW
}
