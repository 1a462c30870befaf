/*
 * Turns rule-model option groups into presentation option states for an item-detail screen.
 * createOptionState gets one control type from the kinds on a group's items and hands the group to
 * the builder for that type. Every builder walks the group's items and asks findSelectedVariant
 * which calorie rule is active. With a cart item, that is the first rule that matches a stored
 * cart option. Without one, it is the default rule of a preselected item. resolveOption builds a
 * variant-picker group from an item's variants, and getOptionStates makes each item its own
 * REQUIRED group. The class keeps no state between calls.
 */
package com.elterel.app.telritro.domain.menu.detail

import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.CartItemOption
import com.elterel.app.telritro.domain.exception.InvalidDataException
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BasicOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.DefaultMenuItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.EnumMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ExtraMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ListMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuControlType
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.OptionAlignment
import com.elterel.app.telritro.domain.presentation.order.menu.detail.OptionItemVariant
import com.elterel.app.telritro.domain.presentation.order.menu.detail.PlainMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.RuledMenuItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.SimpleMenuOption
import app.menu.rules.CalorieRule
import app.menu.rules.ControlKind
import app.menu.rules.CustomerExperienceItemModel
import app.menu.rules.ItemVariant
import model.OptionItem
import app.menu.rules.MenuOption
import javax.inject.Inject

class OptionDetailMapper @Inject constructor() : MenuDetailSelector {

    /**
     * Both NONE and REQUIRED fall to the else branch, so their detail gets an empty variant list.
     */
    override fun createOptionState(
        option: MenuOption,
        selectedVariant: ItemVariant?,
        cartItem: CartItem?
    ): BaseMenuOption {
        // Throws InvalidDataException when the items mix control kinds or when no item carries a
        // kind.
        val controlType = resolveControlType(option)

        val detailItem = when (controlType) {
            MenuControlType.BOOLEAN ->
                PlainMenuOption().apply {
                    variantItems = buildBooleanOptions(option, selectedVariant, cartItem)
                }
            MenuControlType.DIVISIBLE ->
                SimpleMenuOption().apply {
                    variantItems = buildDivisibleOptions(option, selectedVariant, cartItem)
                }
            MenuControlType.QUANTIFIABLE ->
                ListMenuOption().apply {
                    variantItems = buildQuantifiableOptions(option, selectedVariant, cartItem)
                }
            MenuControlType.ITEM_VARIANT ->
                ExtraMenuOption().apply {
                    variantItems = buildItemVariantOptions(option, selectedVariant, cartItem)
                }
            MenuControlType.VARIANT ->
                DefaultMenuItemDetail().apply {
                    variantItems = buildVariantOptions(option, selectedVariant, cartItem)
                }
            else ->
                MenuItemDetail().apply {
                    variantItems = mutableListOf()
                }
        }

        // Shared fields are set after the when, so every subtype gets the same name, description
        // and type.
        with(detailItem) {
            name = option.name
            description = option.description
            // The this qualifier is needed because the local val controlType shadows the property.
            this.controlType = controlType
        }

        return detailItem
    }

    /**
     * Returns true only for REQUIRED groups, and it throws the same InvalidDataException as
     * createOptionState on mixed or missing kinds.
     */
    override fun isOptionSelected(option: MenuOption): Boolean {
        return resolveControlType(option) == MenuControlType.REQUIRED
    }

    override fun resolveOption(
        item: CustomerExperienceItemModel,
        selectedVariant: ItemVariant?
    ): MenuOption? {
        // A variant picker is only built when the item has more than one variant
        if (item.variants.size <= 1) return null

        return MenuOption().apply {
            // A null item id becomes 0, and the group demands no minimum choice.
            this.id = item.id ?: 0
            this.minChoices = 0
            this.name = item.code.toString()
            this.items = item.variants.map {
                OptionItem().apply {
                    // Both id and globalId take the variant's globalId.
                    this.id = it.globalId
                    this.globalId = it.globalId
                    this.name = it.name
                    // With no selectedVariant, each variant is compared against null, so none is
                    // marked unless its own variantId is null.
                    this.selected = it.variantId == selectedVariant?.variantId
                    // Because every entry is ITEM_VARIANT, resolveControlType maps this group to
                    // ITEM_VARIANT, and createOptionState then reads this selected flag through
                    // buildItemVariantOptions.
                    this.controlKind = ControlKind.ITEM_VARIANT
                    this.calories = it.calories
                    this.price = it.price
                    this.maxQuantity = it.maxQuantity
                    this.isAvailable = it.isAvailable
                }
            }
        }
    }

