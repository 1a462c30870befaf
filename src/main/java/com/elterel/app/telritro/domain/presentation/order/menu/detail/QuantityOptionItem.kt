/*
 * Option item counted by quantity. It starts selected only when quantity is above zero, so a
 * quantity of 0 gives unselected and 2 gives selected.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class QuantityOptionItem(optionId: Int,
                         globalId: Int,
                         name: String,
                         calories: Int?,
                         isAvailable: Boolean,
                         quantity: Int,
                         canSelectMore: Boolean,
                         optionItemVariants: List<OptionItemVariant>?,
                         ruleIdTags: List<Int>) : BaseOptionItem(optionId, globalId, name, calories, isAvailable, quantity > 0, optionItemVariants, ruleIdTags) {
    /**
     * Updating quantity later leaves isSelected as set at construction, so isSelected must be
     * changed separately.
     */
    var quantity: Int = quantity
    var canSelectMore: Boolean = canSelectMore

}
