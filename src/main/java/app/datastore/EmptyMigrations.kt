/*
 * Default migration producer that returns an empty list for any Context.
 */
package app.datastore

import android.content.Context
import kotlin.Function1 as Callback

internal object EmptyMigrations : Callback<Context, List<Any>> {
    override fun invoke(it: Context) = emptyList<Any>()
}
