/*
 * Binds EncryptedPasswordStore to the PasswordStore type for Dagger. get() fetches the store from
 * securePreferencesProvider, and the static provideSecurePreferences passes it to
 * DataModule.providePasswordStore. A null return from the module is rejected with a
 * NullPointerException.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import app.credentials.EncryptedPasswordStore;
import app.credentials.PasswordStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurePreferencesBindingFactory implements Factory<PasswordStore> {
  private final DataModule module;

  /**
   * Only read when get() runs, so no store is created at construction time.
   */
  private final Provider<EncryptedPasswordStore> securePreferencesProvider;

  public SecurePreferencesBindingFactory(
      DataModule module, Provider<EncryptedPasswordStore> securePreferencesProvider) {
    this.module = module;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static SecurePreferencesBindingFactory create(
      DataModule module, Provider<EncryptedPasswordStore> securePreferencesProvider) {
    return new SecurePreferencesBindingFactory(module, securePreferencesProvider);
  }

  /**
   * The module maps the encrypted store to the interface. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PasswordStore provideSecurePreferences(
      DataModule instance, EncryptedPasswordStore securePreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePasswordStore(securePreferences));
  }

  @Override
  public PasswordStore get() {
    // Repeated calls repeat the lookup and the module call, because this class keeps no
    // PasswordStore.
    return provideSecurePreferences(module, securePreferencesProvider.get());
  }
}
