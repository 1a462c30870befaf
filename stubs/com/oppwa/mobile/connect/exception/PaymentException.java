// Stand-in for the ACI/OPPWA mobile SDK's PaymentException (no registry serves the SDK), thrown
// where a transaction cannot be made or submitted.
package com.oppwa.mobile.connect.exception;

public class PaymentException extends Exception {

  public PaymentException(PaymentError error) {
    super(error.c());
  }
}
