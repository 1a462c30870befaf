/*
 * Records a suppressed exception either with Throwable.addSuppressed or with the base
 * ThrowableSuppressor behaviour, chosen by Android SDK level. SdkVersionHolder reads the level by
 * reflection once, on first access, and caches it. When the level cannot be read, the code treats
 * the platform as new enough.
 */
package app.util.compat

import platform.ThrowableSuppressor

open class AndroidThrowableSuppressor : ThrowableSuppressor(){
    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersionHolder.sdkInt
        // An unknown level passes the check, so runs off Android use Throwable.addSuppressed; for
        // example, level 18 against 19 fails and falls back to super.
        return sdkInt == null || sdkInt >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val android19: Boolean = isSdkAtLeast(19)
        if (android19) {
            cause.addSuppressed(exception)

        } else {
            super.addSuppressed(cause, exception)
        }
    }


    // Reads Build.VERSION.SDK_INT by reflection; null when it is missing or not positive
    private object SdkVersionHolder {
        val sdkInt: Int?

        init {
            var sdk: Int?
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildClass.getField("SDK_INT")
                val value = sdkIntField[null]
                sdk = if (value is Int) value else null
            } catch (t: Throwable) {
                sdk = null
            }
            this.sdkInt = if (sdk != null && sdk > 0) sdk else null
        }
    }
}
