/*
 * Declares two lookups that yield a CustomerExperienceItemModel: a menu item with store pricing,
 * or a cart line item.
 */
package com.elterel.app.telritro.data.menu.item

import app.menu.rules.CustomerExperienceItemModel
import io.reactivex.Observable
import io.reactivex.Single

interface ItemProvider {

    fun getFoodItemWithPricing(storeId: Int, foodItemId: Int): Single<CustomerExperienceItemModel>
    fun getCartItem(storeId: Int, lineItemId: Int, cartId: Int?):
            Observable<CustomerExperienceItemModel>
}
