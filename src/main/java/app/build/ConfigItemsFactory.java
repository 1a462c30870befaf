package app.build;

import com.elterel.app.telritro.data.DataModule;
import app.environment.EnvironmentConfig;
import gl.d_2;
import gl.g_2;
import java.util.List;

/**
 * Supplies the list of EnvironmentConfig entries from DataModule.
 */
public final class ConfigItemsFactory implements d_2<List<EnvironmentConfig>> {
  private final DataModule module;

  public ConfigItemsFactory(DataModule module) {
    this.module = module;
  }

  public static ConfigItemsFactory create(DataModule module) {
    return new ConfigItemsFactory(module);
  }

  /**
   * The module builds the list with no input. The result passes through g_2.d.
   */
  public static List<EnvironmentConfig> provideConfigItems(DataModule instance) {
    return g_2.d(
        instance.provideConfigItems());
  }

  @Override
  public List<EnvironmentConfig> get() {
    return provideConfigItems(module);
  }
}
