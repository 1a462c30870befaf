/*
 * Callbacks for camera frames to analyze and for a finished scan's value.
 */
package com.elterel.app.telritro.domain.presentation.shared

import androidx.camera.core.ImageProxy

interface ScanInputListener {
    fun analyzeImage(imageProxy: ImageProxy)

    fun onBarcodeScanned(value: String)
}
