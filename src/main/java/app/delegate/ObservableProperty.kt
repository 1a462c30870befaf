/*
 * Stores a delegated value and lets subclasses veto a write in beforeChange or react to it in
 * afterChange, which receives both the old and the new value.
 */
package app.delegate

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) :
    PropertyDelegate<Any?, V> {
    private var value = initialValue
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false return keeps the old value and skips afterChange entirely.
        if (!beforeChange(property, oldValue, value)) {
            return
        } else this.value = value
        afterChange(property, oldValue, value)
    }
}
