package network

/**
 * Payment gateways for which [ApiServiceFactory] can create Retrofit services.
 *
 * [ApiServiceFactory] maps each value to its gateway-specific base URL.
 */
enum class PaymentGateway {
    /**
     * Adding a value needs a matching branch in resolveBaseUrl, whose when is exhaustive.
     */
    PAYEEZY
}
