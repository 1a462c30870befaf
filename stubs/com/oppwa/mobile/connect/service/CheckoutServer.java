// Part of the ACI/OPPWA mobile SDK stand-in (no registry serves the SDK): the transport from the
// stand-in ConnectService's binder to the ACI endpoints of the stand-in backend (stubs/backend):
// POST /v1/checkouts/{checkoutId}/payment with the card fields, and
// GET /v1/checkouts/{checkoutId}/payment. The server's base URL is the system property
// standin.backend.url, which the stand-in backend sets when it starts.
package com.oppwa.mobile.connect.service;

import com.oppwa.mobile.connect.exception.PaymentError;
import java.io.IOException;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

final class CheckoutServer {

  private static final OkHttpClient CLIENT = new OkHttpClient();

  /** Posts the payment's fields for the checkout. */
  Reply submitPayment(String checkoutId, Map<String, String> fields) throws IOException {
    FormBody.Builder form = new FormBody.Builder();
    for (Map.Entry<String, String> field : fields.entrySet()) {
      if (field.getValue() != null) {
        form.add(field.getKey(), field.getValue());
      }
    }
    return call(new Request.Builder().url(paymentUrl(checkoutId)).post(form.build()).build());
  }

  /** Reads the payment the server holds for the checkout. */
  Reply fetchPayment(String checkoutId) throws IOException {
    return call(new Request.Builder().url(paymentUrl(checkoutId)).get().build());
  }

  private static HttpUrl paymentUrl(String checkoutId) throws IOException {
    String base = System.getProperty("standin.backend.url");
    HttpUrl url = base == null ? null : HttpUrl.parse(base);
    if (url == null) {
      throw new IOException("no payment server: the system property standin.backend.url is not a URL");
    }
    return url.newBuilder().addPathSegments("v1/checkouts").addPathSegment(checkoutId)
        .addPathSegment("payment").build();
  }

  private static Reply call(Request request) throws IOException {
    try (Response response = CLIENT.newCall(request).execute()) {
      String text = response.body() == null ? "" : response.body().string();
      JSONObject body;
      try {
        body = new JSONObject(text);
      } catch (JSONException e) {
        body = new JSONObject();
      }
      return new Reply(response.code(), body);
    }
  }

  static final class Reply {
    final int code;
    final JSONObject body;

    Reply(int code, JSONObject body) {
      this.code = code;
      this.body = body;
    }

    boolean ok() {
      return code == 200;
    }

    /** The server's result description and code, or the HTTP status when it sent none. */
    PaymentError error() {
      JSONObject result = body.optJSONObject("result");
      if (result == null) {
        return new PaymentError("HTTP " + code);
      }
      return new PaymentError(result.optString("description") + " (" + result.optString("code") + ")");
    }
  }
}
