/*
 * Reports a failure to the presenter's view, passing the exception's own error code when it
 * carries one and QT5002 for any other throwable.
 */
package com.elterel.app.telritro.domain.presentation.find

import app.errors.ErrorCode
import app.errors.ErrorCodeException

class AmenityErrorHandler(private val presenter: FindAmenityPresenter) {
    fun handleError(e: Throwable) {
        when (e) {
            is ErrorCodeException -> presenter.view?.onRequestError(e.errorCode, e)
            else -> presenter.view?.onRequestError(ErrorCode.QT5002, e)
        }
    }
}
