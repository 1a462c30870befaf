// Stand-in for play-services-wallet's CardInfo (no registry serves play-services-wallet). Written
// from AciGooglePayProcessor, which reads the card details and billing address of a PaymentData.
package com.google.android.gms.wallet;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class CardInfo {

  private final String cardDetails;
  private final UserAddress billingAddress;

  private CardInfo(String cardDetails, UserAddress billingAddress) {
    this.cardDetails = cardDetails;
    this.billingAddress = billingAddress;
  }

  /** The card details (its last digits). */
  public String m() {
    return cardDetails;
  }

  /** The billing address, or null. */
  public UserAddress h() {
    return billingAddress;
  }
}
