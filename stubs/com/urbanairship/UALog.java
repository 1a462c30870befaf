// Stand-in for Urban Airship's UALog (urbanairship-core, which no registry serves): the verbose log
// call RemoteDataAccess makes, written to the Android log.
package com.urbanairship;

import android.util.Log;
import kotlin.jvm.functions.Function0;

public final class UALog {

  private UALog() {}

  public static void v(Function0<String> message) {
    Log.v("UALib", message.invoke());
  }
}
