// Stand-in for the Dynatrace mobile agent's AgentMode (no registry serves the agent): the mode the
// in-tree CustomAppMonConfigurationBuilder starts with.
package com.dynatrace.android.agent.conf;

public enum AgentMode {
  APP_MON
}
