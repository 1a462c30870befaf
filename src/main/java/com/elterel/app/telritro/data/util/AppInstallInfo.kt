/*
 * Exposes the app's first install time and whether it has never been updated.
 */
package com.elterel.app.telritro.data.util

interface AppInstallInfo {
    fun getFirstInstallTime(): Long
    fun isFreshInstall(): Boolean
}
