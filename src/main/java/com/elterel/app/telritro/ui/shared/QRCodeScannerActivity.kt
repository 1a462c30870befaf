package com.elterel.app.telritro.ui.shared

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.camera.view.PreviewView
import com.elterel.app.telritro.databinding.QrCodeScannerBinding2
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScanPresenterContract
import com.elterel.app.telritro.domain.presentation.shared.BarcodeType
import com.elterel.app.telritro.domain.presentation.shared.ScanScreen
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject

/**
 * Scans a QR code (activity_qr_code_scanner) and returns it to the calling activity as a result,
 * as BarcodeScannerActivity does for barcodes: RESULT_OK carries the value in "barcode_value",
 * RESULT_CANCELED carries no data.
 */
class QRCodeScannerActivity : BaseActivity2<QrCodeScannerBinding2>(), ScanScreen {

    @Inject
    override lateinit var presenter: BarcodeScanPresenterContract

    override val analyticsTrackingScreenName = "Scan QR Code"

    override fun createBinding(inflater: LayoutInflater) = QrCodeScannerBinding2.inflate(inflater)

    override val cameraView: PreviewView
        get() = binding.cameraView

    override fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showBarcodeValue(value: String) {
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("barcode_value", value) })
        finish()
    }

    override fun stopScanning() {
        binding.scannerSuccessText.show()
        binding.exitScannerBtn.hide()
    }

    override fun start() = presenter.startScanning(BarcodeType.QR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView: the presenter is lateinit.
        getAppComponent().inject(this)

        presenter.attachView(this)
        setActionBarHomeEnabled(true)

        binding.exitScannerBtn.setOnClickListener { cancel() }
    }

    override fun onResume() {
        super.onResume()
        // The camera starts once the permission is granted, so it is asked on every resume.
        presenter.requestCameraPermission()
    }
}
