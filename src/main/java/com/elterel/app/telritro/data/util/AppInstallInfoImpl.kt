/*
 * Reads install and update timestamps from the package manager for the injected package name.
 */
package com.elterel.app.telritro.data.util

import android.content.pm.PackageManager
import javax.inject.Inject

class AppInstallInfoImpl @Inject constructor(
    private val packageManager: PackageManager,
    private val packageName: String
) : AppInstallInfo {
    private fun getLastUpdateTime(): Long = packageManager.getPackageInfo(packageName, 0).lastUpdateTime
    override fun getFirstInstallTime(): Long = packageManager.getPackageInfo(packageName, 0).firstInstallTime
    /**
     * A fresh install has identical first-install and last-update times; any update after
     * installing makes them differ.
     */
    override fun isFreshInstall(): Boolean = getFirstInstallTime() == getLastUpdateTime()
}
