package models

/**
 * The detail presenter's name for app.menu.rules.ItemDetail.
 */
typealias ItemDetailViewModel = app.menu.rules.ItemDetail
