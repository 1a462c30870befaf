/*
 * Scans barcodes from the back camera with CameraX and ML Kit, and confirms a value only after
 * many identical reads in a row. startCamera must run first, because it stores the listener and
 * binds the preview and the frame analyzer. The repeat count and the last value live in companion
 * fields shared by every instance.
 */
package com.elterel.app.telritro.domain.offers.barcodeScanner

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.elterel.app.telritro.data.util.BarcodeScannerSupport
import com.elterel.app.telritro.domain.presentation.shared.BarcodeType
import com.elterel.app.telritro.domain.presentation.shared.ScanInputListener
import com.squareup.moshi.Moshi
import java.util.concurrent.Executors
import javax.inject.Inject
import io.reactivex.Single
import app.payment.card.CouponRequest
import androidx.compose.ui.graphics.ImageBitmap as PaymentMethod
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner as MlKitBarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode

class CameraBarcodeScanner @Inject constructor(
    private val processCameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val repository: BarcodeScannerSupport,
    private val moshi: Moshi,
) : BarcodeScanner {

    /**
     * Set by startCamera; onBarcodeDetected throws if it runs before then.
     */
    private lateinit var delegate: ScanInputListener

    private val analysisExecutor = Executors.newSingleThreadExecutor()

    companion object {
        private var successfulScanCount = 0
        private const val TARGET_SUCCESSFUL_SCAN_COUNT = 10
        private val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        private var barcodeValue = ""
    }

    override fun onBarcodeDetected(rawValue: String, barcodeType: BarcodeType) {
        var barcodeRawValue = rawValue
        if (barcodeType == BarcodeType.Barcode) {
            // The Barcode type keeps only the eight characters at indices 3 to 10, while other
            // types use the raw value.
            barcodeRawValue = barcodeRawValue.substring(3, 11)
        }
        // Trace: the first read of a value sets the count to 0, the next ten identical reads raise
        // it to 10, and the twelfth consecutive identical read notifies the delegate. A different
        // value restarts the count.
        if (barcodeRawValue != barcodeValue) {
            successfulScanCount = 0
            barcodeValue = barcodeRawValue
        } else if (successfulScanCount < TARGET_SUCCESSFUL_SCAN_COUNT) {
            successfulScanCount += 1
        } else {
            successfulScanCount = 0
            delegate.onBarcodeScanned(barcodeValue)
            // Forgets the confirmed value, so a repeat notification needs a fresh run of reads.
            barcodeValue = ""
        }
    }

    override fun scanImage(
        scanner: MlKitBarcodeScanner,
        imageProxy: ImageProxy,
    ): Single<List<Barcode>> = Single.create { emitter ->
        scanner.process(repository.toInputImage(imageProxy))
            .addOnSuccessListener { barcodes ->
                emitter.onSuccess(barcodes)
            }
            .addOnFailureListener { error ->
                emitter.onError(error)
            }
            .addOnCompleteListener {
                // Runs after success or failure, so each frame is released; CameraX hands the
                // analyzer no further frame until the proxy is closed.
                imageProxy.image?.close()
                imageProxy.close()
            }
    }

    override fun startCamera(
        context: LifecycleOwner,
        delegate: ScanInputListener,
        previewView: PreviewView,
        type: BarcodeType,
    ): Single<MlKitBarcodeScanner> {
        this.delegate = delegate
        val scanner = repository.createBarcodeScanner(type.format)
        val preview = repository.createImageCapture()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val imageAnalysis = repository.createImageAnalysis()
        // Every call reuses one single-thread executor, so frames are analysed one at a time off
        // the main thread.
        imageAnalysis.setAnalyzer(analysisExecutor) { delegate.analyzeImage(it) }
        // The scanner is emitted only once the provider future resolves and both use cases are
        // bound to the lifecycle owner.
        return Single.fromFuture(processCameraProviderFuture).map { cameraProvider ->
            cameraProvider.bindToLifecycle(
                context,
                cameraSelector,
                preview,
                imageAnalysis,
            )
            scanner
        }
    }

    override fun serializeQrCode(qrCodeData: CouponRequest): PaymentMethod {
        // Moshi encodes the coupon as JSON, and the repository turns that string into the returned
        // image.
        val jsonString = moshi.adapter(CouponRequest::class.java).toJson(qrCodeData)
        return repository.parseBarcode(jsonString)
    }
}
