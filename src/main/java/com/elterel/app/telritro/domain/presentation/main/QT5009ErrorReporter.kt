/*
 * Forwards any error to the main view's onRequestError, always tagged with code QT5009.
 */
package com.elterel.app.telritro.domain.presentation.main

import app.errors.ErrorCode

internal class QT5009ErrorReporter(private val view: MainView) : (Throwable) -> Unit {
    // Result error
    override fun invoke(throwable: Throwable) {
        view.onRequestError(ErrorCode.QT5009, throwable)
    }
}
