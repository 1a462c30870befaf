/*
 * Builds a DataStoreImpl from a name, with defaults of no corruption handler, EmptyMigrations, and
 * a scope made from the background context plus a job.
 */
package app.datastore

import android.content.Context
import app.delegate.PropertyDelegateBase
import app.flow.Transformer
import kotlin.Function1 as Callback
import concurrent.Contexts
import concurrent.Jobs
import concurrent.Scope
import concurrent.Scopes
import corruption.CorruptionHandler
import preferences.Preferences

fun preferencesDataStore(
    name: String,
    corruptionHandler: CorruptionHandler<Preferences>? = null,
    produceMigrations: Callback<Context, List<Any>> = EmptyMigrations,
    scope: Scope = Scopes.create(Contexts.background().plus(Jobs.create()))
): PropertyDelegateBase<Context, Transformer<Preferences>> = DataStoreImpl(name, corruptionHandler, produceMigrations, scope)
