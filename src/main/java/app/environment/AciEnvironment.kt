package app.environment

import yf.a_2

/**
 * Each concrete environment supplies its own a_3 config; there is no default.
 */
abstract class AciEnvironment {
  abstract val config: a_2.a_3
}
