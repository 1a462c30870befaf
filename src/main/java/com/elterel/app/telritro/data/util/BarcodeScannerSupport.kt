package com.elterel.app.telritro.data.util

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.ImageProxy
import androidx.compose.ui.graphics.ImageBitmap
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

/**
 * Provides support for Barcode Scanning
 */
interface BarcodeScannerSupport {
    /**
     * Creates an Image Capture object to produce
     * images for later processing.
     */
    fun createImageCapture(): Preview

    /**
     * Converts a raw string into an object
     * that represents the underlying data
     */
    fun parseBarcode(data: String): ImageBitmap

    /**
     * Creates a Barcode Scanner for the given formats
     * @param formats The barcode formats to search for
     */
    fun createBarcodeScanner(vararg formats: Int): BarcodeScanner

    /**
     * Returns an implementation capable of capturing
     * image data for further processing
     */
    fun createImageAnalysis(): ImageAnalysis

    /**
     * Converts an instance of ImageProxy to an input image
     * for further processing
     */
    fun toInputImage(imageProxy: ImageProxy): InputImage
}
