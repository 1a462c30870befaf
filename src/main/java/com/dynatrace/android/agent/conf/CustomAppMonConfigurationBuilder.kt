/*
 * Builder fixed to APP_MON mode that turns sending empty actions off at creation.
 */
package com.dynatrace.android.agent.conf

class CustomAppMonConfigurationBuilder(
    applicationId: String,
    agentPath: String
) : CustomConfigurationBuilder(AgentMode.APP_MON, applicationId, agentPath) {

    init {
        withSendEmptyAction(false)
    }
}
