package com.elterel.app.telritro.ui.util

import na.c_2

/**
 * Cancellation is handled like H(): both call emitter.a().
 */
class CompletableEmitterListener(private val emitter: ll.c_2) : c_2.a_2 {
    override fun H() {
        emitter.a()
    }

    override fun onCancel() {
        emitter.a()
    }
}
