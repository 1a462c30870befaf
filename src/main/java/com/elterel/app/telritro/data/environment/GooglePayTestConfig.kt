/*
 * Gives the Google Pay environment its TEST mode; GooglePayProdConfig is the same but with PROD.
 */
package com.elterel.app.telritro.data.environment

import app.environment.GooglePayEnvironment
import com.elterel.app.telritro.domain.payment.googlePay.GooglePayMode

class GooglePayTestConfig: GooglePayEnvironment() {
    override val googlePayConfig: GooglePayMode = GooglePayMode.TEST
}
