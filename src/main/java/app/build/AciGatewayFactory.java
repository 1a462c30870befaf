/*
 * Supplies a PaymentApi by resolving an AciPaymentRepository and passing it to
 * DataModule.providePaymentApi. Construction only stores the module and provider. The repository
 * is first resolved when get() runs, and nothing is cached here.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.AciPaymentRepository;
import com.elterel.app.telritro.data.payment.PaymentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AciGatewayFactory implements Factory<PaymentApi> {
  private final DataModule module;

  private final Provider<AciPaymentRepository> aciRepositoryProvider;

  public AciGatewayFactory(
      DataModule module, Provider<AciPaymentRepository> aciRepositoryProvider) {
    this.module = module;
    this.aciRepositoryProvider = aciRepositoryProvider;
  }

  @Override
  public PaymentApi get() {
    // Each call asks the provider again and invokes the module method again, so any reuse of
    // instances is decided by the provider and the module, not by this class.
    return proxyProvideAciGateway(module, aciRepositoryProvider.get());
  }

  public static AciGatewayFactory create(
      DataModule module, Provider<AciPaymentRepository> aciRepositoryProvider) {
    return new AciGatewayFactory(module, aciRepositoryProvider);
  }

  /** Proxies {@link DataModule#provideAciGateway(AciPaymentRepository)}. */
  public static PaymentApi proxyProvideAciGateway(
      DataModule instance, AciPaymentRepository aciPaymentRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null PaymentApi.
    return Preconditions.checkNotNullFromProvides(
        instance.providePaymentApi(aciPaymentRepository));
  }
}
