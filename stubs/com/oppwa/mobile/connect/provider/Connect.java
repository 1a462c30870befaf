// Stand-in for the ACI/OPPWA mobile SDK's Connect (no registry serves the SDK; the app calls it
// yf.a_2). Only its provider mode is used (AciEnvironment, ConnectPaymentService,
// AciGooglePayWrapper); the nested enum keeps the name the app calls it, a_3, so the import alias
// reaches it.
package com.oppwa.mobile.connect.provider;

public final class Connect {

  private Connect() {}

  /** The provider mode: the test or the live payment system. */
  public enum a_3 {
    TEST,
    LIVE
  }
}
