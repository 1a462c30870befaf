/*
 * Stand-in for Huawei's ads install-referrer API (see InstallReferrerStateListener): no AppGallery
 * on this host, so every connection ends with FEATURE_NOT_SUPPORTED.
 */
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    /** No connection is ever made, so there are no details to read. */
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected: the install referrer service is not available");
    }

    public void endConnection() {
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
