/*
 * Hosts a camera preview for barcode scanning and hands the scanned value back to the launching
 * screen as an activity result. onCreate injects the presenter and attaches this screen to it.
 * Each resume asks the presenter for camera permission, and start() asks it to scan for
 * BarcodeType.Barcode. A found value finishes with RESULT_OK and the value under "barcode_value".
 * The exit button or cancel() finishes with RESULT_CANCELED instead.
 */
package com.elterel.app.telritro.ui.offers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.camera.view.PreviewView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.BarcodeScannerBinding
import com.elterel.app.telritro.domain.presentation.shared.BarcodeScanPresenterContract
import com.elterel.app.telritro.domain.presentation.shared.BarcodeType
import com.elterel.app.telritro.domain.presentation.shared.ScanScreen
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject

class BarcodeScannerActivity: BaseActivity2<BarcodeScannerBinding>(), ScanScreen {

    @Inject
    override lateinit var presenter: BarcodeScanPresenterContract

    override val analyticsTrackingScreenName = "Scan Offer Barcode"
    override fun getTag2(): String
        = analyticsTrackingScreenName

    override fun createBinding(inflater: LayoutInflater) = BarcodeScannerBinding.inflate(inflater)
    /**
     * Exposes the layout's preview view through the ScanScreen contract, so the presenter side
     * never touches the binding directly.
     */
    override val cameraView: PreviewView
        get() = binding.cameraView

    override fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showBarcodeValue(value: String) {
        // The launching screen must read the same "barcode_value" key from the returned intent.
        val resultIntent = Intent().apply { putExtra("barcode_value", value) }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun stopScanning() {
        // Swaps all four crosshair corners to their success images and hides the exit button, so
        // the user cannot cancel once a code has been read.
        binding.scannerCrosshairBottomleft.setImageResource(R.drawable.ic_crosshair_success_bottomleft)
        binding.scannerCrosshairBottomright.setImageResource(R.drawable.ic_crosshair_success_bottomright)
        binding.scannerCrosshairTopleft.setImageResource(R.drawable.ic_crosshair_success_topleft)
        binding.scannerCrosshairTopright.setImageResource(R.drawable.ic_crosshair_success_topright)

        binding.scannerSuccessText.show()
        binding.exitScannerBtn.hide()
    }

    override fun start() = presenter.startScanning(BarcodeType.Barcode)

    private fun onExitClick(view: View) {
        cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before attachView, because presenter is lateinit and reading it before
        // injection throws.
        getAppComponent().inject(this)

        presenter.attachView(this)
        setActionBarHomeEnabled(true)

        binding.exitScannerBtn.setOnClickListener { onExitClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // The permission request runs on every return to the foreground, not only on creation.
        presenter.requestCameraPermission()
    }
}
