/*
 * Describes camera barcode scanning. startCamera binds the camera and returns an ML Kit scanner,
 * and scanImage decodes one frame with that scanner. onBarcodeDetected receives each decoded
 * value, and serializeQrCode renders a CouponRequest as an image.
 */
package com.elterel.app.telritro.domain.offers.barcodeScanner

import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.elterel.app.telritro.domain.presentation.shared.BarcodeType
import com.elterel.app.telritro.domain.presentation.shared.ScanInputListener
import io.reactivex.Single
import app.payment.card.CouponRequest
import androidx.compose.ui.graphics.ImageBitmap as PaymentMethod
import com.google.mlkit.vision.barcode.BarcodeScanner as MlKitBarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode

interface BarcodeScanner {

    fun scanImage(
        scanner: MlKitBarcodeScanner,
        imageProxy: ImageProxy
    ): Single<List<Barcode>>

    fun startCamera(
        context: LifecycleOwner,
        delegate: ScanInputListener,
        previewView: PreviewView,
        type: BarcodeType
    ): Single<MlKitBarcodeScanner>

    /**
     * PaymentMethod is an import alias of Compose's ImageBitmap.
     */
    fun serializeQrCode(qrCodeData: CouponRequest): PaymentMethod

    fun onBarcodeDetected(rawValue: String, barcodeType: BarcodeType)
}
