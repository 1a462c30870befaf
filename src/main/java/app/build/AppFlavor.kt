/*
 * Maps the build flavor to a log level: dev uses the debug flag, prod is fixed at 2.
 */
package app.build

import com.elterel.app.telritro.ui.util.booleanToInt as toInt

object AppFlavor {
    private var flavor = PROD
    private var debug = false
    const val DEV = "dev"
    const val PROD = "prod"

    /**
     * Returns null for any flavor other than the two constants.
     */
    fun logLevel(): Int? {
       return  when {
            flavor == DEV -> debug.toInt()
            flavor == PROD -> 2
            else -> null
        }
    }

}
