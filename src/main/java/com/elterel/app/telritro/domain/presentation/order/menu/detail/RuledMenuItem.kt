/*
 * Menu option that forwards its arguments to BaseOptionItem, always passing null between
 * shouldShow and ruleIdTags.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class RuledMenuItem(
  optionId: Int, globalId: Int, name: String, calories: Int?,
  isAvailable: Boolean, shouldShow: Boolean,
  ruleIdTags: List<Int>
) : BaseOptionItem(
  optionId, globalId, name, calories, isAvailable,
  shouldShow, null, ruleIdTags
)
