/*
 * Routes androidx lifecycle events to a LifecycleListener. A start event calls onMoveToForeground
 * and a stop event calls onMoveToBackground, while every other event, and any call flagged as
 * on-any, does nothing. When a MethodCallsLogger is supplied, each call goes ahead only if the
 * logger approves it.
 */
package com.elterel.app.telritro.ui.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleListener_LifecycleAdapter implements GeneratedAdapter {
  final LifecycleListener mReceiver;

  LifecycleListener_LifecycleAdapter(LifecycleListener receiver) {
    mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger callLogger) {
    boolean hasLogger;
    if (callLogger != null) {
      hasLogger = true;
    } else {
      hasLogger = false;
    }
    // On-any dispatch is left out, so only the specific start and stop events can reach the
    // receiver.
    if (onAny) {
      return;
    }

    // Call type 1 marks a callback without arguments.
    if (event == Lifecycle.Event.ON_START) {
      // With no logger the callback always runs; with a logger, approveCall decides, letting the
      // same method and call type through only once per dispatched event.
      if (!hasLogger || callLogger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
      // Returning here keeps an ON_START event from also falling through to the ON_STOP check.
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || callLogger.approveCall("onMoveToBackground", 1)) {
        mReceiver.onMoveToBackground();
      }
    }
  }
}
