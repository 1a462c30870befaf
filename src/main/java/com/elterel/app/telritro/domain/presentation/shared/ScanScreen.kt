/*
 * Scan screen contract that is also a lifecycle owner and session event source; the presenter
 * reads its preview and permission events and calls start, cancel and stopScanning.
 */
package com.elterel.app.telritro.domain.presentation.shared

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.presentation.util.SessionEventSource

interface ScanScreen : MvpView, SessionEventSource, LifecycleOwner {

    fun stopScanning()

    fun cancel()

    val cameraView: PreviewView

    fun showBarcodeValue(value: String)

    fun start()
}
