/*
 * Implements both nextInt variants by forwarding to the java.util.Random from getRandom.
 */
package random

import java.util.Random

abstract class RandomSource : RandomBase() {
    abstract fun getRandom(): Random

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
}
