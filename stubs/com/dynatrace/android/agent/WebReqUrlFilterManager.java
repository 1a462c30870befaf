// Stand-in for the Dynatrace mobile agent's web request URL filter manager (no registry serves the
// agent). The in-tree configuration classes only pass it along, so it has no members.
package com.dynatrace.android.agent;

public class WebReqUrlFilterManager {}