    /**
     * Gives one REQUIRED group per item, and an empty list when the option has no items.
     */
    override fun getOptionStates(
        option: MenuOption,
        selectedVariant: ItemVariant?,
        cartItem: CartItem?
    ): List<MenuItemDetail> {
        return option.items.orEmpty().map { optionItem ->
            buildOptionGroup(option, optionItem, selectedVariant, cartItem)
        }
    }

    /**
     * For each item, the selected flag is true only when findSelectedVariant finds an active rule
     * from the cart or from preselection.
     */
    private fun buildBooleanOptions(
        option: MenuOption,
        selectedVariant: ItemVariant?,
        cartItem: CartItem?
    ): List<BasicOptionItem> {
        val resolvedOptions = mutableListOf<BasicOptionItem>()

        for (optionItem in option.items.orEmpty()) {
            val availability = optionItem.isAvailable
            val selectedVariantRule = findSelectedVariant(option, optionItem, cartItem)

            // Example: rules A (id 1) and B (id 2), defaultRuleId 2, item not preselected, no
            // cart. No rule is active, so the calories come from B through
            // findDefaultVariantValue.
            val calorieOffset = if (selectedVariantRule != null) {
                selectedVariantRule.caloriesFor(selectedVariant)
            } else {
                findDefaultVariantValue(optionItem, selectedVariant)
            }

            // Continuing the example, activeRuleId is 2, so the mappings read A false and B true
            // even though the item itself is not selected.
            val activeRuleId = selectedVariantRule?.id ?: optionItem.defaultRuleId

            // The mappings are null when the item has no calorie rules, not an empty list.
            val variantMappings = optionItem.calorieRules?.map { ruleOption ->
                OptionItemVariant(
                    ruleOption.id!!,
                    ruleOption.name.orEmpty(),
                    ruleOption.caloriesFor(selectedVariant),
                    ruleOption.id == activeRuleId
                )
            }

            // A null item id or name throws NullPointerException here.
            resolvedOptions.add(
                BasicOptionItem(
                    optionItem.id!!,
                    optionItem.globalId,
                    optionItem.name!!,
                    calorieOffset,
                    availability,
                    selectedVariantRule != null,
                    variantMappings,
                    optionItem.ruleIdTags
                )
            )
        }

        return resolvedOptions
    }

    /**
     * These items carry a side of the item instead of a selected flag, taken from the name of the
     * active rule.
     */
    private fun buildDivisibleOptions(
        option: MenuOption,
        selectedVariant: ItemVariant?,
        cartItem: CartItem?
    ): List<EnumMenuOption> {
        val resolvedOptions = mutableListOf<EnumMenuOption>()

        for (optionItem in option.items.orEmpty()) {
            val availability = optionItem.isAvailable
            val selectedVariantRule = findSelectedVariant(option, optionItem, cartItem)

            val calorieOffset = if (selectedVariantRule != null) {
                selectedVariantRule.caloriesFor(selectedVariant)
            } else {
                findDefaultVariantValue(optionItem, selectedVariant)
            }

            // Only the cart or preselection rule counts here, not the default, so an unselected
            // item gets NONE. Names other than the three listed also give NONE.
            val divisionAlignment = when (selectedVariantRule?.name) {
                "Left"  -> OptionAlignment.LEFT
                "Whole" -> OptionAlignment.CENTER
                "Right" -> OptionAlignment.RIGHT
                else    -> OptionAlignment.NONE
            }

            val activeRuleId = selectedVariantRule?.id ?: optionItem.defaultRuleId

            val variantMappings = optionItem.calorieRules?.map { ruleOption ->
                OptionItemVariant(
                    ruleOption.id!!,
                    ruleOption.name.orEmpty(),
                    ruleOption.caloriesFor(selectedVariant),
                    ruleOption.id == activeRuleId
                )
            }

            resolvedOptions.add(
                EnumMenuOption(
                    optionItem.id!!,
                    optionItem.globalId,
                    optionItem.name!!,
                    calorieOffset,
                    availability,
                    divisionAlignment,
                    variantMappings,
                    optionItem.ruleIdTags
                )
            )
        }

        return resolvedOptions
    }

