/*
 * Defines integer random sources. The companion DefaultRandom forwards to the platform's default
 * generator and serializes as a token whose readResolve returns DefaultRandom, so deserialization
 * yields the same single instance.
 */
package random

import java.io.Serializable
import platform.PlatformSupport

abstract class RandomBase {

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    companion object DefaultRandom : RandomBase(), Serializable {

        private val delegate: RandomBase = PlatformSupport.current.defaultRandom()

        override fun nextInt(): Int = delegate.nextInt()

        override fun nextInt(until: Int): Int = delegate.nextInt(until)

        private fun writeReplace(): Any {
            return SerializedForm
        }

        private object SerializedForm : Serializable {
            private const val serialVersionUID: Long = 0
            private fun readResolve(): Any = DefaultRandom
        }
    }
}
