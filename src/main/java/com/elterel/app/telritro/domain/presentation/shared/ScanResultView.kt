/*
 * View side of a scan: shows success or a value, supplies the camera preview and lifecycle, and
 * resets.
 */
package com.elterel.app.telritro.domain.presentation.shared

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

interface ScanResultView {
    fun showSuccess()
    fun displayValue(displayValue: String)
    fun getCameraView(): PreviewView
    fun getViewLifecycleOwner(): LifecycleOwner
    fun reset()
}
