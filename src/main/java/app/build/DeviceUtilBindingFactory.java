package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.util.AppInstallInfo;
import com.elterel.app.telritro.data.util.AppInstallInfoImpl;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes AppInstallInfoImpl under the AppInstallInfo type.
 */
public final class DeviceUtilBindingFactory implements d_2<AppInstallInfo> {
  private final DataModule module;

  private final a_2<AppInstallInfoImpl> deviceUtilProvider;

  public DeviceUtilBindingFactory(
      DataModule module, a_2<AppInstallInfoImpl> deviceUtilProvider) {
    this.module = module;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  public static DeviceUtilBindingFactory create(
      DataModule module, a_2<AppInstallInfoImpl> deviceUtilProvider) {
    return new DeviceUtilBindingFactory(module, deviceUtilProvider);
  }

  /**
   * The module performs the mapping from impl to interface. Its result goes through g_2.d before
   * return.
   */
  public static AppInstallInfo provideDeviceUtil(
      DataModule instance, AppInstallInfoImpl deviceUtil) {
    return g_2.d(
        instance.provideDeviceUtil(deviceUtil));
  }

  /**
   * Resolves the impl provider anew on each call.
   */
  @Override
  public AppInstallInfo get() {
    return provideDeviceUtil(module, deviceUtilProvider.get());
  }
}
