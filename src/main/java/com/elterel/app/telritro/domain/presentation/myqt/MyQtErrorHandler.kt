/*
 * Success and failure callbacks, where the failure's error may be null.
 */
package com.elterel.app.telritro.domain.presentation.myqt

interface MyQtErrorHandler {
  fun onSuccess()
  fun onError(error: Error?)
}
