// Stand-in for the ACI/OPPWA mobile SDK's CheckoutInfo (no registry serves the SDK; the app calls it
// of.CheckoutInfo). Written from ConnectPaymentService, which cuts the checkout id from its
// endpoint: the stand-in binder makes it from the payment the server holds for the checkout.
package com.oppwa.mobile.connect.payment;

public class CheckoutInfo {

  private final String endpoint;

  public CheckoutInfo(String endpoint) {
    this.endpoint = endpoint;
  }

  /** The checkout's resource path, e.g. "/v1/checkouts/abc123/payment". */
  public String l() {
    return endpoint;
  }
}
