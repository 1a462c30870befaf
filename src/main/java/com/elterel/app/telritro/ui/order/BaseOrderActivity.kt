/*
 * Shared behaviour for order screens that implement KitchenOutageView. It shows cart errors,
 * outage alerts and the lose-order warning as dialogs. When an outage clears, it logs the event
 * and sends the user back to MainActivity. It also turns a domain MenuCategory into parcelable
 * CategoryItem and FoodItem objects and opens MenuSubTierActivity with them. Subclasses must get
 * analytics and orderMenuParcelableViewModelBuilder injected before calling any of these methods.
 */
package com.elterel.app.telritro.ui.order

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.cart.CartItemError
import com.elterel.app.telritro.domain.presentation.order.KitchenOutageView
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategory
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.main.MainActivity
import com.elterel.app.telritro.ui.order.menu.MenuConverter
import com.elterel.app.telritro.ui.order.menu.category.CategoryItem
import com.elterel.app.telritro.ui.order.menu.category.FoodItem
import com.elterel.app.telritro.ui.order.menu.category.MenuSubTierActivity
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.DialogUtils
import javax.inject.Inject

abstract class BaseOrderActivity<V : KitchenOutageView, VB: androidx.viewbinding.ViewBinding>: BaseActivity2<VB>(),
    KitchenOutageView {

    @Inject
    lateinit var analytics: AnalyticsListener

    @Inject
    lateinit var orderMenuParcelableViewModelBuilder: MenuConverter

    /**
     * The dialog has an empty title and shows only the error message.
     */
    override fun showCartItem(cartError: CartItemError) {
        DialogUtils.showMessageDialog(this, "",cartError.errorMessage)
    }

    override fun onOutageCleared() {
        analytics.onAnalyticsEvent(AnalyticsEvent.Closed())
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP closes any activities stacked above an existing MainActivity, so the user
        // cannot go back into the outage-affected order flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun createAlert(alertText: String?): io.reactivex.Completable {
        // A null alertText falls back to the default kitchen outage text from resources.
        val message = alertText ?: run {
            getString(R.string.kitchen_outage_alert_text)
        }
        // Returns the Completable from AlertDialogUtil, so callers can continue their chain after
        // the dialog.
        return AlertDialogUtil.showOkDialog(this, "", message)
    }

    /**
     * Only the positive button runs customListener, so the discarding of the order is up to the
     * caller.
     */
    open fun showLoseOrderWarning(customListener: DialogInterface.OnClickListener) {
        analytics.onAnalyticsEvent(AnalyticsEvent.Dismissed())
        val message = getString(R.string.warn_lose_order)
        DialogUtils.showCancelableMessageDialogWithDefaults(this,
            "Are you sure?",
            message,
            positiveListener = customListener)
    }

    open fun openMenuCategory(
        category: MenuCategory
    ) {
        // Sub-categories and direct items are converted separately. For example, a category with 2
        // sub-categories and 3 items gives list.size == 2 and foodItemList.size == 3.
        val list = ArrayList<CategoryItem>()
        val foodItemList = ArrayList<FoodItem>()
        category.categories.forEach {
            // Only this first level is built here. Deeper sub-categories and their items are
            // mapped by the converter.
            val item =
                CategoryItem(
                    it.id,
                    it.name,
                    it.imageUrl,
                    orderMenuParcelableViewModelBuilder.mapMenuCategories(it.categories),
                    orderMenuParcelableViewModelBuilder.mapMenuItems(it.items)
                )
            list.add(item)
        }
        category.items.forEach{
            // FoodItem uses the item's longDescription as its description.
            foodItemList.add(FoodItem(it.id,it.name,it.imageUrl,it.longDescription))
        }
        // The top-level CategoryItem only carries the data into launchMenuSubTier and is not kept.
        launchMenuSubTier(
            CategoryItem(
                category.categoryId, category.categoryName, category.categoryIconUrl, list,foodItemList
            )
        )
    }

    open fun launchMenuSubTier(category: CategoryItem) {
        val bundle = Bundle()
        // MenuSubTierActivity must read these exact keys, including the lower-case
        // "menu_food_item".
        bundle.putParcelableArrayList(
            "Menu_Category_Item",
            category.categories
        )
        bundle.putParcelableArrayList(
            "menu_food_item",
            category.foodItems
        )
        bundle.putString("Menu_Category_Title", category.name)
        val intent = Intent(this, MenuSubTierActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
