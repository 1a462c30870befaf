/*
 * Reads a shelf item's value typed as Boolean by calling get with Boolean, returning that
 * MaybeSource as is.
 */
package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.data.util.ShelfItemRx
import io.reactivex.MaybeSource

object BooleanPreferenceReaderOne : (ShelfItemRx) -> MaybeSource<out Boolean> {
    override fun invoke(t: ShelfItemRx): MaybeSource<out Boolean> = t.get(Boolean::class.java)
}
