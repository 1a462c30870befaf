/*
 * Supplies the List of EnvironmentConfig to Dagger directly from
 * DataModule.provideEnvironmentConfigs, which takes no other dependency. The static
 * provideConfigItems adds the non-null check that get() relies on.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import app.environment.EnvironmentConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class ConfigItemsFactory implements Factory<List<EnvironmentConfig>> {
  private final DataModule module;

  public ConfigItemsFactory(DataModule module) {
    this.module = module;
  }

  public static ConfigItemsFactory create(DataModule module) {
    return new ConfigItemsFactory(module);
  }

  /**
   * The module builds the list with no input. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static List<EnvironmentConfig> provideConfigItems(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEnvironmentConfigs());
  }

  @Override
  public List<EnvironmentConfig> get() {
    // Each call asks the module again, so whether callers share one list depends on the module.
    return provideConfigItems(module);
  }
}
