/*
 * Contract that turns an item detail into a list of item availability entries.
 */
package com.elterel.app.telritro.domain.menu.detail

import app.menu.rules.ItemDetail

interface ItemDetailControlsProvider {

    fun provideControls(itemDetail: ItemDetail): List<ItemAvailability>

}
