/*
 * Supplies the UAirship instance from DataModule.provideUAirship, a method that takes no
 * arguments. The factory therefore holds no providers and only checks the result for null.
 */
package app.build;

import com.urbanairship.UAirship;
import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UAirshipFactory implements Factory<UAirship> {
  private final DataModule module;

  public UAirshipFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public UAirship get() {
    // The module method runs on every call; this class keeps no UAirship.
    return proxyProvideUAirship(module);
  }

  public static UAirshipFactory create(DataModule module) {
    return new UAirshipFactory(module);
  }

  /** Proxies {@link DataModule#provideUAirship()}. */
  public static UAirship proxyProvideUAirship(DataModule instance) {
    // A null UAirship from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUAirship());
  }
}
