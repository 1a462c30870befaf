/*
 * Loads menu items from the item provider and maps each into an ItemDetail, with variant choices,
 * option controls built by MenuDetailSelector, and rule messages. It also turns an ItemDetail back
 * into a CartItem so the cart repository can add or replace a line. Both load methods go through
 * mapItemDetail, which stores the source model in underlyingItem. bind later reuses that stored
 * model to rebuild the controls after the user picks another variant, so bind must come after a
 * load. The cart id sent with each cart change is read from the OrderCart cached under
 * "cache_Cart".
 */
package com.elterel.app.telritro.domain.menu.detail

import com.elterel.app.telritro.data.menu.Severity
import com.elterel.app.telritro.data.menu.item.ItemProvider
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.CartItemOption
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.CartItemVariant
import com.elterel.app.telritro.domain.presentation.order.menu.detail.ExtraMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.OptionItemVariant
import com.elterel.app.telritro.domain.presentation.order.menu.detail.QuantityOptionItem
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Single
import app.menu.rules.CustomerExperienceItemModel
import app.menu.rules.ItemDetail
import app.menu.rules.ItemVariant
import app.menu.rules.MessageKind
import app.menu.rules.RuleMessage
import app.menu.rules.RuleMessageDraft

class MenuItemDetailInteractor @Inject constructor(
    private val foodItemRepository: ItemProvider,
    private val menuInteractor: MenuService,
    private val menuItemDetailControlBuilder: MenuDetailSelector,
    private val cartInteractor: CartRepository,
    private val dataStore: ApplicationCache

) : ItemDetailService {

    /**
     * Written by each mapItemDetail call and read only by bind; because it is lateinit, calling
     * bind before any load throws UninitializedPropertyAccessException.
     */
    private lateinit var underlyingItem: CustomerExperienceItemModel

    /**
     * Copies the detail's selectedVariant and the detail's quantity into a CartItem. Prices are
     * widened to Double, and the chosen options are converted through toCartOptions.
     */
    private fun ItemDetail.toCartItem(): CartItem {
        val variant = selectedVariant
        return CartItem(
            variant.id.toInt(),
            variant.globalId,
            variant.qtId,
            name,
            variant.name,
            variant.price.toDouble(),
            variant.salePrice.toDouble(),
            quantity,
            variant.calories
        ).also {
            it.options = options.toCartOptions()
        }
    }

    companion object {
        const val WHOLE = "Whole"
        const val RIGHT = "Right"
        const val LEFT = "Left"
    }

    /**
     * Produces one CartItemOption for each selected item of every option that is not an
     * ExtraMenuOption; variant pickers are left out. The option group's name fills both name
     * slots. For example, a "Sauce" group with Ranch selected (quantity option, 2) adds one entry
     * with quantity 2, while a plain item adds quantity 1.
     */
    private fun List<BaseMenuOption>.toCartOptions(): Set<CartItemOption> {
        val cartOptions = mutableSetOf<CartItemOption>()
        this.filterNot {
            it is ExtraMenuOption
        }.map {
            it.selectedVariantItems?.let { optionItems ->
                for (option in optionItems) {
                    // A selected variant of the option wins over the option's own id
                    val optionId = if (option.optionItemVariants != null) {
                        (option.optionItemVariants as List<OptionItemVariant>).firstOrNull { t -> t.isSelected }?.id
                    } else {
                        option.optionId
                    }
                    // Skips items whose variant list has no selected entry, and items without an
                    // id.
                    if (optionId == null) continue
                    val quantity =
                        if (option is QuantityOptionItem) option.quantity else 1
                    cartOptions.add(
                        CartItemOption(
                            optionId,
                            option.globalId,
                            it.name,
                            option.name,
                            it.name,
                            false,
                            null,
                            null,
                            option.isAvailable,
                            quantity,
                            null
                        )
                    )
                }
            }
        }
        return cartOptions
    }

    /**
     * Returns null when no variant's qtId equals selectedId.
     */
    private fun CustomerExperienceItemModel.findDefaultVariant(): ItemVariant? =
        variants.firstOrNull { it.qtId == selectedId }

    /**
     * Builds the detail for the variant whose qtId equals selectedId. The !! fields throw
     * NullPointerException when null.
     */
    private fun mapItemDetail(item: CustomerExperienceItemModel, cartItem: CartItem?): ItemDetail {
        // Stored before the search, so it is kept even when no variant matches and the method
        // throws.
        this.underlyingItem = item
        for (variant in item.variants) {
            if (variant.qtId == item.selectedId) {
                // Quantity starts at 1 when there is no cart item. defaultOptions flattens every
                // menu option's items and keeps those flagged isDefault, and it is null when there
                // are no customer options.
                return ItemDetail(
                    item.id!!,
                    variant.maxQuantity,
                    item.name!!,
                    item.description!!,
                    item.imageUrl!!,
                    thumbnailUrl = item.thumbnailUrl!!,
                    salePrice = variant.salePrice,
                    price = variant.price,
                    quantity = cartItem?.quantity ?: 1,
                    variant = variant,
                    defaultOptions = item.customerOptions?.menuOptions?.flatMap { it.menuItems ?: emptyList() }
                        ?.filter { menuItem -> menuItem.isDefault == true },
                    variants = item.toVariantOptions(cartItem),
                    options = item.buildControls(cartItem),
                    messages = this.buildMessages(item),
                    menuOptions = item.customerOptions.menuOptions
                )
            }
        }

        // Thrown when no variant's qtId equals selectedId.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }


    /**
     * Converts each message draft into a RuleMessage and keeps its limits; the result is empty
     * when the customer options or their messages are null.
     */
    private fun buildMessages(item: CustomerExperienceItemModel) =
        item.customerOptions?.messages.orEmpty().map {
            RuleMessage(
                it.id, it.toSeverity(), it.message, it.tag,
                it.maxCount, it.minCount
            )
        }

    /**
     * Only WARNING and ERROR carry over; any other severity becomes NONE.
     */
    private fun RuleMessageDraft.toSeverity(): MessageKind {
        return when (messageType) {
            Severity.WARNING -> MessageKind.WARNING
            Severity.ERROR -> MessageKind.ERROR
            else -> MessageKind.NONE
        }
    }

    /**
     * Builds the controls in a fixed order: the resolved option first, then every selected menu
     * option expanded into its states, then one state for each unselected option. For options A
     * (selected), B and C (selected), the list is [resolved, A states…, C states…, B].
     */
    private fun CustomerExperienceItemModel.buildControls(cartItem: CartItem?): ArrayList<BaseMenuOption> {
        val controls = arrayListOf<BaseMenuOption>()

        // A variant matched by the cart item's id takes priority; otherwise the default variant is
        // used. The result may be null.
        val selectedVariant = findSelectedVariant(this, cartItem)

        // When resolveOption returns null, the list starts directly with the menu options.
        menuItemDetailControlBuilder.resolveOption(this, selectedVariant)?.also {
            val builtOption =
                menuItemDetailControlBuilder.createOptionState(it, selectedVariant, cartItem)
            controls.add(builtOption)
        }

        customerOptions?.menuOptions?.filter { menuItemDetailControlBuilder.isOptionSelected(it) }
            ?.flatMap {
                menuItemDetailControlBuilder.getOptionStates(
                    it,
                    selectedVariant,
                    cartItem
                )
            }?.also(controls::addAll)

        customerOptions?.menuOptions?.filter { !menuItemDetailControlBuilder.isOptionSelected(it) }
            ?.forEach {
                val builtOption =
                    menuItemDetailControlBuilder.createOptionState(
                        it,
                        selectedVariant,
                        cartItem
                    )
                controls.add(builtOption)
            }
        return controls
    }

    /**
     * Converts each variant id to Int and compares it with the cart item's id. When nothing
     * matches, it falls back to the variant whose qtId equals selectedId.
     */
    private fun findSelectedVariant(
        item: CustomerExperienceItemModel, cartItem: CartItem?
    ): ItemVariant? {
        val selectedVariant =
            item.variants.firstOrNull { it.id?.toInt() == cartItem?.id }
                ?: item.findDefaultVariant()
        return selectedVariant
    }

    /**
     * A variant is marked selected if its lineItemId equals the cart item's id or its qtId equals
     * selectedId. Both tests apply, so more than one variant can be flagged.
     */
    private fun CustomerExperienceItemModel.toVariantOptions(cartItem: CartItem?): List<CartItemVariant> {
        return this.variants.map {
            CartItemVariant(
                isSelected = it.lineItemId == cartItem?.id || this.selectedId == it.qtId,
                id = it.id!!,
                qtId = it.qtId!!,
                globalId = it.globalId,
                name = it.name,
                adaDescription = it.adaDescription,
                price = it.price,
                salePrice = it.salePrice,
                inStock = it.inStock,
                calories = it.calories
            )
        }
    }

    /**
     * Applies the variant chosen in an ExtraMenuOption to the detail, refreshes the prices, and
     * rebuilds the controls from underlyingItem. Each first call throws NoSuchElementException if
     * no item is selected or no variant shares its globalId.
     */
    override fun bind(itemDetail: ItemDetail, variantOptionItem: ExtraMenuOption) {
        variantOptionItem.variantItems.first { it.isSelected }.also { variantOption ->
            itemDetail.variants.first {
                it.globalId == variantOption.globalId
            }.also { v ->
                itemDetail.variants.onEach {
                    it.isSelected = false
                }
                v.isSelected = true
                itemDetail.updateSalePrice(v.salePrice)
                itemDetail.updatePrice(v.price)
                // The cart item's id comes from selectedVariant. buildControls then uses that id
                // in findSelectedVariant to choose the variant the new controls are built for.
                val cartItem = itemDetail.toCartItem()
                itemDetail.updateOptions(underlyingItem.buildControls(cartItem))
            }
        }
    }

    /**
     * The cart id is null when no cart is cached; it is passed to the repository as it is.
     */
    override fun addToCart(itemDetailViewModel: ItemDetail): Observable<OrderCart> {
        val order = dataStore.get("cache_Cart", OrderCart::class.java)
        val id: Int? = order?.id
        return cartInteractor.addCartItem(itemDetailViewModel.toCartItem(), id)
    }

    /**
     * Same cart id lookup as addToCart, but this replaces the given line instead of adding a new
     * one.
     */
    override fun updateCartItem(
        itemDetailViewModel: ItemDetail,
        lineItemId: Int
    ): Observable<OrderCart> {
        val order = dataStore.get("cache_Cart", OrderCart::class.java)
        val id: Int? = order?.id
        return cartInteractor.updateLineItem(itemDetailViewModel.toCartItem(), lineItemId, id)
    }

    /**
     * Uses the current store's id. No cart item is passed, so the detail starts at quantity 1 with
     * the default variant and default controls.
     */
    override fun loadItem(id: Int): Single<ItemDetail> {
        return foodItemRepository.getFoodItemWithPricing(menuInteractor.getCurrentStoreId(), id)
            .map { item ->
                mapItemDetail(item, null)
            }
    }

    /**
     * Takes the store id from the caller, unlike loadItem. mapItemDetail still gets no cart item,
     * so the variants and controls come from the item's defaults.
     */
    override fun loadLineItem(
        lineItemId: Int,
        cartId: Int?,
        storeId: Int
    ): Observable<ItemDetail> {
        return foodItemRepository.getCartItem(storeId, lineItemId, cartId)
            .map {
                // The line's variant is the item's selected id; the line's quantity is set here.
                mapItemDetail(it, null).apply { quantity = it.quantity ?: quantity }
            }
    }
}
