/*
 * Connects camera barcode scanning to a result view. setBarcodeType starts the camera with this
 * object as input listener and keeps the returned ML Kit scanner. analyzeImage runs that scanner
 * on frames, and onBarcodeScanned pulls a value out of a scanned link. Call attachView before
 * setBarcodeType, and setBarcodeType before analyzeImage, since each reads lateinit fields that
 * the earlier call sets.
 */
package com.elterel.app.telritro.domain.presentation.shared

import androidx.camera.core.ImageProxy
import app.environment.EnvironmentProvider
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner
import com.elterel.app.telritro.domain.singleSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import com.google.mlkit.vision.barcode.BarcodeScanner as MlKitBarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import java.net.URL
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BarcodeScannerPresenter @Inject constructor(
    private val interactor: BarcodeScanner,
    private val environmentInteractor: EnvironmentProvider,
) : BarcodeTypeScanView, ScanInputListener {
    private var disposables = CompositeDisposable()
    override lateinit var view: ScanResultView
    private lateinit var barcodeType: BarcodeType
    private lateinit var scanner: MlKitBarcodeScanner
    private var processingSuccess = false

    override fun attachView(view: ScanResultView) {
        this.view = view
    }

    override fun setBarcodeType(type: BarcodeType) {
        barcodeType = type
        // Errors from the camera start are ignored. If nothing is emitted, scanner stays unset,
        // and analyzeImage throws when it reads it.
        val observable =
            interactor
                .startCamera(view.getViewLifecycleOwner(), this, view.getCameraView(), type)
                .map { scanner = it }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            observable.subscribe(
                { },
                { }
            )
        )
    }

    override fun analyzeImage(imageProxy: ImageProxy) {
        val observable =
            interactor
                .scanImage(scanner, imageProxy)
                .compose(singleSchedulers())

        disposables.add(
            observable.subscribe(
                { barcodes : List<Barcode> ->
                    barcodes.firstOrNull()?.rawValue?.let { payload ->
                        if (!processingSuccess) {
                            try {
                                interactor.onBarcodeDetected(payload, barcodeType)
                            } catch (ignore: Exception) { }
                        }
                    }
                },
                { }
            )
        )
    }

    override fun onResume() {

    }

    override fun onDestroy() {
        // Once disposed, the composite disposes anything added later at once, so scanning can't
        // restart on this instance.
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    override fun onBarcodeScanned(value: String) {
        val urlQuery = URL(value).query
        val dynamicDeepLinkQuery = urlQuery?.split('=')?.drop(1)?.firstOrNull() ?: ""
        val decode = URLDecoder.decode(dynamicDeepLinkQuery, "UTF-8")
        val split: String = decode.split('=').drop(1).firstOrNull() ?: ""

        // The flag is set first, so repeat scans are ignored until the one-second timer shows the
        // value, resets the view and clears the flag.
        if (split.isNotEmpty() && !processingSuccess) {
            processingSuccess = true
            view.showSuccess()
            disposables.add(
                Completable
                    .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .compose(completableSchedulers())
                    .subscribe(
                        {
                            view.displayValue(split)
                            view.reset()
                            processingSuccess = false
                        },
                        { }
                    )
            )
        }
    }

}
