// Stand-in for the Dynatrace mobile agent's ConfigurationBuilder (no registry serves the agent).
// Written from the in-tree CustomConfigurationBuilder and CustomAppMonConfigurationBuilder, which
// extend it: the mode, application id and beacon URL, the five settings they change, and
// buildConfiguration. The settings nobody changes take fixed values.
package com.dynatrace.android.agent.conf;

import com.dynatrace.android.agent.comm.CommunicationProblemListener;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ConfigurationBuilder {

  private final AgentMode mode;
  private final String applicationId;
  private final String beaconUrl;
  private boolean sendEmptyAction = true;
  private boolean certificateValidation = true;
  private CommunicationProblemListener communicationProblemListener;
  private boolean crashReporting;
  private boolean debugLogging;

  public ConfigurationBuilder(AgentMode mode, String applicationId, String beaconUrl) {
    this.mode = mode;
    this.applicationId = applicationId;
    this.beaconUrl = beaconUrl;
  }

  /** The configuration; null when the application id or the beacon URL is missing. */
  public Configuration buildConfiguration() {
    if (applicationId == null || applicationId.isEmpty() || beaconUrl == null || beaconUrl.isEmpty()) {
      return null;
    }
    return new Configuration(URLEncoder.encode(applicationId, StandardCharsets.UTF_8), beaconUrl, mode,
        certificateValidation, null, null, 0, 0, sendEmptyAction, true, crashReporting, true, true,
        new String[0], false, false, debugLogging, null, true, communicationProblemListener, false, true);
  }

  public ConfigurationBuilder withSendEmptyAction(boolean enabled) {
    sendEmptyAction = enabled;
    return this;
  }

  public ConfigurationBuilder withCertificateValidation(boolean enabled) {
    certificateValidation = enabled;
    return this;
  }

  public ConfigurationBuilder withCommunicationProblemListener(CommunicationProblemListener listener) {
    communicationProblemListener = listener;
    return this;
  }

  public ConfigurationBuilder withCrashReporting(boolean enabled) {
    crashReporting = enabled;
    return this;
  }

  public ConfigurationBuilder withDebugLogging(boolean enabled) {
    debugLogging = enabled;
    return this;
  }
}
