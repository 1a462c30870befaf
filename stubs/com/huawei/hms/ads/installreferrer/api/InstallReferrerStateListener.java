/*
 * Stand-in for Huawei's ads install-referrer API (served from Huawei's own repository only), which
 * the Branch SDK calls. The host has no AppGallery, so the client reports the feature as not
 * supported, as it does on a device without it.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
