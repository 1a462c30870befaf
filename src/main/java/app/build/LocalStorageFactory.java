package app.build;

import com.elterel.app.telritro.data.DataModule;
import gl.d_2;
import gl.g_2;
import app.checkout.request.MoshiInjectable;

/**
 * Supplies a MoshiInjectable from DataModule with no other input.
 */
public final class LocalStorageFactory implements d_2<MoshiInjectable> {
  private final DataModule module;

  public LocalStorageFactory(DataModule module) {
    this.module = module;
  }

  public static LocalStorageFactory create(DataModule module) {
    return new LocalStorageFactory(module);
  }

  /**
   * The module alone produces the value, which passes through g_2.d.
   */
  public static MoshiInjectable provideLocalStorage(DataModule instance) {
    return g_2.d(
        instance.provideLocalStorage());
  }

  @Override
  public MoshiInjectable get() {
    return provideLocalStorage(module);
  }
}
