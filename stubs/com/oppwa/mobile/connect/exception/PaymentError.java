// Stand-in for the ACI/OPPWA mobile SDK's PaymentError (no registry serves the SDK; the app calls it
// nf.b_2). Written from ConnectPaymentService, which reads its message.
package com.oppwa.mobile.connect.exception;

public class PaymentError {

  private final String errorMessage;

  public PaymentError(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /** The error message. */
  public String c() {
    return errorMessage;
  }
}
