/*
 * Picks test or production wallet setup; each processor maps it separately.
 */
package com.elterel.app.telritro.domain.payment.googlePay

enum class GooglePayMode {
    TEST,
    PROD
}
