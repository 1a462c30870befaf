/*
 * Turns an ItemDetail into ItemAvailability notices. If no variant is in stock, or the first
 * REQUIRED option group has no available item, the result is one whole-item notice. Otherwise an
 * out-of-stock selected variant comes first, followed by one entry per unavailable default option.
 */
package com.elterel.app.telritro.domain.menu.detail

import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuControlType
import javax.inject.Inject
import app.menu.rules.ControlKind
import app.menu.rules.ItemDetail

class DefaultAvailabilityMapper @Inject constructor() : ItemDetailControlsProvider {

    override fun provideControls(itemDetail: ItemDetail): List<ItemAvailability> {
        val result = mutableListOf<ItemAvailability>()
        val entireItemUnavailable = itemDetail.variants
            .none { it.inStock }
        // An empty variants list also counts as fully unavailable.
        if (entireItemUnavailable) return listOf(ItemUnavailable())

        val requiredGroupName = itemDetail.options.firstOrNull { it.controlType == MenuControlType.REQUIRED }
        // Only the first REQUIRED group is checked, and a null isAvailable counts as unavailable;
        // a missing group leaves this false.
        val requiredGroupUnavailable = requiredGroupName?.variantItems?.none { it.isAvailable == true } == true
        if (requiredGroupUnavailable) return listOf(RequiredGroupUnavailable())

        if (itemDetail.selectedVariant?.inStock == false) {
            result.add(PendingSelection(itemDetail.selectedVariant!!.name))
        }

        val choices = itemDetail.defaultOptions?.filter {
            // An option is kept if it, or the calorie rule matching its defaultRuleId, is
            // explicitly unavailable; null flags count as available.
            it.isAvailable == false || it.calorieRules?.firstOrNull { c -> it.defaultRuleId == c.id }?.isAvailable == false
        }?.mapNotNull { choice ->
            val hasVariant = choice.calorieRules?.firstOrNull { choice.defaultRuleId == it.id }
            // Joins the choice's name with its matching variant's name when both are present and differ
            val caloriesDisplay =
                if (!hasVariant?.name.isNullOrBlank() && !choice.name.isNullOrBlank() && hasVariant?.name != choice
                        .name
                ) {
                    "${choice.name} - ${hasVariant?.name}"
                } else {
                    // For example, a choice named Wrap with rule Large shows "Wrap - Large".
                    choice.name
                }
            when {
                caloriesDisplay == null -> null
                // Choices with no name are dropped, and only REQUIRED ones need user action.
                choice.controlKind == ControlKind.REQUIRED -> RequiredChoice(caloriesDisplay)
                else -> OptionalChoice(caloriesDisplay)
            }
        }

        return result.apply { addAll(choices.orEmpty()) }
    }

    /**
     * Both whole-item notices share a null name and the same level.
     */
    class ItemUnavailable : ItemAvailability(null, Availability.EntireItemUnavailable)
    class RequiredGroupUnavailable : ItemAvailability(null, Availability.EntireItemUnavailable)
    class RequiredChoice(name: String) : ItemAvailability(name, Availability.RequiresUserAction)
    class OptionalChoice(name: String) : ItemAvailability(name, Availability.DoesNotRequireUserAction)
    class PendingSelection(name: String) : ItemAvailability(name, Availability.RequiresUserAction)
}
