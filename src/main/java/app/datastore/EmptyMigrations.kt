package app.datastore

import android.content.Context
import app.telritro.functional.Callback

internal object EmptyMigrations : Callback<Context, List<Any>> {
    /**
     * Default when no migrations are given; the context is ignored.
     */
    override fun invoke(it: Context) = emptyList<Any>()
}
