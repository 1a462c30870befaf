package logging

import kotlin.jvm.functions.Function0

/**
 * Core logging abstraction for the application.
 *
 * Takes a tag, a priority level, an optional throwable and a message provider.
 */
interface Logger {
    /**
     * Log a message with specified priority level.
     * @param tag Identifier for log filtering/grouping
     * @param level Log level (Log.DEBUG, Log.ERROR, etc.)
     * @param throwable Optional exception to include in log
     * @param message Lambda providing the message string
     */
    fun log(tag: String, level: Int, throwable: Throwable?, message: Function0<String>)
}
