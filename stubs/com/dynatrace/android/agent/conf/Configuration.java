// Stand-in for the Dynatrace mobile agent's Configuration (no registry serves the agent). Written
// from the in-tree CustomConfiguration (which extends it with the same constructor and overrides
// getServerUrl) and CustomConfigurationBuilder (which reads every setting back).
package com.dynatrace.android.agent.conf;

import com.dynatrace.android.agent.WebReqUrlFilterManager;
import com.dynatrace.android.agent.comm.CommunicationProblemListener;
import java.security.KeyStore;
import javax.net.ssl.KeyManager;

public class Configuration {

  public final String appIdEncoded;
  public final String beaconUrl;
  public final AgentMode mode;
  public final boolean certificateValidation;
  public final KeyStore keyStore;
  public final KeyManager[] keyManagers;
  public final int graceTime;
  public final int waitTime;
  public final boolean sendEmptyAction;
  public final boolean lifecycleMonitoring;
  public final boolean crashReporting;
  public final boolean webRequestTiming;
  public final boolean webRequestTagging;
  public final String[] monitoredDomains;
  public final boolean noSendInBg;
  public final boolean hybridApp;
  public final boolean debugLogLevel;
  public final WebReqUrlFilterManager webReqUrlFilterManager;
  public final boolean autoStart;
  public final CommunicationProblemListener communicationProblemListener;
  public final boolean userOptIn;
  public final boolean timeSync;

  public Configuration(String appIdEncoded, String beaconUrl, AgentMode mode,
      boolean certificateValidation, KeyStore keyStore, KeyManager[] keyManagers, int graceTime,
      int waitTime, boolean sendEmptyAction, boolean lifecycleMonitoring, boolean crashReporting,
      boolean webRequestTiming, boolean webRequestTagging, String[] monitoredDomains,
      boolean noSendInBg, boolean hybridApp, boolean debugLogLevel,
      WebReqUrlFilterManager webReqUrlFilterManager, boolean autoStart,
      CommunicationProblemListener communicationProblemListener, boolean userOptIn,
      boolean timeSync) {
    this.appIdEncoded = appIdEncoded;
    this.beaconUrl = beaconUrl;
    this.mode = mode;
    this.certificateValidation = certificateValidation;
    this.keyStore = keyStore;
    this.keyManagers = keyManagers;
    this.graceTime = graceTime;
    this.waitTime = waitTime;
    this.sendEmptyAction = sendEmptyAction;
    this.lifecycleMonitoring = lifecycleMonitoring;
    this.crashReporting = crashReporting;
    this.webRequestTiming = webRequestTiming;
    this.webRequestTagging = webRequestTagging;
    this.monitoredDomains = monitoredDomains;
    this.noSendInBg = noSendInBg;
    this.hybridApp = hybridApp;
    this.debugLogLevel = debugLogLevel;
    this.webReqUrlFilterManager = webReqUrlFilterManager;
    this.autoStart = autoStart;
    this.communicationProblemListener = communicationProblemListener;
    this.userOptIn = userOptIn;
    this.timeSync = timeSync;
  }

  /** Where beacons go: the beacon URL, with the monitor's path after it when one is named. */
  public String getServerUrl(String monitor) {
    return monitor == null || monitor.isEmpty() ? beaconUrl : beaconUrl + "/" + monitor;
  }
}