    /**
     * Same calorie and mapping logic as the boolean builder, with a chosen quantity added.
     */
    private fun buildQuantifiableOptions(
        option: MenuOption,
        selectedVariant: ItemVariant?,
        cartItem: CartItem?
    ): List<QuantityOptionItem> {
        val resolvedOptions = mutableListOf<QuantityOptionItem>()

        for (optionItem in option.items.orEmpty()) {
            val availability = optionItem.isAvailable
            val selectedVariantRule = findSelectedVariant(option, optionItem, cartItem)

            val calorieOffset = if (selectedVariantRule != null) {
                selectedVariantRule.caloriesFor(selectedVariant)
            } else {
                findDefaultVariantValue(optionItem, selectedVariant)
            }

            // The quantity is 0 for an unselected item, the cart quantity when a cart item is
            // given, and otherwise the item's defaultQuantity.
            val quantity = getSelectedQuantity(option, optionItem, cartItem)
            val activeRuleId = selectedVariantRule?.id ?: optionItem.defaultRuleId

            val variantMappings = optionItem.calorieRules?.map { ruleOption ->
                OptionItemVariant(
                    ruleOption.id!!,
                    ruleOption.name.orEmpty(),
                    ruleOption.caloriesFor(selectedVariant),
                    ruleOption.id == activeRuleId
                )
            }

            resolvedOptions.add(
                QuantityOptionItem(
                    optionItem.id!!,
                    optionItem.globalId,
                    optionItem.name!!,
                    calorieOffset,
                    availability,
                    quantity,
                    false,
                    variantMappings,
                    optionItem.ruleIdTags
                )
            )
        }

        return resolvedOptions
    }

    /**
     * Copies each item as is: calories come straight from the item and not from a rule, and a null
     * selected becomes false.
     */
    private fun buildItemVariantOptions(
        option: MenuOption,
        selectedVariant: ItemVariant?,
        cartItem: CartItem?
    ): List<RuledMenuItem> {
        val resolvedOptions = mutableListOf<RuledMenuItem>()

        for (optionItem in option.items.orEmpty()) {
            resolvedOptions.add(
                RuledMenuItem(
                    optionItem.id!!,
                    optionItem.globalId,
                    optionItem.name!!,
                    optionItem.calories,
                    optionItem.isAvailable,
                    optionItem.selected ?: false,
                    optionItem.ruleIdTags
                )
            )
        }

        return resolvedOptions
    }

    /**
     * The group's choices are the item's calorie rules. The default rule is marked even when the
     * item is not preselected, unlike buildVariantOptions.
     */
    private fun buildOptionGroup(
        option: MenuOption,
        optionItem: OptionItem,
        selectedVariant: ItemVariant?,
        cartItem: CartItem?
    ): MenuItemDetail {
        val optionGroup = MenuItemDetail().apply {
            name = optionItem.name.orEmpty()
            description = optionItem.description.orEmpty()
            controlType = MenuControlType.REQUIRED
        }

        val selectedVariantRule = findSelectedVariant(option, optionItem, cartItem)
        val activeRuleId = selectedVariantRule?.id ?: optionItem.defaultRuleId

        // An item without calorie rules gives a group with no choices. Every choice carries the
        // item's ruleIdTags, not the rule's.
        optionGroup.variantItems = optionItem.calorieRules?.map { ruleOption ->
            RuledMenuItem(
                ruleOption.id!!,
                ruleOption.globalId,
                ruleOption.name.orEmpty(),
                ruleOption.caloriesFor(selectedVariant),
                ruleOption.isAvailable,
                ruleOption.id == activeRuleId,
                optionItem.ruleIdTags
            )
        }.orEmpty()

        return optionGroup
    }

    /**
     * Flattens the calorie rules of all items into one list, so a group with two items of three
     * rules each yields six entries.
     */
    private fun buildVariantOptions(
        option: MenuOption,
        selectedVariant: ItemVariant?,
        cartItem: CartItem?
    ): List<RuledMenuItem> {
        val resolvedOptions = mutableListOf<RuledMenuItem>()

        for (optionItem in option.items.orEmpty()) {
            val variantGroup = optionItem.calorieRules?.map { ruleOption ->
                val selectedVariantRule = findSelectedVariant(option, optionItem, cartItem)

                // Unlike the other builders, a null rule name throws NullPointerException here
                // instead of becoming empty.
                RuledMenuItem(
                    ruleOption.id!!,
                    ruleOption.globalId,
                    ruleOption.name!!,
                    ruleOption.caloriesFor(selectedVariant),
                    ruleOption.isAvailable,
                    // One choice of the group: the cart's, else the default of a preselected item.
                    ruleOption.id == (selectedVariantRule?.id ?: optionItem.defaultRuleId.takeIf { optionItem.selected == true }),
                    optionItem.ruleIdTags
                )
            }

            resolvedOptions.addAll(variantGroup.orEmpty())
        }

        return resolvedOptions
    }

