/*
 * Lets LazyProperty and NullableLazy back Kotlin "by" delegation, reading through invoke().
 */
package locks

import kotlin.reflect.KProperty

inline operator fun <T : Any> LazyProperty<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

inline operator fun <T : Any> NullableLazy<T?>.getValue(thisRef: Any?, property: KProperty<*>): T? = invoke()
