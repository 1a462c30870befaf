// Stand-in for the ACI/OPPWA mobile SDK's transaction listener (no registry serves the SDK; the app
// calls it yf.d_2). Written from ConnectPaymentService's two listeners, which implement every
// method under the names they use. The stand-in binder calls q0 / b7 (transaction completed /
// failed) and k6 / t0 (checkout info received / request failed), on its own thread; it makes no
// brands validation or images requests, so G4, g0, a5 and x1 are never called.
package com.oppwa.mobile.connect.provider;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.payment.BrandsValidation;
import com.oppwa.mobile.connect.payment.CheckoutInfo;
import com.oppwa.mobile.connect.payment.ImagesRequest;

public interface ITransactionListener {

  /** The brands validation request succeeded. */
  void G4(BrandsValidation brandsValidation);

  /** The brands validation request failed. */
  void g0(PaymentError error);

  /** The images request succeeded. */
  void a5(ImagesRequest imagesRequest);

  /** The images request failed. */
  void x1();

  /** The checkout info arrived. */
  void k6(CheckoutInfo checkoutInfo);

  /** The checkout info request failed. */
  void t0(PaymentError error);

  /** The transaction completed. */
  void q0(Transaction transaction);

  /** The transaction failed. */
  void b7(Transaction transaction, PaymentError error);
}
