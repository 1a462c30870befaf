/*
 * Filters errors that RxJava could not deliver. It unwraps an UndeliverableException, drops API,
 * server, I/O and interrupt errors, and passes any other error to the current thread's
 * uncaught-exception handler.
 */
package com.elterel.app.telritro.domain

import com.google.android.gms.common.api.ApiException
import com.elterel.app.telritro.domain.exception.ServerErrorException
import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import io.reactivex.functions.Consumer

class RxUncaughtErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        throwable ?: return
        // Only one wrapper layer is removed. If an UndeliverableException has a null cause, the
        // wrapper itself is the error that gets checked.
        val error = (throwable as? UndeliverableException)?.cause ?: throwable
        val shouldIgnore = error is ApiException ||
                error is ServerErrorException ||
                error is IOException ||
                error is InterruptedException
        if (!shouldIgnore)
            Thread.currentThread().let {
                // The error is handed to the handler rather than thrown, so accept itself returns
                // normally.
                it.uncaughtExceptionHandler?.uncaughtException(it, error)
            }
    }
}
