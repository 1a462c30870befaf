/*
 * Wraps a failure cause together with the ErrorCode that classifies it.
 */
package app.errors

class ErrorCodeException(val errorCode: ErrorCode, cause: Throwable) : Throwable(cause = cause)
