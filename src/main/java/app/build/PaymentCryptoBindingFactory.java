/*
 * Binds HmacPaymentSigner to the PaymentSigner type for Dagger. get() takes the signer from
 * cryptoServiceProvider, and the static providePaymentCrypto passes it to
 * DataModule.providePaymentSigner. A null return from the module is converted into a
 * NullPointerException.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.HmacPaymentSigner;
import com.elterel.app.telritro.data.payment.PaymentSigner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentCryptoBindingFactory implements Factory<PaymentSigner> {
  private final DataModule module;

  /**
   * Resolved in get() on each call; whether the signer is shared between calls is up to this
   * provider.
   */
  private final Provider<HmacPaymentSigner> cryptoServiceProvider;

  public PaymentCryptoBindingFactory(
      DataModule module, Provider<HmacPaymentSigner> cryptoServiceProvider) {
    this.module = module;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  public static PaymentCryptoBindingFactory create(
      DataModule module, Provider<HmacPaymentSigner> cryptoServiceProvider) {
    return new PaymentCryptoBindingFactory(module, cryptoServiceProvider);
  }

  /**
   * The module performs the mapping from signer to interface. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static PaymentSigner providePaymentCrypto(
      DataModule instance, HmacPaymentSigner cryptoService) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePaymentSigner(cryptoService));
  }

  @Override
  public PaymentSigner get() {
    // The static method can also be called directly with a signer already in hand.
    return providePaymentCrypto(module, cryptoServiceProvider.get());
  }
}
