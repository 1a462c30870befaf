/*
 * Receives a request failure as an error code and optional cause.
 */
package com.elterel.app.telritro.domain.presentation.recentTransactions

import app.errors.ErrorCode

interface RecentTransactionsErrorHandler {
    fun onRequestError(error: ErrorCode, throwable: Throwable?)
}
