package app.build;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the pl.a_2 binding from DataModule.provideAppGateway, given the App.
 */
public final class AppGatewayFactory implements Factory<pl.a_2> {
  private final DataModule module;

  private final Provider<App> appProvider;

  public AppGatewayFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public pl.a_2 get() {
    return proxyProvideAppGateway(module, appProvider.get());
  }

  public static AppGatewayFactory create(
      DataModule module, Provider<App> appProvider) {
    return new AppGatewayFactory(module, appProvider);
  }

  /** Proxies {@link DataModule#provideAppGateway(App)}. */
  public static pl.a_2 proxyProvideAppGateway(DataModule instance, App app) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppGateway(app));
  }
}
