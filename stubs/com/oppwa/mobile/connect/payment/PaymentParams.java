// Stand-in for the ACI/OPPWA mobile SDK's PaymentParams (no registry serves the SDK; the app calls
// it of.h_2). Written from ConnectPaymentService: the parameters of one payment, for a checkout.
package com.oppwa.mobile.connect.payment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PaymentParams {

  private final String checkoutId;

  protected PaymentParams(String checkoutId) {
    this.checkoutId = checkoutId;
  }

  public String getCheckoutId() {
    return checkoutId;
  }

  /** The fields the stand-in binder posts to the server for this payment. */
  public Map<String, String> formFields() {
    return new LinkedHashMap<>();
  }
}
