/*
 * Runs a camera barcode scan for a ScanScreen. startScanning has the interactor open the camera on
 * the screen's preview and keeps the ML Kit scanner it returns. analyzeImage then runs that
 * scanner on each frame and passes the first raw value, with the chosen type, back to the
 * interactor. onBarcodeScanned stops scanning and shows the value one second later.
 * requestCameraPermission starts or cancels the screen based on its session events. Because
 * barcodeType and scanner are lateinit, startScanning's camera chain must have succeeded before
 * analyzeImage runs, or reading them throws.
 */
package com.elterel.app.telritro.domain.presentation.shared

import androidx.camera.core.ImageProxy
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import app.environment.EnvironmentKey
import app.environment.EnvironmentProvider
import app.errors.ErrorCode
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.mlkit.vision.barcode.BarcodeScanner as MlKitBarcodeScanner
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BarcodeScannerPresenter2 @Inject constructor(
    private val interactor: BarcodeScanner,
    private val environmentInteractor: EnvironmentProvider
) : BasePresenter<ScanScreen>(), BarcodeScanPresenterContract, ScanInputListener {

    /**
     * Set on every startScanning call, even when no view is attached, and read later by
     * analyzeImage.
     */
    private lateinit var barcodeType: BarcodeType
    private lateinit var scanner: MlKitBarcodeScanner

    override fun startScanning(type: BarcodeType) {
        barcodeType = type

        view?.run {
            disposables.add(
                interactor.startCamera(this, this@BarcodeScannerPresenter2, cameraView, type)
                    .map {
                        // This assignment is the map's only effect; the Unit it produces is
                        // ignored by flatMapCompletable.
                        scanner = it
                    }
                    .flatMapCompletable {
                        // This runs only after the camera has started; a failure here or in
                        // startCamera is reported as QT4010.
                        createTestScanCompletable()
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                    }, { throwable ->
                        showError(ErrorCode.QT4010, throwable, false)
                    })
            )
        }
    }

    // In dev environments, simulates a deep link scan and a barcode scan after a short delay.
    private fun createTestScanCompletable(): Completable {
        // ignoreElement drops the environment value, so the chain completes as soon as it arrives.
        // The timer has its own subscription, so startScanning never waits for the simulated
        // scans.
        return environmentInteractor.observeEnvironment().doOnSuccess {
            if (it.key == EnvironmentKey.P2_DEV_LOCAL || it.key == EnvironmentKey.P2_DEV) {
                disposables.add(
                    Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            // Each call goes through onBarcodeScanned, so scanning is stopped
                            // twice and both values are shown one second later, in this order.
                            onBarcodeScanned("https://deeplink.example/ZA5b4YY7jBb?dynamicDeepLinkQuery=token%3D1234")
                            onBarcodeScanned("19064832")
                        }, {})
                )
            }

        }.ignoreElement()
    }

    override fun analyzeImage(imageProxy: ImageProxy) {
        disposables.add(
            interactor.scanImage(scanner, imageProxy)
                .compose(singleSchedulers())
                .subscribe({
                    // Only the first detected barcode is used; an empty result or a null rawValue
                    // ignores the frame without any error.
                    val value = it.firstOrNull()?.rawValue

                    if (value != null) interactor.onBarcodeDetected(value, barcodeType)
                }, { throwable ->
                    view?.showError(ErrorCode.QT4011, throwable, false)
                })
        )
    }

    override fun requestCameraPermission() {
        view?.run {
            disposables.add(
                observeSessionEvents()
                    .compose(observableSchedulers())
                    .subscribe({ isPermissionGranted ->
                        if (!isPermissionGranted) {
                            // On denial the message is shown before cancel; a granted event calls
                            // start, and each later emission is handled the same way.
                            showMessage(R.string.camera_permission_required)
                            cancel()
                        } else start()
                    }, { throwable ->
                        view?.showError(ErrorCode.QT4009, throwable, false)
                    })
            )
        }
    }

    override fun onBarcodeScanned(value: String) {
        // Scanning stops at once, but the value appears only after one second; timer errors are
        // swallowed.
        view?.stopScanning()

        disposables.add(
            Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(completableSchedulers())
                .subscribe({
                    // The view is read again when the timer fires, so nothing is shown if it has
                    // detached by then.
                    view?.showBarcodeValue(value)
                }, {
                    // continue
                })
        )
    }
}
