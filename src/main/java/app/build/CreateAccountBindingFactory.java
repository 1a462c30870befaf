package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl;
import com.elterel.app.telritro.domain.login.UserLoginRepository;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes CreateAccountRepositoryImpl under the UserLoginRepository type, so login callers receive
 * the account creation implementation.
 */
public final class CreateAccountBindingFactory implements d_2<UserLoginRepository> {
  private final DataModule module;

  private final a_2<CreateAccountRepositoryImpl> createAccountRepositoryProvider;

  public CreateAccountBindingFactory(
      DataModule module, a_2<CreateAccountRepositoryImpl> createAccountRepositoryProvider) {
    this.module = module;
    this.createAccountRepositoryProvider = createAccountRepositoryProvider;
  }

  public static CreateAccountBindingFactory create(
      DataModule module, a_2<CreateAccountRepositoryImpl> createAccountRepositoryProvider) {
    return new CreateAccountBindingFactory(module, createAccountRepositoryProvider);
  }

  /**
   * The module maps the impl to the interface. Its result passes through g_2.d before return.
   */
  public static UserLoginRepository provideCreateAccountRepository(
      DataModule instance, CreateAccountRepositoryImpl createAccountRepository) {
    return g_2.d(
        instance.provideCreateAccountRepository(createAccountRepository));
  }

  /**
   * Nothing is cached here, so every call reads the provider again.
   */
  @Override
  public UserLoginRepository get() {
    return provideCreateAccountRepository(module, createAccountRepositoryProvider.get());
  }
}
