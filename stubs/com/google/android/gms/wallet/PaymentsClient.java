// Stand-in for play-services-wallet's PaymentsClient (no registry serves play-services-wallet; the
// app calls it xa.m_2). Written from FirstDataGooglePayProcessor, AciGooglePayWrapper and the OPPWA
// GooglePayHelper stand-in. Google Pay is not available on this device: isReadyToPay answers
// false, and a payment request fails, so no payment data ever comes back.
package com.google.android.gms.wallet;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

  private final Context context;
  private final int environment;

  PaymentsClient(Context context, int environment) {
    this.context = context;
    this.environment = environment;
  }

  /** Whether the user can pay with Google Pay: never here. */
  public Task<Boolean> w(IsReadyToPayRequest request) {
    return Tasks.forResult(false);
  }

  /** Asks the user for payment data: fails, as Google Pay is not available. */
  public Task<PaymentData> x(PaymentDataRequest request) {
    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
  }
}
