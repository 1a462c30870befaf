// Stand-in for the Dynatrace mobile agent's communication problem listener (no registry serves the
// agent). The in-tree configuration classes only pass it along, and the stand-in agent sends
// nothing that could fail, so it has no members.
package com.dynatrace.android.agent.comm;

public interface CommunicationProblemListener {}
