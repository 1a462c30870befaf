package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.HmacPaymentSigner;
import com.elterel.app.telritro.data.payment.PaymentSigner;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes HmacPaymentSigner under the PaymentSigner type, so payment code depends only on the
 * interface.
 */
public final class PaymentCryptoBindingFactory implements d_2<PaymentSigner> {
  private final DataModule module;

  private final a_2<HmacPaymentSigner> cryptoServiceProvider;

  public PaymentCryptoBindingFactory(
      DataModule module, a_2<HmacPaymentSigner> cryptoServiceProvider) {
    this.module = module;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  public static PaymentCryptoBindingFactory create(
      DataModule module, a_2<HmacPaymentSigner> cryptoServiceProvider) {
    return new PaymentCryptoBindingFactory(module, cryptoServiceProvider);
  }

  /**
   * The module performs the mapping from signer to interface. The result goes through g_2.d.
   */
  public static PaymentSigner providePaymentCrypto(
      DataModule instance, HmacPaymentSigner cryptoService) {
    return g_2.d(
        instance.providePaymentCrypto(cryptoService));
  }

  /**
   * Resolves the signer provider on every call and keeps nothing.
   */
  @Override
  public PaymentSigner get() {
    return providePaymentCrypto(module, cryptoServiceProvider.get());
  }
}
