package locks

import kotlin.Function0 as ActionCallback

/**
 * Represents a lazy property definition with the intent to hold the stored instance.
 *
 * @param T The lazy type that holds a singular instance.
 */
interface LazyProperty<out T> : ActionCallback<T> {
    /**
     * Tells whether this lazy property has been initialized or not.
     *
     * @return True if the underlying action has been executed yet or not.
     */
    fun isInitialized(): Boolean
}
