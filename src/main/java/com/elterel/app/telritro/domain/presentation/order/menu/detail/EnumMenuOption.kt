/*
 * Option item placed by an OptionAlignment. It starts selected exactly when the alignment is not
 * NONE, so LEFT gives selected and NONE gives unselected.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class EnumMenuOption(optionId: Int,
                         globalId: Int,
                         name: String,
                         calories: Int?,
                         isAvailable: Boolean,
                         option: OptionAlignment,
                         optionItemVariants: List<OptionItemVariant>?,
                         ruleIdTags: List<Int>) : BaseOptionItem(optionId, globalId, name, calories, isAvailable, option != OptionAlignment.NONE, optionItemVariants, ruleIdTags){
    /**
     * Changing option later leaves isSelected as it was derived at construction.
     */
    var option : OptionAlignment = option
}
