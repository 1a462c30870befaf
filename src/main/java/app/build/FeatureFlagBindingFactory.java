/*
 * Binds DataStoreFeatureToggle to FeatureToggle for Dagger. get() takes the DataStoreFeatureToggle
 * from featureFlagRepositoryProvider and passes it to DataModule.provideFeatureToggle via the
 * static provideFeatureFlags. A null module result raises a NullPointerException.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import app.features.DataStoreFeatureToggle;
import app.features.FeatureToggle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureFlagBindingFactory implements Factory<FeatureToggle> {
  private final DataModule module;

  /**
   * Read lazily in get(); the constructor never calls it.
   */
  private final Provider<DataStoreFeatureToggle> featureFlagRepositoryProvider;

  public FeatureFlagBindingFactory(
      DataModule module, Provider<DataStoreFeatureToggle> featureFlagRepositoryProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  public static FeatureFlagBindingFactory create(
      DataModule module, Provider<DataStoreFeatureToggle> featureFlagRepositoryProvider) {
    return new FeatureFlagBindingFactory(module, featureFlagRepositoryProvider);
  }

  /**
   * The module maps the implementation to the interface. Its result passes through Preconditions.checkNotNullFromProvides.
   */
  public static FeatureToggle provideFeatureFlags(
      DataModule instance, DataStoreFeatureToggle featureFlagRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFeatureToggle(featureFlagRepository));
  }

  @Override
  public FeatureToggle get() {
    // Each invocation repeats the provider lookup and the module call, because this class holds no
    // built value.
    return provideFeatureFlags(module, featureFlagRepositoryProvider.get());
  }
}
