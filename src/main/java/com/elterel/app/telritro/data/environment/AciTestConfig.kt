/*
 * Supplies TEST as the ACI environment's Connect config; AciProdConfig supplies LIVE instead.
 */
package com.elterel.app.telritro.data.environment

import app.environment.AciEnvironment
import com.oppwa.mobile.connect.provider.Connect

class AciTestConfig: AciEnvironment() {
    override val config: Connect.a_3 = Connect.a_3.TEST
}
