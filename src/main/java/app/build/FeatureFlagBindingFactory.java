package app.build;

import com.elterel.app.telritro.data.DataModule;
import app.features.DataStoreFeatureToggle;
import app.features.FeatureToggle;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes DataStoreFeatureToggle under the FeatureToggle type.
 */
public final class FeatureFlagBindingFactory implements d_2<FeatureToggle> {
  private final DataModule module;

  private final a_2<DataStoreFeatureToggle> featureFlagRepositoryProvider;

  public FeatureFlagBindingFactory(
      DataModule module, a_2<DataStoreFeatureToggle> featureFlagRepositoryProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  public static FeatureFlagBindingFactory create(
      DataModule module, a_2<DataStoreFeatureToggle> featureFlagRepositoryProvider) {
    return new FeatureFlagBindingFactory(module, featureFlagRepositoryProvider);
  }

  /**
   * The module maps the implementation to the interface. Its result passes through g_2.d.
   */
  public static FeatureToggle provideFeatureFlags(
      DataModule instance, DataStoreFeatureToggle featureFlagRepository) {
    return g_2.d(
        instance.provideFeatureFlags(featureFlagRepository));
  }

  /**
   * Resolves the implementation provider on each call.
   */
  @Override
  public FeatureToggle get() {
    return provideFeatureFlags(module, featureFlagRepositoryProvider.get());
  }
}
