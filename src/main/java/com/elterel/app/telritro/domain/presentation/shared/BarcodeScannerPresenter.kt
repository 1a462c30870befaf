package com.elterel.app.telritro.domain.presentation.shared

import androidx.camera.core.ImageProxy
import app.environment.EnvironmentProvider
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner
import com.elterel.app.telritro.domain.singleSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import java.net.URL
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BarcodeScannerPresenter @Inject constructor(
    private val interactor: BarcodeScanner,
    private val environmentInteractor: EnvironmentProvider,
) : BarcodeTypeScanView, ScanInputListener {
    private var disposables = pl.a_2()
    override lateinit var view: ScanResultView
    private lateinit var barcodeType: BarcodeType
    private lateinit var scanner: ne.a_2
    private var processingSuccess = false

    override fun attachView(view: ScanResultView) {
        this.view = view
    }

    override fun startScan(type: BarcodeType) {
        barcodeType = type
        val observable =
            interactor
                .startCamera(view.viewLifecycleOwner, this, view.cameraView, type)
                .z { scanner = it }
                .I(a_2.a())
                .B(a_2.a())

        disposables.add(
            observable.G(
                { },
                { }
            )
        )
    }

    override fun analyzeImage(imageProxy: ImageProxy) {
        val observable =
            interactor
                .scanImage(scanner, imageProxy)
                .g(singleSchedulers())

        disposables.add(
            observable.G(
                { barcodes : List<pe.a_2> ->
                    barcodes.firstOrNull()?.b()?.let { payload ->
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

    override fun onResume3() {

    }

    override fun onDestroy() {
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    override fun onBarcodeScanned(value: String) {
        val urlQuery = URL(value).query
        val dynamicDeepLinkQuery = urlQuery?.split(*charArrayOf())?.drop(1)?.firstOrNull() ?: ""
        val decode = URLDecoder.decode(dynamicDeepLinkQuery, "UTF-8")
        val split: String = decode.split(*charArrayOf()).drop(1).firstOrNull() ?: ""

        if (split.isNotEmpty() && !processingSuccess) {
            processingSuccess = true
            view.showProcessing()
            disposables.add(
                ll.b_2
                    .G(1, TimeUnit.SECONDS, a_2.a())
                    .i(completableSchedulers())
                    .D(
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
