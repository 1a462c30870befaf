package com.elterel.app.telritro.data.util

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy

/**
 * Provides support for Barcode Scanning
 */
interface BarcodeScannerSupport {
    /**
     * Creates an Image Capture object to produce
     * images for later processing.
     */
    fun createImageCapture(): ImageCapture

    /**
     * Converts a raw string into an object
     * that represents the underlying data
     */
    fun parseBarcode(data: String): u1.i3_2

    /**
     * Creates a Barcode Scanner for the given formats
     * @param formats The barcode formats to search for
     */
    fun createBarcodeScanner(vararg formats: Int): ne.a_2

    /**
     * Returns an implementation capable of capturing
     * image data for further processing
     */
    fun createImageAnalysis(): ImageAnalysis

    /**
     * Converts an instance of ImageProxy to an input image
     * for further processing
     */
    fun toInputImage(imageProxy: ImageProxy): se.a_2
}
