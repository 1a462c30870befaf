// Stand-in for play-services-wallet's PaymentMethodToken (no registry serves play-services-wallet).
// Written from AciGooglePayProcessor, which reads the token text of a PaymentData.
package com.google.android.gms.wallet;

public final class PaymentMethodToken {

  private final String token;

  private PaymentMethodToken(String token) {
    this.token = token;
  }

  /** The token. */
  public String h() {
    return token;
  }
}
