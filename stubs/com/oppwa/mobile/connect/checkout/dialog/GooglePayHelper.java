// Stand-in for the ACI/OPPWA mobile SDK's GooglePayHelper (no registry serves the SDK; the app calls
// it com.oppwa.mobile.connect.checkout.dialog.j_2). Written from AciGooglePayWrapper: a payments
// client for the provider mode, the readiness check, and a payment data request builder. It works
// through the play-services-wallet stand-in, so Google Pay answers that it is not available.
package com.oppwa.mobile.connect.checkout.dialog;

import android.content.Context;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.oppwa.mobile.connect.provider.Connect;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePayHelper {

  private GooglePayHelper() {}

  /** A payments client for the mode: the wallet's production environment for LIVE, else test. */
  public static PaymentsClient b(Context context, Connect.a_3 mode) {
    return Wallet.a(context, new Wallet.a_2.a_3().b(mode == Connect.a_3.LIVE ? 1 : 3).a());
  }

  /** Asks whether Google Pay can pay with the payment methods; the listener gets the answer. */
  public static void c(Context context, Connect.a_3 mode, List<Integer> paymentMethods,
      OnCompleteListener<Boolean> listener) {
    String request;
    try {
      request = new JSONObject().put("allowedPaymentMethods", new JSONArray(paymentMethods)).toString();
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    b(context, mode).w(IsReadyToPayRequest.h(request)).addOnCompleteListener(listener);
  }

  /** A payment data request builder for the amount, currency, merchant, methods and networks. */
  public static PaymentDataRequest.a_2 d(String amount, String currency, String merchantId,
      Integer[] paymentMethods, Integer[] cardNetworks) throws JSONException {
    JSONObject request = new JSONObject()
        .put("transactionInfo", new JSONObject().put("totalPrice", amount).put("currencyCode", currency))
        .put("merchantInfo", new JSONObject().put("merchantId", merchantId))
        .put("allowedPaymentMethods", new JSONArray(Arrays.asList(paymentMethods)))
        .put("cardNetworks", new JSONArray(Arrays.asList(cardNetworks)));
    return new PaymentDataRequest.a_2(request);
  }
}
