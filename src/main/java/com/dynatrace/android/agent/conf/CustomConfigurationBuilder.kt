/*
 * Builder that keeps its own values for certificate validation, crash reporting, debug logging and
 * the communication problem listener. Its with-methods store into these fields and return this
 * builder for chaining. buildConfiguration lets the base builder build first, then copies that
 * result into a CustomConfiguration, substituting the four local fields.
 */
package com.dynatrace.android.agent.conf

import com.dynatrace.android.agent.comm.CommunicationProblemListener

open class CustomConfigurationBuilder(
    mode: AgentMode,
    applicationId: String,
    beaconUrl: String,
) : ConfigurationBuilder(mode, applicationId, beaconUrl) {

    /**
     * Used when the matching with-method is never called: validation on, the others off or null.
     */
    private var certificateValidation = true
    private var communicationProblemListener: CommunicationProblemListener? = null
    private var debugLogLevel = false
    private var crashReporting = false

    /**
     * Returns null when the base build does; this@ labels pick the builder's fields, since bare
     * names in run resolve to the Configuration's.
     */
    override fun buildConfiguration(): Configuration? = super.buildConfiguration()?.run {
        CustomConfiguration(
            appIdEncoded,
            beaconUrl,
            mode,
            this@CustomConfigurationBuilder.certificateValidation,
            keyStore,
            keyManagers,
            graceTime,
            waitTime,
            sendEmptyAction,
            lifecycleMonitoring,
            this@CustomConfigurationBuilder.crashReporting,
            webRequestTiming,
            webRequestTagging,
            monitoredDomains,
            noSendInBg,
            hybridApp,
            this@CustomConfigurationBuilder.debugLogLevel,
            webReqUrlFilterManager,
            autoStart,
            this@CustomConfigurationBuilder.communicationProblemListener,
            userOptIn,
            timeSync
        )
    }

    override fun withCertificateValidation(enabled: Boolean): ConfigurationBuilder = apply {
        certificateValidation = enabled
    }

    override fun withCommunicationProblemListener(listener: CommunicationProblemListener): ConfigurationBuilder = apply {
        communicationProblemListener = listener
    }

    override fun withCrashReporting(enabled: Boolean): ConfigurationBuilder = apply {
        crashReporting = enabled
    }

    override fun withDebugLogging(enabled: Boolean): ConfigurationBuilder = apply {
        debugLogLevel = enabled
    }
}
