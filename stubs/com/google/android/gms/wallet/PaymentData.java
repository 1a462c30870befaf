// Stand-in for play-services-wallet's PaymentData (no registry serves play-services-wallet; the app
// calls it xa.i_2). Written from AciGooglePayProcessor and FirstDataGooglePayProcessor, which read
// it: its JSON, the payment method token and the card info, and from the checkout screen, which
// takes it from the Google Pay sheet's result. The stand-in never makes one (as a payment service
// that is not available, it never answers "paid").
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

  private final String json;
  private final PaymentMethodToken paymentMethodToken;
  private final CardInfo cardInfo;

  private PaymentData(String json, PaymentMethodToken paymentMethodToken, CardInfo cardInfo) {
    this.json = json;
    this.paymentMethodToken = paymentMethodToken;
    this.cardInfo = cardInfo;
  }

  /** The payment data an activity result carries: none here, as the stand-in never makes any. */
  public static PaymentData getFromIntent(Intent data) {
    return null;
  }

  /** The payment data as JSON. */
  public String y() {
    return json;
  }

  /** The payment method token, or null. */
  public PaymentMethodToken w() {
    return paymentMethodToken;
  }

  /** The card info. */
  public CardInfo h() {
    return cardInfo;
  }
}
