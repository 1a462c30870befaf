package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.data.util.ShelfItemRx
import io.reactivex.MaybeSource as o_2

/**
 * Looks up the value keyed by Boolean's class through the indexed get operator.
 */
object BooleanPreferenceReaderOne : (ShelfItemRx) -> o_2<out Boolean> {
    override fun invoke(t: ShelfItemRx): o_2<out Boolean> = t.get(Boolean::class.java)
}
