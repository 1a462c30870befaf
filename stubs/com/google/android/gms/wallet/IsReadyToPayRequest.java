// Stand-in for play-services-wallet's IsReadyToPayRequest (no registry serves play-services-wallet;
// the app calls it xa.f_2). Written from FirstDataGooglePayProcessor: a request made from its JSON.
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {

  private final String json;

  private IsReadyToPayRequest(String json) {
    this.json = json;
  }

  /** The request for the JSON. */
  public static IsReadyToPayRequest h(String json) {
    return new IsReadyToPayRequest(json);
  }
}
