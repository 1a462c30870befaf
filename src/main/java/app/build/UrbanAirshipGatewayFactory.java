/*
 * Supplies an AirshipManager by passing the UrbanAirshipManagerImpl from its provider to
 * DataModule.provideAirshipManager. get() resolves the implementation and hands it to the static
 * proxy, which performs the call and a null check. Nothing is cached between calls.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.urbanairship.UrbanAirshipManagerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrbanAirshipGatewayFactory implements Factory<AirshipManager> {
  private final DataModule module;

  /**
   * Provides the concrete UrbanAirshipManagerImpl that the module returns as the AirshipManager
   * type.
   */
  private final Provider<UrbanAirshipManagerImpl> uaHelperProvider;

  public UrbanAirshipGatewayFactory(
      DataModule module, Provider<UrbanAirshipManagerImpl> uaHelperProvider) {
    this.module = module;
    this.uaHelperProvider = uaHelperProvider;
  }

  @Override
  public AirshipManager get() {
    // The implementation is requested only here, so constructing the factory has no side effects.
    return proxyProvideUrbanAirshipGateway(module, uaHelperProvider.get());
  }

  public static UrbanAirshipGatewayFactory create(
      DataModule module, Provider<UrbanAirshipManagerImpl> uaHelperProvider) {
    return new UrbanAirshipGatewayFactory(module, uaHelperProvider);
  }

  /** Proxies {@link DataModule#provideUrbanAirshipGateway(UrbanAirshipManagerImpl)}. */
  public static AirshipManager proxyProvideUrbanAirshipGateway(
      DataModule instance, UrbanAirshipManagerImpl urbanAirshipManager) {
    // A null AirshipManager from provideAirshipManager raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAirshipManager(urbanAirshipManager));
  }
}
