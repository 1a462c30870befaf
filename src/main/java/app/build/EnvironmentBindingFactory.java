/*
 * Binds EnvironmentRepositoryImpl to EnvironmentRepository for Dagger. get() fetches the impl from
 * environmentRepositoryProvider and passes it to DataModule.provideEnvironmentRepository through
 * the static provideEnvironmentRepository. If the module returns null, a NullPointerException is
 * thrown.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.environment.EnvironmentRepositoryImpl;
import app.environment.EnvironmentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnvironmentBindingFactory implements Factory<EnvironmentRepository> {
  private final DataModule module;

  /**
   * Asked for a value only inside get(), so an impl is not created until a caller requests the
   * repository.
   */
  private final Provider<EnvironmentRepositoryImpl> environmentRepositoryProvider;

  public EnvironmentBindingFactory(
      DataModule module, Provider<EnvironmentRepositoryImpl> environmentRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  public static EnvironmentBindingFactory create(
      DataModule module, Provider<EnvironmentRepositoryImpl> environmentRepositoryProvider) {
    return new EnvironmentBindingFactory(module, environmentRepositoryProvider);
  }

  /**
   * The module performs the mapping from impl to interface. Its return goes through Preconditions.checkNotNullFromProvides.
   */
  public static EnvironmentRepository provideEnvironmentRepository(
      DataModule instance, EnvironmentRepositoryImpl environmentRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEnvironmentRepository(environmentRepository));
  }

  @Override
  public EnvironmentRepository get() {
    // Nothing is kept between calls; repeated get() calls repeat both the lookup and the module
    // call.
    return provideEnvironmentRepository(module, environmentRepositoryProvider.get());
  }
}
