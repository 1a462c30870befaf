package model

/**
 * The option mapper's name for an option item of the detail model, app.menu.rules.MenuItem2 (the
 * JSON one, com.elterel.app.telritro.data.menu.OptionItem, is what the mapper builds it from).
 */
typealias OptionItem = app.menu.rules.MenuItem2
