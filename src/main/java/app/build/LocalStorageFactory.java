/*
 * Supplies a MoshiInjectable to Dagger by calling DataModule.provideMoshiInjectable with no
 * arguments. get() and the static provideLocalStorage both end in that single call, and a null
 * result becomes a NullPointerException.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.checkout.request.MoshiInjectable;

public final class LocalStorageFactory implements Factory<MoshiInjectable> {
  private final DataModule module;

  public LocalStorageFactory(DataModule module) {
    this.module = module;
  }

  public static LocalStorageFactory create(DataModule module) {
    return new LocalStorageFactory(module);
  }

  /**
   * The module alone produces the value, which passes through Preconditions.checkNotNullFromProvides.
   */
  public static MoshiInjectable provideLocalStorage(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMoshiInjectable());
  }

  @Override
  public MoshiInjectable get() {
    // Each call reaches the module again, because nothing is held here.
    return provideLocalStorage(module);
  }
}
