/*
 * Base for one choice inside a menu option, holding ids, name, calories, availability, selection
 * state, optional variants and rule id tags.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

abstract class BaseOptionItem(val optionId: Int,
                      val globalId: Int,
                      val name: String,
                      var calories: Int?,
                      var isAvailable: Boolean,
                      var isSelected: Boolean,
                      val optionItemVariants: List<OptionItemVariant>?,
                      ruleIdTags: List<Int>) : ViewStateMarker {
    /**
     * Only this class can reassign ruleIdTags; other code reads the list given at construction.
     */
    var ruleIdTags: List<Int> = ruleIdTags
        private set
}
