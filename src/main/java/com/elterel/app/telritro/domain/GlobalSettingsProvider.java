/*
 * Supplies GlobalSettings to injection: get() asks its provider for a GlobalSettingsInteractor and
 * returns what DomainModule.provideGlobalSettings makes of it.
 */
package com.elterel.app.telritro.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.GlobalSettingsInteractor;
import javax.inject.Provider;
import settings.GlobalSettings;

public final class GlobalSettingsProvider implements Factory<GlobalSettings> {
  private final DomainModule module;

  /**
   * Queried on every get(); whether the same interactor comes back each time is up to that
   * provider.
   */
  private final Provider<GlobalSettingsInteractor> globalSettingsInteractorProvider;

  public GlobalSettingsProvider(DomainModule module,
      Provider<GlobalSettingsInteractor> globalSettingsInteractorProvider) {
    this.module = module;
    this.globalSettingsInteractorProvider = globalSettingsInteractorProvider;
  }

  public static GlobalSettingsProvider create(DomainModule module,
      Provider<GlobalSettingsInteractor> globalSettingsInteractorProvider) {
    return new GlobalSettingsProvider(module, globalSettingsInteractorProvider);
  }

  public static GlobalSettings provide(DomainModule instance,
      GlobalSettingsInteractor globalSettingsInteractor) {
    // If provideGlobalSettings returns null, the Dagger precondition throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalSettings(globalSettingsInteractor));
  }

  @Override
  public GlobalSettings get() {
    // The interactor is resolved first, so a failure while obtaining it surfaces before the module
    // method runs.
    return provide(module, globalSettingsInteractorProvider.get());
  }
}
