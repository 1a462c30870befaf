/*
 * Configuration subclass that passes every constructor argument to Configuration in the same
 * order, and changes only how the server URL is formed.
 * CustomConfigurationBuilder.buildConfiguration creates it from a built base Configuration,
 * replacing the certificate validation, crash reporting, debug logging and communication problem
 * listener values with the builder's own.
 */
package com.dynatrace.android.agent.conf

import com.dynatrace.android.agent.WebReqUrlFilterManager
import com.dynatrace.android.agent.comm.CommunicationProblemListener
import java.security.KeyStore
import javax.net.ssl.KeyManager
import kotlin.text.trimEnd

class CustomConfiguration
    constructor(
        appIdEncoded: String,
        beaconUrl: String,
        mode: AgentMode,
        certificateValidation: Boolean,
        keyStore: KeyStore?,
        keyManagers: Array<KeyManager?>?,
        graceTime: Int,
        waitTime: Int,
        sendEmptyAction: Boolean,
        lifecycleMonitoring: Boolean,
        crashReporting: Boolean,
        webRequestTiming: Boolean,
        webRequestTagging: Boolean,
        monitoredDomains: Array<String?>,
        noSendInBg: Boolean,
        hybridApp: Boolean,
        debugLogLevel: Boolean,
        webReqUrlFilterManager: WebReqUrlFilterManager?,
        autoStart: Boolean,
        communicationProblemListener: CommunicationProblemListener?,
        userOptIn: Boolean, timeSync: Boolean) :
Configuration(appIdEncoded, beaconUrl,
        mode, certificateValidation, keyStore, keyManagers,
        graceTime, waitTime, sendEmptyAction, lifecycleMonitoring, crashReporting,
        webRequestTiming, webRequestTagging, monitoredDomains, noSendInBg, hybridApp,
        debugLogLevel, webReqUrlFilterManager, autoStart, communicationProblemListener, userOptIn, timeSync) {

    // Removes every trailing slash from the base result, so "host/path//" becomes "host/path",
    // while slashes elsewhere are left in place.
    override fun getServerUrl(monitor: String?): String = super.getServerUrl(monitor).trimEnd('/')
}
