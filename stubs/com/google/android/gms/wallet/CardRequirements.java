// Stand-in for play-services-wallet's CardRequirements and its builder (no registry serves
// play-services-wallet; the app calls it xa.d_2). Written from AciGooglePayWrapper: prepaid cards
// allowed or not, the billing address format and the allowed card networks.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardRequirements {

  private final boolean allowPrepaidCards;
  private final int billingAddressFormat;
  private final List<Integer> allowedCardNetworks;

  private CardRequirements(Builder builder) {
    allowPrepaidCards = builder.allowPrepaidCards;
    billingAddressFormat = builder.billingAddressFormat;
    allowedCardNetworks = new ArrayList<>(builder.allowedCardNetworks);
  }

  /** A new builder. */
  public static Builder m() {
    return new Builder();
  }

  JSONObject toJson() throws JSONException {
    return new JSONObject()
        .put("allowPrepaidCards", allowPrepaidCards)
        .put("billingAddressFormat", billingAddressFormat)
        .put("allowedCardNetworks", new JSONArray(allowedCardNetworks));
  }

  public static final class Builder {
    private boolean allowPrepaidCards;
    private int billingAddressFormat;
    private final List<Integer> allowedCardNetworks = new ArrayList<>();

    /** Whether prepaid cards are allowed. */
    public Builder e(boolean allow) {
      allowPrepaidCards = allow;
      return this;
    }

    /** The billing address format. */
    public Builder d(int format) {
      billingAddressFormat = format;
      return this;
    }

    /** Adds allowed card networks. */
    public Builder b(Collection<Integer> networks) {
      allowedCardNetworks.addAll(networks);
      return this;
    }

    /** Builds the requirements. */
    public CardRequirements c() {
      return new CardRequirements(this);
    }
  }
}
