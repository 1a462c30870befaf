/*
 * Supplies the PayAtThePumpRepository by resolving a PayAtThePumpRepositoryImpl and passing it to
 * DataModule.providePayAtThePumpRepository. get() supplies the resolved value to the static proxy,
 * which makes the module call and the null check. The class holds only the module and the
 * provider.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepository;
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PayAtThePumpGatewayFactory implements Factory<PayAtThePumpRepository> {
  private final DataModule module;

  /**
   * Typed to the concrete implementation; the module receives it and returns the
   * PayAtThePumpRepository interface type.
   */
  private final Provider<PayAtThePumpRepositoryImpl> payAtThePumpRepositoryImplProvider;

  public PayAtThePumpGatewayFactory(
      DataModule module,
      Provider<PayAtThePumpRepositoryImpl> payAtThePumpRepositoryImplProvider) {
    this.module = module;
    this.payAtThePumpRepositoryImplProvider = payAtThePumpRepositoryImplProvider;
  }

  @Override
  public PayAtThePumpRepository get() {
    // Both the provider and the module run on every call, because nothing here caches the
    // repository.
    return proxyProvidePayAtThePump(module, payAtThePumpRepositoryImplProvider.get());
  }

  public static PayAtThePumpGatewayFactory create(
      DataModule module,
      Provider<PayAtThePumpRepositoryImpl> payAtThePumpRepositoryImplProvider) {
    return new PayAtThePumpGatewayFactory(module, payAtThePumpRepositoryImplProvider);
  }

  /** Proxies {@link DataModule#providePayAtThePump(PayAtThePumpRepositoryImpl)}. */
  public static PayAtThePumpRepository proxyProvidePayAtThePump(
      DataModule instance, PayAtThePumpRepositoryImpl payAtThePumpRepository) {
    // A null from providePayAtThePumpRepository becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.providePayAtThePumpRepository(payAtThePumpRepository));
  }
}
