package com.elterel.app.telritro.domain.models.menu

/**
 * The cart presenter's name for app.menu.rules.ItemDetail.
 */
typealias ItemDetailViewModel = app.menu.rules.ItemDetail
