/*
 * Converts a FoodItem from the data layer into the rules layer's CustomerExperienceItemModel by
 * joining its static menu data with a separate list of price and stock records.
 * mapCustomerExperienceItem is the only public entry point. It first stores the availability list
 * and the item's option-variant pricing rows in two instance fields, then builds the model from
 * the customer option down through option groups, items and option item variants, sorting each
 * level by display order. The private lookup helpers read those fields, so they only work after
 * the entry point has set them. Each call replaces the lists left by the previous call.
 */
package com.elterel.app.telritro.data.menu.item

import app.menu.rules.CalorieRule
import app.menu.rules.ControlKind
import app.menu.rules.CustomerExperienceItemModel
import app.menu.rules.CustomerOptionModel
import app.menu.rules.ItemOverride
import app.menu.rules.ItemVariant
import app.menu.rules.MenuItem2
import app.menu.rules.MenuOption
import app.menu.rules.ProductEntry
import app.menu.rules.RuleMessageDraft
import com.elterel.app.telritro.data.menu.ControlType
import com.elterel.app.telritro.data.menu.CustomerOption
import com.elterel.app.telritro.data.menu.FoodItem
import com.elterel.app.telritro.data.menu.MenuItemMessage
import com.elterel.app.telritro.data.menu.OptionGroup
import com.elterel.app.telritro.data.menu.OptionItem
import com.elterel.app.telritro.data.menu.OptionItemVariant
import com.elterel.app.telritro.data.menu.PricingRule
import com.elterel.app.telritro.data.menu.ProductDetails2
import com.elterel.app.telritro.data.menu.Variant
import com.elterel.app.telritro.data.menu.VariantPricing
import javax.inject.Inject

/**
 * Has no constructor dependencies, so one instance can map many items in turn.
 */
class MenuItemMapper @Inject constructor() {

    /**
     * Price and stock records for the current call, matched against a variant's or item's global
     * id.
     */
    private lateinit var pricingAvailability: List<ProductDetails2>
    /**
     * Option-variant pricing rows of the current food item, searched by optionVariantId and
     * grouped by itemVarQTId.
     */
    private lateinit var optionItemVariantPricing: List<VariantPricing>

    /**
     * The else branch catches a null control type and any value not listed, so both map to NONE.
     */
    private fun mapControlType(controlType: ControlType?): ControlKind =
        when (controlType) {
            ControlType.NONE -> ControlKind.NONE
            ControlType.BOOLEAN -> ControlKind.BOOLEAN
            ControlType.VARIANT -> ControlKind.VARIANT
            ControlType.QUANTIFIABLE -> ControlKind.QUANTIFIABLE
            ControlType.DIVISIBLE -> ControlKind.DIVISIBLE
            ControlType.REQUIRED -> ControlKind.REQUIRED
            else -> ControlKind.NONE
        }

    /**
     * defaultVariantId is passed on to the items so that each item's priceByVariant is picked for
     * it. A null option yields an empty model instead of null.
     */
    private fun mapCustomerOption(customerOption: CustomerOption?, defaultVariantId: Long?): CustomerOptionModel =
        if (customerOption != null) {
            CustomerOptionModel().apply {
                options = mapOptions(customerOption.options, defaultVariantId)
                rules = mapRules(customerOption.rules)
                pricingRules = mapPricingRules(customerOption.pricingRules)
            }
        } else {
            CustomerOptionModel()
        }

    /**
     * When a variant's globalId has no availability record, it ends up with inStock false, a null
     * sku, and 0 for both price and sale price.
     */
    private fun mapVariants(itemVariants: List<Variant>?) =
        itemVariants?.sortedBy { it.displayOrder }?.map {
            ItemVariant().apply {
                adaDescription = it.adaDescription.orEmpty()
                calories = it.calories
                imageCaption = it.imageCaption
                imageDescription = it.imageDescription
                imageName = it.imageName
                imageUrl = it.imageUrl
                longDescription = it.longDescription
                name = it.name.orEmpty()
                shortDescription = it.shortDescription
                displayOrder = it.displayOrder
                globalId = it.globalId
                id = it.id
                inStock = isPricingAvailable(it.globalId)
                price = getAvailablePrice(it.globalId) ?: 0f // For non-existent prices give it 0
                foodItemId = it.foodItemId
                kitchenCategoryId = it.kitchenCategoryId
                qtId = it.qtId
                retailItemModifiedId = it.retailItemModifiedId
                sku = getAvailabilityLabel(it.globalId)
                variantId = it.variantId
                // The sale price falls back to the regular price. For example, a record with a
                // null sale price and a price of 4.5 gives 4.5.
                salePrice = getPriceOrDefault(it.globalId) ?: 0f
            }
        } ?: ArrayList()

