/*
 * Binds AppInstallInfoImpl to AppInstallInfo for Dagger. get() pulls the impl from
 * deviceUtilProvider, and the static provideDeviceUtil hands it to
 * DataModule.provideAppInstallInfo. A null result from the module is turned into a
 * NullPointerException.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.util.AppInstallInfo;
import com.elterel.app.telritro.data.util.AppInstallInfoImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceUtilBindingFactory implements Factory<AppInstallInfo> {
  private final DataModule module;

  private final Provider<AppInstallInfoImpl> deviceUtilProvider;

  /**
   * The constructor only stores its arguments; the provider is not touched until get() runs.
   */
  public DeviceUtilBindingFactory(
      DataModule module, Provider<AppInstallInfoImpl> deviceUtilProvider) {
    this.module = module;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  public static DeviceUtilBindingFactory create(
      DataModule module, Provider<AppInstallInfoImpl> deviceUtilProvider) {
    return new DeviceUtilBindingFactory(module, deviceUtilProvider);
  }

  /**
   * The module performs the mapping from impl to interface. Its result goes through Preconditions.checkNotNullFromProvides before
   * return.
   */
  public static AppInstallInfo provideDeviceUtil(
      DataModule instance, AppInstallInfoImpl deviceUtil) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppInstallInfo(deviceUtil));
  }

  @Override
  public AppInstallInfo get() {
    // A fresh provider lookup and module call happen on each invocation.
    return provideDeviceUtil(module, deviceUtilProvider.get());
  }
}
