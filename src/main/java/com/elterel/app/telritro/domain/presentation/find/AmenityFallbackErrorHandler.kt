/*
 * Reports any failure to the presenter's view under the fixed code QT5012, whatever the throwable
 * is.
 */
package com.elterel.app.telritro.domain.presentation.find

import app.errors.ErrorCode

class AmenityFallbackErrorHandler(private val presenter: FindAmenityPresenter) {
    fun handleFallbackError(e: Throwable) {
        presenter.view?.onRequestError(ErrorCode.QT5012, e)
    }
}
