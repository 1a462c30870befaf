/*
 * Supplies a MoshiConsumer to Dagger from DataModule.provideMoshiConsumer, which takes no
 * arguments. get() delegates to the static providePreferencesStore, which throws a
 * NullPointerException if the module returns null.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.checkout.request.MoshiConsumer;

public final class PreferencesStoreFactory implements Factory<MoshiConsumer> {
  private final DataModule module;

  public PreferencesStoreFactory(DataModule module) {
    this.module = module;
  }

  public static PreferencesStoreFactory create(DataModule module) {
    return new PreferencesStoreFactory(module);
  }

  /**
   * The module alone produces the value, which goes through Preconditions.checkNotNullFromProvides.
   */
  public static MoshiConsumer providePreferencesStore(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMoshiConsumer());
  }

  @Override
  public MoshiConsumer get() {
    // The module is called again on each invocation; this factory stores no result.
    return providePreferencesStore(module);
  }
}
