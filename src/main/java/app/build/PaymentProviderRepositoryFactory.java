/*
 * Supplies a PaymentProviderStore by passing the PaymentProviderRepository from its provider to
 * DataModule.providePaymentProviderStore. get() resolves the repository and delegates to the
 * static proxy, which makes the call and the null check. Construction only stores references.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.PaymentProviderRepository;
import com.elterel.app.telritro.data.payment.PaymentProviderStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentProviderRepositoryFactory implements Factory<PaymentProviderStore> {
  private final DataModule module;

  /**
   * Provides the PaymentProviderRepository that the module returns as the PaymentProviderStore
   * type.
   */
  private final Provider<PaymentProviderRepository> paymentProviderRepositoryProvider;

  public PaymentProviderRepositoryFactory(
      DataModule module, Provider<PaymentProviderRepository> paymentProviderRepositoryProvider) {
    this.module = module;
    this.paymentProviderRepositoryProvider = paymentProviderRepositoryProvider;
  }

  @Override
  public PaymentProviderStore get() {
    // Each call resolves the repository and invokes the module again; no instance is held here.
    return proxyProvidePaymentProviderRepository(module, paymentProviderRepositoryProvider.get());
  }

  public static PaymentProviderRepositoryFactory create(
      DataModule module, Provider<PaymentProviderRepository> paymentProviderRepositoryProvider) {
    return new PaymentProviderRepositoryFactory(module, paymentProviderRepositoryProvider);
  }

  /** Proxies {@link DataModule#providePaymentProviderRepository(PaymentProviderRepository)}. */
  public static PaymentProviderStore proxyProvidePaymentProviderRepository(
      DataModule instance, PaymentProviderRepository paymentProviderRepository) {
    // A null store from providePaymentProviderStore raises a NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.providePaymentProviderStore(paymentProviderRepository));
  }
}
