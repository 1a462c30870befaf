// Stand-in for play-services-wallet's AutoResolveHelper (no registry serves play-services-wallet;
// the app calls it xa.b_2). Written from FirstDataGooglePayProcessor and AciGooglePayWrapper: when
// the payment task ends, its outcome goes back to the activity as the result for the request code
// (RESULT_OK, or RESULT_ERROR = 1 when it failed, which is what the stand-in PaymentsClient gives).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

  private static final int RESULT_ERROR = 1;

  private AutoResolveHelper() {}

  /** Sends the task's outcome to the activity once the task completes. */
  public static <T> void c(Task<T> task, Activity activity, int requestCode) {
    task.addOnCompleteListener(done -> {
      int resultCode = done.isSuccessful() ? Activity.RESULT_OK : RESULT_ERROR;
      try {
        activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT)
            .send(activity, resultCode, null);
      } catch (PendingIntent.CanceledException | RuntimeException e) {
        Log.w("AutoResolveHelper", "result " + resultCode + " not delivered", e);
      }
    });
  }
}
