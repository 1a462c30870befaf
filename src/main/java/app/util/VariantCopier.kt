/*
 * Copies by concrete type. copy rebuilds a row through its type's constructor with new option
 * variants. deepCopy of a group makes an empty group of the same type and fills it with copies of
 * its rows. deepCopy of an item copies its variants and groups in that way, and passes variant,
 * defaultOptions, messages and menuOptions on as the same objects, so both items share them. A row
 * or group type not listed throws IllegalArgumentException.
 */
package app.util

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BasicOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.DefaultMenuItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.EnumMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ExtraMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ListMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail
import com.elterel.app.telritro.domain.presentation.order.menu.detail.OptionItemVariant
import com.elterel.app.telritro.domain.presentation.order.menu.detail.PlainMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.RuledMenuItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.SimpleMenuOption

/**
 * Copies of the detail screen's state, so a row, an option group or the whole item can be changed
 * (in a row view or the option dialog) without touching what the screen shows until the change is
 * accepted. Each copy has the original's type and values, and copies of everything mutable in it.
 */
object VariantCopier {

    fun copy(item: BaseOptionItem): BaseOptionItem {
        // Each option variant becomes a new OptionItemVariant with the same id, name, calories and
        // selection, so the copy's variants are not the original's objects; a null list stays
        // null.
        val variants = item.optionItemVariants?.map { OptionItemVariant(it.id, it.name, it.calories, it.isSelected) }
        // EnumMenuOption passes its option where the others pass isSelected, QuantityOptionItem
        // passes its quantity and canSelectMore, and RuledMenuItem takes no option variants.
        val copy = when (item) {
            is BasicOptionItem -> BasicOptionItem(item.optionId, item.globalId, item.name, item.calories,
                item.isAvailable, item.isSelected, variants, item.ruleIdTags)
            is EnumMenuOption -> EnumMenuOption(item.optionId, item.globalId, item.name, item.calories,
                item.isAvailable, item.option, variants, item.ruleIdTags)
            is QuantityOptionItem -> QuantityOptionItem(item.optionId, item.globalId, item.name, item.calories,
                item.isAvailable, item.quantity, item.canSelectMore, variants, item.ruleIdTags)
            is RuledMenuItem -> RuledMenuItem(item.optionId, item.globalId, item.name, item.calories,
                item.isAvailable, item.isSelected, item.ruleIdTags)
            else -> throw IllegalArgumentException("No copy for ${item.javaClass.name}")
        }
        // The constructors derive the selection (from the alignment or the quantity); the copy keeps
        // the original's.
        copy.isSelected = item.isSelected
        return copy
    }

    fun deepCopy(option: BaseMenuOption): BaseMenuOption {
        // Kotlin takes the first matching branch, so if one listed type extends another it has to
        // stay above it.
        val copy = when (option) {
            is PlainMenuOption -> PlainMenuOption()
            is SimpleMenuOption -> SimpleMenuOption()
            is ListMenuOption -> ListMenuOption()
            is ExtraMenuOption -> ExtraMenuOption()
            is DefaultMenuItemDetail -> DefaultMenuItemDetail()
            is MenuItemDetail -> MenuItemDetail()
            else -> throw IllegalArgumentException("No copy for ${option.javaClass.name}")
        }
        // Only the control type, name, description and rows are carried over; anything else a
        // group holds stays as its no-argument constructor left it.
        copy.controlType = option.controlType
        copy.name = option.name
        copy.description = option.description
        copy.updateVariantItems(option.variantItems.map { copy(it) })
        return copy
    }

    /**
     * The copy starts with no option dialog rows, because the constructor leaves them unset until
     * setVariants is called on it. Price, sale price and quantity are taken at their current
     * values.
     */
    fun deepCopy(itemDetail: ItemDetail): ItemDetail =
        with(itemDetail) {
            ItemDetail(
                id, maxQuantity, name, description, imageUrl, thumbnailUrl,
                salePrice = salePrice,
                price = price,
                quantity = quantity,
                variant = variant,
                defaultOptions = defaultOptions,
                variants = variants.map { it.copy() },
                options = options.map { deepCopy(it) },
                messages = messages,
                menuOptions = menuOptions
            )
        }
}
