/*
 * Declares a factory for the built-ins package fragment provider and finds its implementation at
 * runtime through ServiceLoader.
 */
package app.builtins

import locks.n_2
import mn.f0_2
import mn.j0_2
import on.a_2
import on.b_2
import on.c_2
import java.util.ServiceLoader

interface BuiltInsLoader {

  fun createPackageFragmentProvider(
      storageManager: n_2,
      module: f0_2,
      classDescriptorFactories: Iterable<b_2>,
      platformDependentDeclarationFilter: c_2,
      additionalClassPartsProvider: a_2,
      isFallback: Boolean): j0_2

  companion object {
    /**
     * PUBLICATION mode may run the lookup on several threads, but every caller sees the first
     * stored value; only the first registered provider is used, and finding none throws
     * IllegalStateException.
     */
    val instance by lazy(LazyThreadSafetyMode.PUBLICATION) {
      ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader).firstOrNull()
          ?: error(
              "No BuiltInsLoader implementation was found. " +
                  "Please ensure that the META-INF/services/ is not stripped from your application " +
                  "and that the Java virtual machine is not running under a security manager"
          )
    }
  }
}
