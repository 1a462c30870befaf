/*
 * Supplies the ApplicationCache by passing the App from its provider to
 * DataModule.provideApplicationCache. It checks the result for null and caches nothing itself.
 */
package app.build;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataStoreFactory implements Factory<ApplicationCache> {
  private final DataModule module;

  private final Provider<App> appProvider;

  public DataStoreFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ApplicationCache get() {
    // Resolves the App only now, so constructing the factory has no side effects on the App
    // binding.
    return proxyProvideDataStore(module, appProvider.get());
  }

  public static DataStoreFactory create(
      DataModule module, Provider<App> appProvider) {
    return new DataStoreFactory(module, appProvider);
  }

  /** Proxies {@link DataModule#provideDataStore(App)}. */
  public static ApplicationCache proxyProvideDataStore(DataModule instance, App app) {
    // A null cache from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCache(app));
  }
}
