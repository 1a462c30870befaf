// Stand-in for Urban Airship's AirshipNotificationProvider (urbanairship-core, which no registry
// serves; the app calls it mi.b_2). Written from App.initializeAirship: the small icon and accent
// colour of the notifications it would build.
package com.urbanairship.push.notifications;

import android.content.Context;
import com.urbanairship.AirshipConfigOptions;

public class AirshipNotificationProvider {

  private final Context context;
  private final AirshipConfigOptions options;
  private int smallIcon;
  private int defaultAccentColor;

  public AirshipNotificationProvider(Context context, AirshipConfigOptions options) {
    this.context = context;
    this.options = options;
  }

  /** The small icon (a drawable resource id). */
  public void m(int smallIcon) {
    this.smallIcon = smallIcon;
  }

  /** The default accent colour (a colour value). */
  public void l(int color) {
    this.defaultAccentColor = color;
  }
}
