/*
 * Holds a preferences store's name, migration producer and scope, and is typed as a
 * PropertyDelegateBase from Context to Transformer of Preferences.
 */
package app.datastore

import android.content.Context
import app.delegate.PropertyDelegateBase
import app.flow.Transformer
import kotlin.Function1 as Callback
import concurrent.Scope
import corruption.CorruptionHandler
import preferences.Preferences

class DataStoreImpl(
    private val name: String,
    corruptionHandler: CorruptionHandler<Preferences>?,
    private val produceMigrations: Callback<Context, List<Any>>,
    private val scope: Scope
) : PropertyDelegateBase<Context, Transformer<Preferences>> {

    private val lock = Any()
}
