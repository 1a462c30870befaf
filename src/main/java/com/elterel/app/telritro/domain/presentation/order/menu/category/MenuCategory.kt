package com.elterel.app.telritro.domain.presentation.order.menu.category

/**
 * The menu screens list each top-level category as a MenuCategoryViewModel.
 */
typealias MenuCategory = MenuCategoryViewModel
