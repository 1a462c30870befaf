package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.util.RxShared.ObservableSharer;
import com.elterel.app.telritro.data.util.RxShared.OffersObservableSharer;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes OffersObservableSharer under the ObservableSharer type.
 */
public final class RxSharedBindingFactory implements d_2<ObservableSharer> {
  private final DataModule module;

  private final a_2<OffersObservableSharer> rxSharedImplProvider;

  public RxSharedBindingFactory(
      DataModule module, a_2<OffersObservableSharer> rxSharedImplProvider) {
    this.module = module;
    this.rxSharedImplProvider = rxSharedImplProvider;
  }

  public static RxSharedBindingFactory create(
      DataModule module, a_2<OffersObservableSharer> rxSharedImplProvider) {
    return new RxSharedBindingFactory(module, rxSharedImplProvider);
  }

  /**
   * The module performs the mapping from implementation to interface. The value goes through
   * g_2.d.
   */
  public static ObservableSharer provideRxShared(
      DataModule instance, OffersObservableSharer rxSharedImpl) {
    return g_2.d(
        instance.provideRxShared(rxSharedImpl));
  }

  /**
   * A fresh provider read happens on every call. This factory keeps nothing.
   */
  @Override
  public ObservableSharer get() {
    return provideRxShared(module, rxSharedImplProvider.get());
  }
}