    /**
     * Null kinds are dropped and duplicates merged. Example: [BOOLEAN, null, BOOLEAN] gives
     * BOOLEAN, while [BOOLEAN, DIVISIBLE] or an empty item list makes singleOrNull return null,
     * which throws.
     */
    private fun resolveControlType(option: MenuOption): MenuControlType {
        val kinds = option.items.orEmpty().mapNotNull { it.controlKind }
            .distinct()
            .singleOrNull() ?: throw InvalidDataException(
            "Only one control type is allowed within an option group"
        )

        // There is no else branch, so this when must cover every ControlKind, and a new kind fails
        // to compile until it is mapped here.
        return when (kinds) {
            ControlKind.NONE -> MenuControlType.NONE
            ControlKind.BOOLEAN -> MenuControlType.BOOLEAN
            ControlKind.ITEM_VARIANT -> MenuControlType.ITEM_VARIANT
            ControlKind.VARIANT -> MenuControlType.VARIANT
            ControlKind.QUANTIFIABLE -> MenuControlType.QUANTIFIABLE
            ControlKind.DIVISIBLE -> MenuControlType.DIVISIBLE
            ControlKind.REQUIRED -> MenuControlType.REQUIRED
        }
    }

    /**
     * Returns null when the item has no rules or no rule has the default id.
     */
    private fun findDefaultVariantValue(
        optionItem: OptionItem,
        variant: ItemVariant?
    ): Int? {
        return optionItem.calorieRules
            ?.find { it.id == optionItem.defaultRuleId }
            ?.caloriesFor(variant)
    }

    /**
     * A cart item, when present, decides alone: without a matching cart option the result is null,
     * and preselection is not consulted.
     */
    private fun findSelectedVariant(
        option: MenuOption,
        optionItem: OptionItem,
        cartItem: CartItem?
    ): CalorieRule? {
        return if (cartItem != null) {
            optionItem.calorieRules?.firstOrNull { variant ->
                findCartOption(option, optionItem, variant, cartItem) != null
            }
        } else {
            if (optionItem.selected == true) {
                // The first call throws NoSuchElementException when a preselected item has rules
                // but none carries defaultRuleId. Null rules give null.
                optionItem.calorieRules?.first { it.id == optionItem.defaultRuleId }
            } else {
                null
            }
        }
    }

    /**
     * Gives 0 unless a rule is active. Without a cart, a null defaultQuantity also leaves 0.
     */
    private fun getSelectedQuantity(
        option: MenuOption,
        optionItem: OptionItem,
        cartItem: CartItem?
    ): Int {
        var selectedQuantity = 0
        // This finds the same rule the builder already found, using the same arguments.
        val selectedVariant = findSelectedVariant(option, optionItem, cartItem)
        if (selectedVariant != null) {
            if (cartItem != null) {
                val cartOption = findCartOption(option, optionItem, selectedVariant, cartItem)
                // The non-null assertion holds: findSelectedVariant picked this rule only because
                // findCartOption, with these same arguments, returned a match.
                selectedQuantity = cartOption!!.quantity
            } else {
                optionItem.defaultQuantity?.let { selectedQuantity = it }
            }
        }
        return selectedQuantity
    }

    /**
     * A cart option matches only when the group name, the rule id and the rule name all match.
     */
    private fun findCartOption(
        option: MenuOption,
        optionItem: OptionItem,
        variant: CalorieRule,
        cartItem: CartItem?
    ): CartItemOption? {
        return cartItem?.options?.firstOrNull { cartPrefs ->
            // Required options are stored under the item's name, all others under the group's name
            val optionName = when (resolveControlType(option)) {
                MenuControlType.REQUIRED -> optionItem.name
                else -> option.name
            }
            cartPrefs.optionGroupName == optionName &&
                cartPrefs.id == variant.id && cartPrefs.variantName == variant.name
        }
    }
}
