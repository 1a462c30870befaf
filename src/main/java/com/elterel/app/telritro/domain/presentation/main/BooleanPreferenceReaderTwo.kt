/*
 * Passes Boolean::class.java to the ShelfItemRx get call and returns the resulting MaybeSource
 * without changes.
 */
package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.data.util.ShelfItemRx
import io.reactivex.MaybeSource

object BooleanPreferenceReaderTwo : (ShelfItemRx) -> MaybeSource<out Boolean> {
    override fun invoke(t: ShelfItemRx): MaybeSource<out Boolean> = t.get(Boolean::class.java)
}
