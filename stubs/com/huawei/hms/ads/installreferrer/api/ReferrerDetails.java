/*
 * Stand-in for Huawei's ads install-referrer API (see InstallReferrerStateListener): the referrer
 * of an install; this host has none.
 */
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }
}
