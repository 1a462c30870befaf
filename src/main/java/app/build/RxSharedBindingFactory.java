/*
 * Binds OffersObservableSharer to the ObservableSharer type for Dagger. get() takes the
 * implementation from rxSharedImplProvider and passes it to DataModule.provideObservableSharer
 * through the static provideRxShared. A null module result is converted into a
 * NullPointerException.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.util.RxShared.ObservableSharer;
import com.elterel.app.telritro.data.util.RxShared.OffersObservableSharer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxSharedBindingFactory implements Factory<ObservableSharer> {
  private final DataModule module;

  /**
   * Queried lazily inside get(), once per call.
   */
  private final Provider<OffersObservableSharer> rxSharedImplProvider;

  public RxSharedBindingFactory(
      DataModule module, Provider<OffersObservableSharer> rxSharedImplProvider) {
    this.module = module;
    this.rxSharedImplProvider = rxSharedImplProvider;
  }

  public static RxSharedBindingFactory create(
      DataModule module, Provider<OffersObservableSharer> rxSharedImplProvider) {
    return new RxSharedBindingFactory(module, rxSharedImplProvider);
  }

  /**
   * The module performs the mapping from implementation to interface. The value goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ObservableSharer provideRxShared(
      DataModule instance, OffersObservableSharer rxSharedImpl) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideObservableSharer(rxSharedImpl));
  }

  @Override
  public ObservableSharer get() {
    // The module is called again on each invocation; any sharing of one ObservableSharer instance
    // must come from the provider or the module.
    return provideRxShared(module, rxSharedImplProvider.get());
  }
}