    /**
     * The input order is kept, since pricing rows are not sorted. A null sku becomes an empty
     * string.
     */
    private fun mapVariantPricing(pricingList: List<VariantPricing>?) =
        pricingList?.map {
            ProductEntry().apply {
                itemVariantId = it.itemVariantId
                itemVarQTId = it.itemVarQTId
                itemVarGlobalId = it.itemVarGlobalId
                optionVariantGlobalId = it.optionVariantGlobalId
                optionVariantId = it.optionVariantId
                productId = it.productId
                qtId = it.qtId
                retailItemModifiedId = it.retailItemModifiedId
                sku = it.sku.orEmpty()
                foodItemId = it.foodItemId
            }
        } ?: ArrayList()

    /**
     * Price and stock are found in two steps: variantId is turned into an optionVariantGlobalId by
     * getPricingIndex, and that id is then used as the global id for the availability lookup.
     */
    private fun mapOptionItemVariants(optionItemVariants: List<OptionItemVariant>?) =
        optionItemVariants?.sortedBy { it.displayOrder }?.map {
            CalorieRule().apply {
                id = it.id
                caloriesMapping = groupPricingByVariant(it.variantId)
                globalId = it.globalId
                qtId = it.qtId
                itemVariantId = it.itemVariantId
                optionVariantId = it.optionVariantId
                name = it.name
                calories = it.calories
                imageUrl = it.imageUrl
                displayOrder = it.displayOrder
                pricingIndex = getPricingIndex(it.variantId)
                // This reads the pricingIndex property assigned just above, so that assignment
                // must stay before this one.
                price = getAvailablePrice(pricingIndex) ?: 0f
                // Unlike item variants, there is no fallback to the regular price here, so
                // salePrice stays null when the record or its sale price is missing.
                salePrice = findPricingAvailability(pricingIndex)?.getSalePrice()
                variantId = it.variantId
                // This recomputes the same index that was stored in pricingIndex.
                inStock = isPricingAvailable(getPricingIndex(it.variantId))
                ruleWeight = it.ruleWeight
            }
        } ?: ArrayList()

    /**
     * The option item variants are mapped before the item is built so that hasEnabledRule can
     * inspect them.
     */
    private fun mapItems(items: List<OptionItem>?, defaultItemVariantId: Long?) =
        items?.sortedBy { it.displayOrder }?.map {
            val rules = mapOptionItemVariants(it.optionItemVariants)

            MenuItem2().apply {
                name = it.name
                id = it.id
                // This takes the per-item-variant calorie sums for the item's own default variant,
                // then picks the entry keyed by the food item's default variant id. It is null
                // when there is no such key.
                priceByVariant = groupPricingByVariant(it.defaultVariantId)[defaultItemVariantId]
                calories = it.calories
                displayOrder = it.displayOrder
                globalId = it.globalId
                imageCaption = it.imageCaption
                imageDescription = it.imageDescription
                imageName = it.imageName
                imageUrl = it.imageUrl
                pricingIndex = getPricingIndex(it.defaultVariantId)
                variantId = it.variantId
                // The inner it refers to each mapped CalorieRule, shadowing the OptionItem.
                hasEnabledRule = rules.any { it.isEnabled }
                defaultSelected = it.isDefaultSelected
                ruleIdTags = it.ruleIdTags ?: ArrayList()
                controlKind = mapControlType(it.controlType)
                quantity = it.quantity
                defaultVariantId = it.defaultVariantId
                // Inside apply, the bare name rules resolves to the local val, so this.rules is
                // needed to reach the property.
                this.rules = rules
                maxQuantity = it.maxQuantity
            }
        } ?: ArrayList()

    /**
     * Groups are sorted by display order, and a null description becomes an empty string.
     */
    private fun mapOptions(options: List<OptionGroup>?, defaultVariantId: Long?): List<MenuOption> =
        options?.sortedBy { it.displayOrder }?.map {
            MenuOption().apply {
                id = it.id
                displayOrder = it.displayOrder
                nameVisible = it.isNameVisible
                name = it.name
                description = it.description.orEmpty()
                items = mapItems(it.items, defaultVariantId)
            }
        } ?: ArrayList()

    private fun mapPricingRules(pricingRules: List<PricingRule>?) =
        pricingRules?.map {
            ItemOverride().apply {
                id = it.id
                itemVariantId = it.itemVariantId
                maxCount = it.maxCount
                skuOverride = it.skuOverride
                tag = it.tag
            }
        } ?: ArrayList()

