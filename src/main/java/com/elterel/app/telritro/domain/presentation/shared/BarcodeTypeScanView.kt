/*
 * Lets a caller set which barcode type this presenter handles for its view.
 */
package com.elterel.app.telritro.domain.presentation.shared

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

/**
 * Presenter interface for a [ScanResultView].
 */
interface BarcodeTypeScanView : MvpPresenter<ScanResultView> {
    fun setBarcodeType(type: BarcodeType)
}
