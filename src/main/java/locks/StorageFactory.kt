/*
 * Declares one factory for memoized functions (strong and weak keyed), caches, cache builders,
 * lazily computed values and direct evaluation of an action.
 */
package locks

import kotlin.Function0 as ActionCallback
import kotlin.Function1 as Callback

interface StorageFactory {

    fun <T, R> memoizeFunction(function: Callback<in T, out R>): KeyedPredicate<T, R>
    fun <K, V> createCache(): CacheMap<K, V>

    fun <T> lazyWithHandlers(initializer: ActionCallback<out T>, conditionHandler: Callback<in Boolean, out T>, setHandler: Callback<in T, Unit>): LazyProperty<T>
    fun <T> lazyWithDefault(initializer: ActionCallback<out T>, defaultValue: T): LazyProperty<T>
    fun <T> lazyValue(initializer: ActionCallback<out T>): LazyProperty<T>
    /**
     * This is the only lazy variant with a nullable result, and it returns NullableLazy instead of
     * LazyProperty.
     */
    fun <T : Any> lazyNullable(initializer: ActionCallback<out T?>): NullableLazy<T?>

    fun <K, V> createBuilder(): CacheBuilder<K, V>

    fun <T> evaluate(action: ActionCallback<out T>): T
    fun <T, R> memoizeWeak(function: Callback<in T, out R>): WeakKeyedPredicate<T, R>
}
