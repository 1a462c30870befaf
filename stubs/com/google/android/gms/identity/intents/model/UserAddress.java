// Stand-in for play-services' UserAddress (part of what play-services-wallet brings; no registry
// serves it). Written from AciGooglePayProcessor, which reads the postal code and name of a card's
// billing address.
package com.google.android.gms.identity.intents.model;

public final class UserAddress {

  private final String name;
  private final String postalCode;

  private UserAddress(String name, String postalCode) {
    this.name = name;
    this.postalCode = postalCode;
  }

  /** The postal code. */
  public String m() {
    return postalCode;
  }

  /** The name. */
  public String h() {
    return name;
  }
}
