package app.build;

import appinfo.AppInfo;
import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.DataModule;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Builds AppInfo from the App instance through DataModule.
 */
public final class AppInfoFactory implements d_2<AppInfo> {
  private final DataModule module;

  private final a_2<App> appProvider;

  public AppInfoFactory(DataModule module, a_2<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static AppInfoFactory create(DataModule module, a_2<App> appProvider) {
    return new AppInfoFactory(module, appProvider);
  }

  /**
   * The module reads what it needs from app. The result goes through g_2.d.
   */
  public static AppInfo provideAppInfo(DataModule instance, App app) {
    return g_2.d(
        instance.provideAppInfo(app));
  }

  /**
   * Reads the App provider on every call and keeps no AppInfo.
   */
  @Override
  public AppInfo get() {
    return provideAppInfo(module, appProvider.get());
  }
}
