/*
 * Presenter contract for a ScanScreen: start scanning one barcode type, or request camera
 * permission.
 */
package com.elterel.app.telritro.domain.presentation.shared

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface BarcodeScanPresenterContract : MvpPresenter<ScanScreen> {
    fun startScanning(type: BarcodeType)
    fun requestCameraPermission()
}
