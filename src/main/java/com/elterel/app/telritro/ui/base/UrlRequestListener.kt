/*
 * Callback that decides whether a web view should load a requested URL.
 */
package com.elterel.app.telritro.ui.base

import android.net.Uri

interface UrlRequestListener {
    fun handleUrl(url: Uri): Boolean
}
