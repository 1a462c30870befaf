/*
 * A ConstraintLayout that inflates the QR scanner layout and acts as the ScanResultView for a
 * BarcodeTypeScanView presenter. bind must run first: it fills the three lateinit fields, attaches
 * this view to the presenter and sets the barcode type to QR. The interface overrides then hand
 * out the camera preview and lifecycle owner, forward each displayed value to the callback, and
 * swap the four corner crosshair images between normal and success drawables.
 */
package com.elterel.app.telritro.ui.shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.QrCodeScannerBinding
import com.elterel.app.telritro.domain.presentation.shared.BarcodeType
import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView
import com.elterel.app.telritro.domain.presentation.shared.ScanResultView
import com.elterel.app.telritro.ui.util.show

class ScannerView(context: Context) : ConstraintLayout(context), ScanResultView {

	/**
	 * These stay uninitialized until bind, and reading any of them earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var presenter: BarcodeTypeScanView
	lateinit var lifecycleOwner: LifecycleOwner
	lateinit var onSuccess: (String) -> Unit

	/**
	 * attachToParent is true, so the inflated layout is added as a child of this view at
	 * construction.
	 */
	val binding: QrCodeScannerBinding = QrCodeScannerBinding.inflate(LayoutInflater.from(context), this, true)

	fun bind(presenter: BarcodeTypeScanView, onSuccess: (String) -> Unit, lifecycleOwner: LifecycleOwner) {
		this.presenter = presenter
		this.lifecycleOwner = lifecycleOwner
		this.onSuccess = onSuccess
		// The fields are assigned before attachView, so any getter the presenter calls while
		// attaching finds them set.
		this.presenter.attachView(this)
		this.presenter.setBarcodeType(BarcodeType.QR)
	}

	override fun getCameraView(): PreviewView {
		return binding.cameraView
	}

	override fun getViewLifecycleOwner(): LifecycleOwner {
		return lifecycleOwner
	}

	override fun displayValue(value: String) {
		onSuccess(value)
	}

	/**
	 * The success text becomes INVISIBLE rather than GONE, so it keeps its layout space and the
	 * corners do not shift between states.
	 */
	override fun reset() = with(binding) {
		scannerCrosshairBottomleft.setImageResource(R.drawable.ic_crosshair_bottomleft)
		scannerCrosshairBottomright.setImageResource(R.drawable.ic_crosshair_bottomright)
		scannerCrosshairTopleft.setImageResource(R.drawable.ic_crosshair_topleft)
		scannerCrosshairTopright.setImageResource(R.drawable.ic_crosshair_topright)
		scannerSuccessText.visibility = View.INVISIBLE
	}

	override fun showSuccess() = with(binding) {
		scannerCrosshairBottomleft.setImageResource(R.drawable.ic_crosshair_success_bottomleft)
		scannerCrosshairBottomright.setImageResource(R.drawable.ic_crosshair_success_bottomright)
		scannerCrosshairTopleft.setImageResource(R.drawable.ic_crosshair_success_topleft)
		scannerCrosshairTopright.setImageResource(R.drawable.ic_crosshair_success_topright)
		scannerSuccessText.show()
	}
}
