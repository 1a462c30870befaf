package app.build;

import com.elterel.app.telritro.data.DataModule;
import gl.d_2;
import gl.g_2;
import app.checkout.request.MoshiConsumer;

/**
 * Supplies a MoshiConsumer from DataModule. It needs no other input.
 */
public final class PreferencesStoreFactory implements d_2<MoshiConsumer> {
  private final DataModule module;

  public PreferencesStoreFactory(DataModule module) {
    this.module = module;
  }

  public static PreferencesStoreFactory create(DataModule module) {
    return new PreferencesStoreFactory(module);
  }

  /**
   * The module alone produces the value, which goes through g_2.d.
   */
  public static MoshiConsumer providePreferencesStore(DataModule instance) {
    return g_2.d(
        instance.providePreferencesStore());
  }

  @Override
  public MoshiConsumer get() {
    return providePreferencesStore(module);
  }
}
