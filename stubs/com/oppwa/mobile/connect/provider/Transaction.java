// Stand-in for the ACI/OPPWA mobile SDK's Transaction (no registry serves the SDK; the app calls it
// yf.Transaction). Written from ConnectPaymentService: a transaction made from payment parameters,
// which the provider binder submits.
package com.oppwa.mobile.connect.provider;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.payment.PaymentParams;

public class Transaction {

  private final PaymentParams paymentParams;

  public Transaction(PaymentParams paymentParams) throws PaymentException {
    if (paymentParams == null) {
      throw new PaymentException(new PaymentError("no payment parameters"));
    }
    this.paymentParams = paymentParams;
  }

  public PaymentParams getPaymentParams() {
    return paymentParams;
  }
}
