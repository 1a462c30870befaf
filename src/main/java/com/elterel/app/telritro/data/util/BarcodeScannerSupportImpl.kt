package com.elterel.app.telritro.data.util

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import com.elterel.app.telritro.ui.util.QrCodeGenerator
import javax.inject.Inject

/**
 * Provides support for Barcode Scanning
 */
class BarcodeScannerSupportImpl @Inject constructor() : BarcodeScannerSupport {

    override fun createImageCapture(): ImageCapture =
        ImageCapture.Builder().build()

    override fun parseBarcode(data: String): u1.i3_2 =
        QrCodeGenerator.parse(data)

    /**
     * formats must hold at least one value, because first() throws NoSuchElementException on an
     * empty array.
     */
    override fun createBarcodeScanner(vararg formats: Int): ne.a_2 =
        ne.c_2.a(
            ne.b_2.a_2()
                .b(
                    formats.first(), *formats.drop(1).toIntArray()
                )
                .a()
        )

    override fun createImageAnalysis(): ImageAnalysis =
        ImageAnalysis.Builder()
            .build()

    /**
     * This throws when the proxy has no image, and it passes the frame's rotation along with the
     * image.
     */
    override fun toInputImage(imageProxy: ImageProxy): se.a_2 {
        return imageProxy.image?.let {
            se.a_2.a(
                it, imageProxy.imageInfo.rotationDegrees
            )
        } ?: throw Exception("Image failed to process")
    }

}
