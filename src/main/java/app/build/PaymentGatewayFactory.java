/*
 * Supplies a PaymentMethodRepository by passing the PaymentRepository from its provider to
 * DataModule.providePaymentMethodRepository. The result is checked for null and nothing is
 * retained between calls.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.PaymentMethodRepository;
import com.elterel.app.telritro.data.payment.PaymentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentGatewayFactory implements Factory<PaymentMethodRepository> {
  private final DataModule module;

  /**
   * Provides the PaymentRepository the module needs to produce the PaymentMethodRepository exposed
   * here.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentGatewayFactory(
      DataModule module, Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // The repository is obtained only when get() runs, so the constructor never triggers its
    // creation.
    return proxyProvidePaymentGateway(module, paymentRepositoryProvider.get());
  }

  public static PaymentGatewayFactory create(
      DataModule module, Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentGatewayFactory(module, paymentRepositoryProvider);
  }

  /** Proxies {@link DataModule#providePaymentGateway(PaymentRepository)}. */
  public static PaymentMethodRepository proxyProvidePaymentGateway(
      DataModule instance, PaymentRepository paymentRepository) {
    // A null PaymentMethodRepository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providePaymentMethodRepository(paymentRepository));
  }
}
