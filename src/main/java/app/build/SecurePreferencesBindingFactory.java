package app.build;

import com.elterel.app.telritro.data.DataModule;
import app.credentials.EncryptedPasswordStore;
import app.credentials.PasswordStore;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes EncryptedPasswordStore under the PasswordStore type, so callers see only the interface.
 */
public final class SecurePreferencesBindingFactory implements d_2<PasswordStore> {
  private final DataModule module;

  private final a_2<EncryptedPasswordStore> securePreferencesProvider;

  public SecurePreferencesBindingFactory(
      DataModule module, a_2<EncryptedPasswordStore> securePreferencesProvider) {
    this.module = module;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static SecurePreferencesBindingFactory create(
      DataModule module, a_2<EncryptedPasswordStore> securePreferencesProvider) {
    return new SecurePreferencesBindingFactory(module, securePreferencesProvider);
  }

  /**
   * The module maps the encrypted store to the interface. The result passes through g_2.d.
   */
  public static PasswordStore provideSecurePreferences(
      DataModule instance, EncryptedPasswordStore securePreferences) {
    return g_2.d(
        instance.provideSecurePreferences(securePreferences));
  }

  /**
   * Reads the store provider on every call and holds no store itself.
   */
  @Override
  public PasswordStore get() {
    return provideSecurePreferences(module, securePreferencesProvider.get());
  }
}
