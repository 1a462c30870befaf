package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.data.util.ShelfItemRx
import io.reactivex.MaybeSource as o_2

/**
 * Same class-keyed Boolean lookup as the other readers, via the get operator.
 */
object BooleanPreferenceReaderAlt : (ShelfItemRx) -> o_2<out Boolean> {
    override fun invoke(t: ShelfItemRx): o_2<out Boolean> = t.get(Boolean::class.java)
}
