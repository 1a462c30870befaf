package com.elterel.app.telritro.domain.presentation.shared

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

/**
 * View that shows a scanned value and exposes its camera preview.
 */
interface ScanResultView {
    fun clearResult()
    fun displayValue(displayValue: String)
    val cameraView: PreviewView
    fun getViewLifecycleOwner(): LifecycleOwner
    fun reset()
}
