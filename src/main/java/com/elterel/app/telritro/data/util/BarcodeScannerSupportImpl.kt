package com.elterel.app.telritro.data.util

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.compose.ui.graphics.ImageBitmap
import com.elterel.app.telritro.ui.util.QrCodeGenerator
import javax.inject.Inject
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * Provides support for Barcode Scanning
 */
class BarcodeScannerSupportImpl @Inject constructor() : BarcodeScannerSupport {

    override fun createImageCapture(): ImageCapture =
        ImageCapture.Builder().build()

    override fun parseBarcode(data: String): ImageBitmap =
        QrCodeGenerator.encodeQrCode(data)!!

    /**
     * formats must hold at least one value, because first() throws NoSuchElementException on an
     * empty array.
     */
    override fun createBarcodeScanner(vararg formats: Int): BarcodeScanner =
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    formats.first(), *formats.drop(1).toIntArray()
                )
                .build()
        )

    override fun createImageAnalysis(): ImageAnalysis =
        ImageAnalysis.Builder()
            .build()

    /**
     * This throws when the proxy has no image, and it passes the frame's rotation along with the
     * image.
     */
    override fun toInputImage(imageProxy: ImageProxy): InputImage {
        return imageProxy.image?.let {
            InputImage.fromMediaImage(
                it, imageProxy.imageInfo.rotationDegrees
            )
        } ?: throw Exception("Image failed to process")
    }

}
