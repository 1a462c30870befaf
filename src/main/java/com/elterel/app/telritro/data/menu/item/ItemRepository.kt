/*
 * Builds CustomerExperienceItemModel values by fetching an item's details and its store pricing
 * and availability over HTTP, then passing both to MenuItemMapper.mapCustomerExperienceItem. The
 * item comes either from the menu by its id or from a cart line. FoodItemService declares the v3
 * endpoints, and FoodItemServiceV2 redeclares the same calls on v2 paths. Whichever implementation
 * is injected serves every request.
 */
package com.elterel.app.telritro.data.menu.item

import com.elterel.app.telritro.data.menu.FoodItem
import com.elterel.app.telritro.data.menu.ProductDetails2
import app.menu.rules.CustomerExperienceItemModel
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Inject

class ItemRepository @Inject constructor(
    private val foodItemService: FoodItemService,
    private val itemBuilder: MenuItemMapper
) : ItemProvider {

    /**
     * Fills the {language} path segment of every request below.
     */
    private val language = "en-US"

    /**
     * Retrofit endpoint declarations; each returns a Single that emits one parsed response, and
     * each sends Cache-Control: no-cache.
     */
    interface FoodItemService {
        @GET("/v3/food/menu/item/{itemId}/{language}")
        @Headers("Cache-Control: no-cache")
        fun getFoodItem(@Path("itemId") id: Int, @Path("language") language: String): Single<FoodItem>

        @GET("/v3/user/Mobile/cart/item/{lineItemId}/{language}")
        @Headers("Cache-Control: no-cache")
        fun getItemFromCartItem(
            @Path("lineItemId") lineItemId: Int,
            @Path("language") language: String,
            @Query("cartId") cartId: Int?
        ): Single<FoodItem>

        @GET("/v3/food/menu/store/{storeId}/item/{itemId}/{language}/pricingAvailability")
        @Headers("Cache-Control: no-cache")
        fun getPricingAndAvailability(
            @Path("storeId") storeId: Int,
            @Path("itemId") itemId: Int,
            @Path("language") language: String
        ): Single<List<ProductDetails2>>
    }

    /**
     * Extends FoodItemService so it can be injected wherever that type is expected.
     */
    interface FoodItemServiceV2 : FoodItemService {
        @GET("/v2/food/menu/item/{itemId}/{language}")
        @Headers("Cache-Control: no-cache")
        override fun getFoodItem(@Path("itemId") id: Int, @Path("language") language: String): Single<FoodItem>

        @GET("/v2/user/Mobile/cart/item/{lineItemId}/{language}")
        @Headers("Cache-Control: no-cache")
        override fun getItemFromCartItem(
            @Path("lineItemId") lineItemId: Int,
            @Path("language") language: String,
            @Query("cartId") cartId: Int?
        ): Single<FoodItem>

        @GET("/v2/food/menu/store/{storeId}/item/{itemId}/{language}/pricingAvailability")
        @Headers("Cache-Control: no-cache")
        override fun getPricingAndAvailability(
            @Path("storeId") storeId: Int,
            @Path("itemId") itemId: Int,
            @Path("language") language: String
        ): Single<List<ProductDetails2>>
    }

    /**
     * The calls run one after another because the pricing request needs the item id returned by
     * the cart lookup. If that id is null, !! throws inside the flatMap mapper and the Observable
     * ends with that error. The storeId argument is used only for the pricing call.
     */
    override fun getCartItem(
        storeId: Int,
        lineItemId: Int,
        cartId: Int?
    ): Observable<CustomerExperienceItemModel> {
        // Load the cart item, then its store pricing, and combine both into one model
        return foodItemService.getItemFromCartItem(lineItemId, language, cartId).toObservable().flatMap(
            { food ->
                this.foodItemService
                    .getPricingAndAvailability(storeId, food.id!!, language)
                    .toObservable()
            },
            { food, p ->
                itemBuilder.mapCustomerExperienceItem(food, p)
            }
        )
    }

    /**
     * The item id is known up front, so the two requests do not depend on each other.
     */
    override fun getFoodItemWithPricing(storeId: Int, foodItemId: Int): Single<CustomerExperienceItemModel> {
        // zip subscribes to both Singles and maps only once both succeed; if either fails, the
        // result fails with that error.
        return Single.zip(
            foodItemService.getFoodItem(foodItemId, language),
            foodItemService.getPricingAndAvailability(storeId, foodItemId, language),
            { c: FoodItem, p: List<ProductDetails2> ->
                itemBuilder.mapCustomerExperienceItem(c, p)
            }
        )
    }
}
