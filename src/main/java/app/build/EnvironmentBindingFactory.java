package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.environment.EnvironmentRepositoryImpl;
import app.environment.EnvironmentRepository;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes EnvironmentRepositoryImpl under the EnvironmentRepository type.
 */
public final class EnvironmentBindingFactory implements d_2<EnvironmentRepository> {
  private final DataModule module;

  private final a_2<EnvironmentRepositoryImpl> environmentRepositoryProvider;

  public EnvironmentBindingFactory(
      DataModule module, a_2<EnvironmentRepositoryImpl> environmentRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  public static EnvironmentBindingFactory create(
      DataModule module, a_2<EnvironmentRepositoryImpl> environmentRepositoryProvider) {
    return new EnvironmentBindingFactory(module, environmentRepositoryProvider);
  }

  /**
   * The module performs the mapping from impl to interface. Its return goes through g_2.d.
   */
  public static EnvironmentRepository provideEnvironmentRepository(
      DataModule instance, EnvironmentRepositoryImpl environmentRepository) {
    return g_2.d(
        instance.provideEnvironmentRepository(environmentRepository));
  }

  /**
   * Reads the impl provider on every call and keeps no result.
   */
  @Override
  public EnvironmentRepository get() {
    return provideEnvironmentRepository(module, environmentRepositoryProvider.get());
  }
}
