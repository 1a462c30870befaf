/*
 * Asks a ShelfItemRx for its value as a Boolean and hands back the MaybeSource from get unchanged.
 */
package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.data.util.ShelfItemRx
import io.reactivex.MaybeSource

object BooleanPreferenceReaderAlt : (ShelfItemRx) -> MaybeSource<out Boolean> {
    override fun invoke(t: ShelfItemRx): MaybeSource<out Boolean> = t.get(Boolean::class.java)
}
