/*
 * Shared built-ins instance, created with its module when the companion object loads.
 */
package app.builtins

import locks.f_2

class DefaultBuiltIns(initialize: Boolean = true) : BuiltIns(f_2("DefaultBuiltIns")) {
    init {
      // Passing false skips module creation in the constructor.
      if (initialize) {
        createBuiltInsModule(false)
      }
    }

  companion object {
    private val instance = DefaultBuiltIns()

    @JvmStatic
    val defaultInstance: DefaultBuiltIns
      get() = instance
  }
}
