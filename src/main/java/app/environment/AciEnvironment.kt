/*
 * Per-environment holder of the Connect provider configuration, which each subclass supplies.
 */
package app.environment

import com.oppwa.mobile.connect.provider.Connect

abstract class AciEnvironment {
  abstract val config: Connect.a_3
}
