/*
 * Supplies the Random by fetching it from implStorage on each call.
 */
package random

import java.util.Random

class ThreadLocalRandomSource : RandomSource() {

    override fun getRandom(): Random = implStorage.get() as Random


    private val implStorage = ImplStorage()
}
