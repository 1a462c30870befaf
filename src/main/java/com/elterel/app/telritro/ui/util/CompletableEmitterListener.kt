/*
 * Bridges a Google Maps camera animation callback to an Rx CompletableEmitter, completing it
 * whether the animation finishes or is cancelled.
 */
package com.elterel.app.telritro.ui.util

import com.google.android.gms.maps.GoogleMap

class CompletableEmitterListener(private val emitter: io.reactivex.CompletableEmitter) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        emitter.onComplete()
    }

    override fun onCancel() {
        emitter.onComplete()
    }
}
