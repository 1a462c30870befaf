package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.data.util.ShelfItemRx
import io.reactivex.MaybeSource as o_2

/**
 * Same Boolean lookup by class key as the other readers.
 */
object BooleanPreferenceReaderTwo : (ShelfItemRx) -> o_2<out Boolean> {
    override fun invoke(t: ShelfItemRx): o_2<out Boolean> = t.get(Boolean::class.java)
}
