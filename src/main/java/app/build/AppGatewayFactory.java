/*
 * Resolves the App and hands it to DataModule.provideAppDisposables. It returns the resulting
 * CompositeDisposable after a null check and keeps no copy of it.
 */
package app.build;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CompositeDisposable binding from DataModule.provideAppGateway, given the App.
 */
public final class AppGatewayFactory implements Factory<io.reactivex.disposables.CompositeDisposable> {
  private final DataModule module;

  private final Provider<App> appProvider;

  public AppGatewayFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public io.reactivex.disposables.CompositeDisposable get() {
    // The App is fetched from its provider on every call, and the module method runs again each
    // time.
    return proxyProvideAppGateway(module, appProvider.get());
  }

  public static AppGatewayFactory create(
      DataModule module, Provider<App> appProvider) {
    return new AppGatewayFactory(module, appProvider);
  }

  /** Proxies {@link DataModule#provideAppGateway(App)}. */
  public static io.reactivex.disposables.CompositeDisposable proxyProvideAppGateway(DataModule instance, App app) {
    // provideAppDisposables is the module method actually invoked; a null result triggers a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDisposables(app));
  }
}
