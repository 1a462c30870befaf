/*
 * Exposes a BarcodeScannerSupport by passing the BarcodeScannerSupportImpl that its provider
 * yields to DataModule.provideBarcodeScannerSupport. The static proxy performs the call and a null
 * check, and get() only supplies the resolved argument.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.util.BarcodeScannerSupport;
import com.elterel.app.telritro.data.util.BarcodeScannerSupportImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BarcodeScannerFactory implements Factory<BarcodeScannerSupport> {
  private final DataModule module;

  /**
   * Typed to the concrete BarcodeScannerSupportImpl; the module receives that value and returns
   * the BarcodeScannerSupport type that this factory exposes.
   */
  private final Provider<BarcodeScannerSupportImpl> barcodeScannerRepositoryProvider;

  public BarcodeScannerFactory(
      DataModule module, Provider<BarcodeScannerSupportImpl> barcodeScannerRepositoryProvider) {
    this.module = module;
    this.barcodeScannerRepositoryProvider = barcodeScannerRepositoryProvider;
  }

  @Override
  public BarcodeScannerSupport get() {
    // The implementation is resolved lazily, once per get() call, because no result is stored in a
    // field.
    return proxyProvideBarcodeScanner(module, barcodeScannerRepositoryProvider.get());
  }

  public static BarcodeScannerFactory create(
      DataModule module, Provider<BarcodeScannerSupportImpl> barcodeScannerRepositoryProvider) {
    return new BarcodeScannerFactory(module, barcodeScannerRepositoryProvider);
  }

  /** Proxies {@link DataModule#provideBarcodeScanner(BarcodeScannerSupportImpl)}. */
  public static BarcodeScannerSupport proxyProvideBarcodeScanner(
      DataModule instance, BarcodeScannerSupportImpl barcodeScannerSupport) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBarcodeScannerSupport(barcodeScannerSupport));
  }
}
