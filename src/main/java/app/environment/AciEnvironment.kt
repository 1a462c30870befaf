package app.environment

import com.oppwa.mobile.connect.provider.Connect as a_2

/**
 * Each concrete environment supplies its own a_3 config; there is no default.
 */
abstract class AciEnvironment {
  abstract val config: a_2.a_3
}
