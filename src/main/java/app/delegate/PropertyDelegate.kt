/*
 * Read and write contract for a value tied to a receiver of type T and a property.
 */
package app.delegate

import kotlin.reflect.KProperty

interface PropertyDelegate<in T, V> : PropertyDelegateBase<T,V> {
    fun getValue(thisRef: T, property: KProperty<*>): V
    fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
