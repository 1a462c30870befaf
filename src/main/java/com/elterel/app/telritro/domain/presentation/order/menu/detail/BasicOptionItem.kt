/*
 * Plain option item that passes every argument to BaseOptionItem unchanged, so its shouldShow
 * argument becomes the inherited isSelected flag and it starts selected when true.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class BasicOptionItem(optionId: Int,
                     globalId: Int,
                     name: String,
                     calories: Int?,
                     isAvailable: Boolean,
                     shouldShow: Boolean,
                     optionItemVariants: List<OptionItemVariant>?,
                     ruleIdTags: List<Int>) : BaseOptionItem(optionId, globalId, name, calories, isAvailable, shouldShow, optionItemVariants, ruleIdTags) {

}
