// Stand-in for play-services-wallet's Wallet, WalletOptions and WalletOptions.Builder (no registry
// serves play-services-wallet; the app calls them xa.p_2, p_2.a_2 and p_2.a_2.a_3, and the nested
// classes keep those names so the import alias reaches them). Written from
// FirstDataGooglePayProcessor and the OPPWA GooglePayHelper stand-in: a payments client for a
// wallet environment (1 production, 3 test).
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {

  private Wallet() {}

  /** A payments client with the options. */
  public static PaymentsClient a(Context context, a_2 options) {
    return new PaymentsClient(context, options.environment);
  }

  /** The wallet options. */
  public static final class a_2 {
    final int environment;

    private a_2(int environment) {
      this.environment = environment;
    }

    /** The options builder. */
    public static final class a_3 {
      private int environment = 3;

      /** The environment: 1 production, 3 test. */
      public a_3 b(int environment) {
        this.environment = environment;
        return this;
      }

      /** Builds the options. */
      public a_2 a() {
        return new a_2(environment);
      }
    }
  }
}
