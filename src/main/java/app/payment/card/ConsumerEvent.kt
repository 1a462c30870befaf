package app.payment.card

/**
 * The id argument is stored under the ConsumerId name.
 */
class ConsumerEvent(
    id: String,
    @field:dg.g_2(name = "Event")
    private var event: String
) {
    @field:dg.g_2(name = "ConsumerId")
    private var consumerId: String = id
}