    /**
     * The order of the input list is kept, and a null message becomes an empty string.
     */
    private fun mapRules(rules: List<MenuItemMessage>?): List<RuleMessageDraft> =
        rules?.map {
            RuleMessageDraft().apply {
                id = it.getId()
                messageType = it.getMessageType()
                message = it.getMessage().orEmpty()
                tag = it.getTag()
                maxCount = it.getMaxCount()
                minCount = it.getMinCount()
            }
        } ?: ArrayList()

    /**
     * Returns false both when no record matches and when the record's inStock is null or false.
     */
    private fun isPricingAvailable(globalId: Int): Boolean =
        findPricingAvailability(globalId)?.getInStock() == true

    // Sums the calories of the matching pricings per item variant; null when none of them has calories
    private fun groupPricingByVariant(optionItemVariantId: Int?) =
        optionItemVariantPricing
            .filter { it.optionVariantId == optionItemVariantId && it.itemVarQTId != null }
            .groupBy { it.itemVarQTId!! }
            .mapValues { it.value.takeUnless { it.all { it.calories == null } }?.sumOf { it.calories ?: 0 } }

    /**
     * Returns the optionVariantGlobalId of the first row whose optionVariantId equals variantId,
     * or 0 when none does. For example, with a row {optionVariantId=5, optionVariantGlobalId=42},
     * an input of 5 gives 42 and an input of 7 gives 0. A null variantId matches rows whose
     * optionVariantId is null.
     */
    private fun getPricingIndex(variantId: Int?): Int =
        optionItemVariantPricing.find { it.optionVariantId == variantId }?.optionVariantGlobalId ?: 0

    /**
     * Linear scan that returns the first record with an equal global id. Every price, stock or sku
     * lookup repeats this scan.
     */
    private fun findPricingAvailability(globalId: Int): ProductDetails2? =
        pricingAvailability.find { it.getGlobalId() == globalId }

    private fun getAvailablePrice(globalId: Int): Float? = findPricingAvailability(globalId)?.getPrice()

    private fun getAvailabilityLabel(globalId: Int): String? = findPricingAvailability(globalId)?.getSku()

    /**
     * A sale price is preferred, and the regular price is used only when the record lacks one.
     * Each lookup scans the list again.
     */
    private fun getPriceOrDefault(globalId: Int): Float? = findPricingAvailability(globalId)?.getSalePrice() ?: getAvailablePrice(globalId)

    /**
     * Fills the model from the food item and resolves stock, prices and skus against the given
     * availability list.
     */
    fun mapCustomerExperienceItem(customerExperienceItem: FoodItem, pricingAvailability: List<ProductDetails2>) =
        CustomerExperienceItemModel().also {
            // Both fields must be assigned before the apply block below runs, because every helper
            // it calls reads them.
            this.pricingAvailability = pricingAvailability
            // A null pricing list is stored as empty, so calorie grouping yields empty maps and
            // every pricing index is 0.
            this.optionItemVariantPricing = customerExperienceItem.optionItemVariantPricing.orEmpty()
            it.apply {
                id = customerExperienceItem.id
                name = customerExperienceItem.name
                adaDescription = customerExperienceItem.adaDescription
                calories = customerExperienceItem.calories
                imageCaption = customerExperienceItem.imageCaption
                imageDescription = customerExperienceItem.imageDescription
                imageName = customerExperienceItem.imageName
                imageUrl = customerExperienceItem.imageUrl
                longDescription = customerExperienceItem.longDescription
                shortDescription = customerExperienceItem.shortDescription
                globalId = customerExperienceItem.globalId
                kitchenCategoryId = customerExperienceItem.kitchenCategoryId
                qtId = customerExperienceItem.qtId
                // Stock for the item itself is looked up by its own globalId, separately from its
                // variants.
                inStock = isPricingAvailable(customerExperienceItem.globalId)
                customerOption = mapCustomerOption(customerExperienceItem.customerOption, customerExperienceItem.defaultVariantId)
                defaultVariantId = customerExperienceItem.defaultVariantId
                // This maps the raw list again, so a null list gives an empty ArrayList here as
                // well.
                pricings = mapVariantPricing(customerExperienceItem.optionItemVariantPricing)
                quantity = customerExperienceItem.quantity
                variantTypeName = customerExperienceItem.variantTypeName
                variants = mapVariants(customerExperienceItem.variants)
            }
        }
}
