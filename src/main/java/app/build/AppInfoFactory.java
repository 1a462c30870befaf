/*
 * Supplies the Shelf value to Dagger by passing the App from appProvider to
 * DataModule.provideAppInfo. get() does the lookup, and the static provideAppInfo turns a null
 * module result into a NullPointerException.
 */
package app.build;

import com.quanotix.shelf.Shelf;
import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppInfoFactory implements Factory<Shelf> {
  private final DataModule module;

  private final Provider<App> appProvider;

  public AppInfoFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static AppInfoFactory create(DataModule module, Provider<App> appProvider) {
    return new AppInfoFactory(module, appProvider);
  }

  /**
   * The module reads what it needs from app. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static Shelf provideAppInfo(DataModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppInfo(app));
  }

  @Override
  public Shelf get() {
    // Nothing is cached, so each call reaches the module with whatever App the provider returns at
    // that moment.
    return provideAppInfo(module, appProvider.get());
  }
}
