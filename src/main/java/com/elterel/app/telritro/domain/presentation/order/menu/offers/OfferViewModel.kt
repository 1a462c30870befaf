/*
 * Immutable title, description and image URL of an offer, built by MenuItemMapper.toOfferItem.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.offers

data class OfferViewModel(val title: String, val description: String, val imageUrl: String)
