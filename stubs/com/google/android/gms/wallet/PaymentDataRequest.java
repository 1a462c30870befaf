// Stand-in for play-services-wallet's PaymentDataRequest and its builder (no registry serves
// play-services-wallet; the app calls them xa.j_2 and j_2.a_2, and the nested builder keeps that
// name so the import alias reaches it). Written from FirstDataGooglePayProcessor (a request from
// its JSON) and AciGooglePayWrapper (a builder from the OPPWA GooglePayHelper stand-in, given card
// requirements).
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentDataRequest {

  private final String json;

  private PaymentDataRequest(String json) {
    this.json = json;
  }

  /** The request for the JSON. */
  public static PaymentDataRequest h(String json) {
    return new PaymentDataRequest(json);
  }

  /** The builder; it starts from the request's JSON. */
  public static final class a_2 {
    private final JSONObject json;

    public a_2(JSONObject json) {
      this.json = json;
    }

    /** Sets the card requirements. */
    public a_2 c(CardRequirements requirements) throws JSONException {
      json.put("cardRequirements", requirements.toJson());
      return this;
    }

    /** Builds the request. */
    public PaymentDataRequest b() {
      return new PaymentDataRequest(json.toString());
    }
  }
}
