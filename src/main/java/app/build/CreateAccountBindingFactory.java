/*
 * Binds CreateAccountRepositoryImpl to the UserLoginRepository type for Dagger. get() takes the
 * impl from createAccountRepositoryProvider and passes it, with the module, to the static
 * provideCreateAccountRepository. That method calls DataModule.provideUserLoginRepository and
 * throws a NullPointerException if the call returns null.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl;
import com.elterel.app.telritro.domain.login.UserLoginRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateAccountBindingFactory implements Factory<UserLoginRepository> {
  private final DataModule module;

  /**
   * Consulted once per get() call, because this class keeps no instance of its own.
   */
  private final Provider<CreateAccountRepositoryImpl> createAccountRepositoryProvider;

  public CreateAccountBindingFactory(
      DataModule module, Provider<CreateAccountRepositoryImpl> createAccountRepositoryProvider) {
    this.module = module;
    this.createAccountRepositoryProvider = createAccountRepositoryProvider;
  }

  public static CreateAccountBindingFactory create(
      DataModule module, Provider<CreateAccountRepositoryImpl> createAccountRepositoryProvider) {
    return new CreateAccountBindingFactory(module, createAccountRepositoryProvider);
  }

  /**
   * The module maps the impl to the interface. Its result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static UserLoginRepository provideCreateAccountRepository(
      DataModule instance, CreateAccountRepositoryImpl createAccountRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserLoginRepository(createAccountRepository));
  }

  @Override
  public UserLoginRepository get() {
    // Callers that already hold an impl can call the static method directly, which skips the
    // provider.
    return provideCreateAccountRepository(module, createAccountRepositoryProvider.get());
  }
}
