package logging

import android.util.Log
import kotlin.jvm.functions.Function0

/**
 * Android-specific logger implementation.
 *
 * Writes to Android's Log, using the Log method overload that matches the level
 * when a throwable is given.
 */
internal class AndroidLogger : Logger {
    /**
     * Log a message using Android's Log facilities.
     * @param tag Android log tag for filtering
     * @param level Android Log constant (Log.DEBUG, Log.ERROR, etc.)
     * @param throwable Optional throwable to log with the message
     * @param message Lambda that provides the message (evaluated lazily)
     */
    override fun log(tag: String, level: Int, throwable: Throwable?, message: Function0<String>) {
        // Without a throwable the level goes straight to Log.println; ASSERT is routed to Log.wtf
        // instead.
        if (throwable == null) {
            if (level == Log.ASSERT) {
                Log.wtf(tag, message())
            } else {
                Log.println(level, tag, message())
            }
        } else {
            // With a throwable, a level outside VERBOSE..ASSERT logs nothing and the message
            // lambda is never invoked.
            when (level) {
                Log.VERBOSE -> Log.v(tag, message(), throwable)
                Log.DEBUG -> Log.d(tag, message(), throwable)
                Log.INFO -> Log.i(tag, message(), throwable)
                Log.WARN -> Log.w(tag, message(), throwable)
                Log.ERROR -> Log.e(tag, message(), throwable)
                Log.ASSERT -> Log.wtf(tag, message(), throwable)
            }
        }
    }
}
