/*
 * Serves the domain MenuRepository by calling the menu REST service through Retrofit and handing
 * the raw responses to MenuRepositoryHelper. The helper converts them to domain categories and
 * does the store-hours work. For pickup times, the store's day parts are reduced to a kitchen
 * start and close range. The chain stops empty unless start is before close; a window is then
 * computed against the store's current time, and pickup times are built from it. Any empty step
 * yields an empty list. The current time is read once for the window and again for the pickup
 * times, so the two reads can differ slightly.
 */
package com.elterel.app.telritro.data.menu

import com.elterel.app.telritro.domain.menu.MenuCategory as Category
import com.elterel.app.telritro.domain.menu.MenuRepository
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import javax.inject.Inject
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import io.reactivex.Maybe
import io.reactivex.Single

class MenuRepositoryImpl @Inject
constructor(private val menuService: MenuService, private val menuRepositoryHelper: MenuRepositoryHelper) : MenuRepository {

    // Every request carries Cache-Control no-cache, so an HTTP cache must revalidate with the
    // server rather than answer from a stored copy.
    interface MenuService {
        /**
         * Full category tree of a menu.
         */
        @GET("/v3/food/menu/{menuId}/en-US")
        @Headers("Cache-Control: no-cache")
        fun getCategoriesFromMenuId(@Path("menuId") id: Int): Single<MenuResponse>
        /**
         * Checkout item category of a menu.
         */
        @GET("/v3/food/menu/{menuId}/checkoutItemCategory/en-US")
        @Headers("Cache-Control: no-cache")
        fun getCheckoutCategoryFromMenuId(@Path("menuId") id: Int): Single<MenuCategory>

        /**
         * Keyed by store id rather than menu id; yields all day parts of that store for the mobile
         * channel.
         */
        @GET("/v3/food/storeDayParts/{storeId}/Mobile")
        @Headers("Cache-Control: no-cache")
        fun getStoreDayParts(@Path("storeId") id: Int): Single<List<StoreDayPart>>
    }

    /**
     * The same endpoints on the v2 paths.
     */
    interface MenuServiceV2 : MenuService {
        /**
         * Because MenuServiceV2 extends MenuService, an instance of it can be injected as
         * menuService; each override restates both annotations with the v2 path.
         */
        @GET("/v2/food/menu/{menuId}/en-US")
        @Headers("Cache-Control: no-cache")
        override fun getCategoriesFromMenuId(@Path("menuId") id: Int): Single<MenuResponse>

        @GET("/v2/food/menu/{menuId}/checkoutItemCategory/en-US")
        @Headers("Cache-Control: no-cache")
        override fun getCheckoutCategoryFromMenuId(@Path("menuId") id: Int): Single<MenuCategory>

        @GET("/v2/food/storeDayParts/{storeId}/Mobile")
        @Headers("Cache-Control: no-cache")
        override fun getStoreDayParts(@Path("storeId") id: Int): Single<List<StoreDayPart>>

    }

    // The helper issues the requests through the injected service; this method only forwards its
    // arguments and returns the helper's Single unchanged.
    override fun fetchPickupSlot(storeId: Int, storeOffset: String, pickupTime: String): Single<Int> =
            menuRepositoryHelper.getFirstMenuId(
                    storeId = storeId,
                    menuService = menuService,
                    storeOffset = storeOffset,
                    pickupTime = pickupTime
            )

    // Store availability is decided entirely by the helper from the store's day parts and offset;
    // this method adds no logic.
    override fun checkStoreAvailable(storeId: Int, storeOffset: String): Single<Boolean> =
            menuRepositoryHelper.observeCurrentlyActiveStoreDayParts(
                    storeId = storeId,
                    menuService = menuService,
                    storeOffset = storeOffset
            )


    /**
     * Emits the checkout category of a menu when it has an id; completes empty
     * when the request fails with the message "404".
     */
    override fun observeMenu(menuId: Int): Maybe<Category> =
            menuService.getCheckoutCategoryFromMenuId(menuId)
                    .flatMapMaybe {
                        // Conversion runs inside flatMapMaybe, so an exception there becomes an
                        // error; that error, like any failure other than the "404" message, still
                        // reaches the subscriber.
                        menuRepositoryHelper.toMenuCategory(it).let { category ->
                            if (category.hasId()) {
                                // Only a converted category with an id reaches subscribers as a
                                // value.
                                Maybe.just(category)
                            } else {
                                // A category without an id ends the Maybe as completion, the same
                                // outcome a caller sees for the 404 case.
                                Maybe.empty<Category>()
                            }
                        }
                    }.onErrorComplete { it.message == "404" }


    /**
     * Main categories of a menu.
     */
    override fun getMenuCategories(menuId: Int): Single<List<Category>> =
            menuService.getCategoriesFromMenuId(menuId)
                    .map { menuRepositoryHelper.toMenuCategories(it.menuCategories) }


    /**
     * Pickup times within the store's hours; an empty list when there are none
     * or the hours start no earlier than they end.
     */
    override fun fetchMenuItems(location: StoreLocationViewModel): Single<List<PickupTime>> =
            menuRepositoryHelper.getStoreDayPartEntities(location.storeId, location.storeOffset, menuService)
                    .flatMapMaybe { menuRepositoryHelper.getKitchenStartAndCloseRange(it) }
                    .filter { it.first < it.second }
                    .map { menuRepositoryHelper.calculateKitchenWindow(it.first, it.second, menuRepositoryHelper.getNowZonedDateTime(location.storeOffset)) }
                    .map<List<PickupTime>> { menuRepositoryHelper.buildPickupTimes(menuRepositoryHelper.getNowZonedDateTime(location.storeOffset), it.first, it.second, location) }
                    .toSingle(ArrayList())

}
