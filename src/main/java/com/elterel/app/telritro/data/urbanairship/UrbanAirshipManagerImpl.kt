/*
 * Implements AirshipManager over a lazily supplied UAirship. It turns login state, permission
 * toggles, favorite stores and QT Pay availability into tag strings built from AirshipTag texts,
 * and passes screen names, custom events and the named user id on to the airship. Each tag method
 * obtains an editor through o().H(), passes tag texts to it and ends it with c() in the same
 * method, unless an editor is handed in. Favorite-store and QT Pay tags can also be set later by
 * Rx subscriptions added to the injected backgroundSubscribeDisposables, and errors in those
 * subscriptions are ignored.
 */
package com.elterel.app.telritro.data.urbanairship

import com.urbanairship.UAirship
import com.elterel.app.telritro.domain.find.StoreDataSource
import com.elterel.app.telritro.domain.location.StoreLocationEntity
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.channel.TagEditor as b0_2
import javax.inject.Inject
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable

class UrbanAirshipManagerImpl @Inject constructor(
        private val airship: Lazy<UAirship>,
        private val favoriteStoresInteractor: Lazy<StoreDataSource>,
        private val savedPaymentInteractor: PaymentMethodStore,
        private val backgroundSubscribeDisposables: CompositeDisposable
) : AirshipManager {

    /**
     * Each call adds a new subscription to the shared composite. Every emission is reduced to bare
     * StoreLocationEntity objects carrying only storeNumber and market, and then
     * updateFavoriteStoreTags runs; the empty error handler drops failures.
     */
    private fun subscribeFavoriteStores() {
        backgroundSubscribeDisposables.add(
            favoriteStoresInteractor.get().getAllStores()
                .map<List<StoreLocationEntity>> { storesEntity ->
                    storesEntity.favoriteStores.map {
                        StoreLocationEntity().also { entity ->
                            entity.storeNumber = it.storeNumber
                            entity.market = it.market
                        }
                    }
                }
                .subscribe({ stores ->
                    updateFavoriteStoreTags(stores)
                }, {}))
    }

    override fun clearTags() {
        val editor = this.airship.get().o().H()
        editor.b(setOf(AirshipTag.LOGGED_OUT.airshipText, AirshipTag.QT_PAY_DISABLED.airshipText))
        // favoriteStoreTags is read from tags before c() is called, and LOGGED_IN and
        // QT_PAY_ENABLED are appended to that set.
        editor.f(favoriteStoreTags + AirshipTag.LOGGED_IN.airshipText + AirshipTag.QT_PAY_ENABLED.airshipText)
        editor.c()
    }

    override fun trackScreen(screenName: String) {
        airship.get().i().K(screenName)
    }

    override fun updateFavoriteStoreTags(stores: List<StoreLocationEntity>) {
        val editor = this.airship.get().o().H()
        // All current favorite_store and favorite_store_market tags are passed to f() before the
        // loop runs, including when the list is empty.
        editor.f(favoriteStoreTags)

        for (store in stores) {
            // For example, store 42 in market "east" yields favorite_store_42 and
            // favorite_store_market_east. Two stores in the same market pass the same market tag
            // twice.
            editor.a(getFavoriteStoreTag(store.storeNumber))
            editor.a(getMarketTag(store.market))
        }
        editor.c()
    }

    override fun updateAuthorizationTags(camera: Boolean, location: Boolean, notifications: Boolean) {
        // The three toggles share one editor, so setToggleTag skips its own c() and the single c()
        // below covers all of them.
        val editor = this.airship.get().o().H()
        setToggleTag(camera, AirshipTag.CAMERA_ENABLED, AirshipTag.CAMERA_DISABLED, editor)
        setToggleTag(location, AirshipTag.LOCATION_ENABLED, AirshipTag.LOCATION_DISABLED, editor)
        setToggleTag(notifications, AirshipTag.NOTIFICATIONS_ENABLED, AirshipTag.NOTIFICATIONS_DISABLED, editor)
        editor.c()
    }

    // An editor created here is applied here; a passed-in editor is applied by the caller.
    private fun setToggleTag(isEnabled: Boolean, enabled: AirshipTag, disabled: AirshipTag, editor: b0_2? = null) {
        val editorOrConfigure = editor ?: this.airship.get().o().H()

        // When isEnabled is true, the enabled text goes to a() and the disabled text to e(). When
        // it is false, the two are swapped, so exactly one text of each pair ever reaches a().
        if (isEnabled) {
            editorOrConfigure.a(enabled.airshipText)
            editorOrConfigure.e(disabled.airshipText)
        } else {
            editorOrConfigure.a(disabled.airshipText)
            editorOrConfigure.e(enabled.airshipText)
        }
        if (editor == null) {
            editorOrConfigure.c()
        }
    }

    override fun setNamedUserId(id: Long?) {
        // A null id is passed through as null, which clears the named user.
        this.airship.get().r().O(id?.toString())
    }

    override val namedUserId: String
        get() = this.airship.get().o().L() ?: ""

    override fun resetLoginTags() {
        // Only the two login texts are handled here. The favorite-store tags are rebuilt
        // asynchronously by subscribeFavoriteStores, and calling qtPayTagUpdate with no argument
        // makes it look up QT Pay availability.
        val editor = this.airship.get().o().H()
        editor.e(AirshipTag.LOGGED_OUT.airshipText)
        editor.a(AirshipTag.LOGGED_IN.airshipText)
        editor.c()
        subscribeFavoriteStores()
        qtPayTagUpdate()
    }

    override fun trackCustomEvent(eventName: String, configureBuilder: (CustomEvent.b_2) -> Unit) {
        // The caller's lambda configures the builder between its construction with eventName and
        // the call to k(), and the built event is then passed to i().v().
        val builder = CustomEvent.b_2(eventName)
        configureBuilder.invoke(builder)
        val event = builder.k()
        this.airship.get().i().v(event)
    }

    private val favoriteStoreTags: Set<String>
        get() = tags.filter { tag ->
            tag.contains(AirshipTag.FAVORITE_STORE.airshipText) || tag.contains(AirshipTag.FAVORITE_STORES_MARKET.airshipText)
        }.toSet()

    override fun qtPayTagUpdate(hasQTPay: Boolean?) {
        // A null argument subscribes to hasUsableAchPayment(true) and sets the toggle on each
        // emission, ignoring errors. A non-null value sets the toggle at once. Both paths let
        // setToggleTag create and end its own editor.
        if (hasQTPay == null) {
            backgroundSubscribeDisposables.add(savedPaymentInteractor.hasUsableAchPayment(true).subscribe({ hasAch ->
                setToggleTag(hasAch, AirshipTag.QT_PAY_ENABLED, AirshipTag.QT_PAY_DISABLED)
            }, {}))
        } else {
            setToggleTag(hasQTPay, AirshipTag.QT_PAY_ENABLED, AirshipTag.QT_PAY_DISABLED)
        }
    }

    val tags: Set<String>
        get() = airship.get().o().M()

    /**
     * The airshipText values are the literal tag strings, and favoriteStoreTags finds tags by
     * these texts, so changing a text changes which tags are matched.
     */
    enum class AirshipTag(val airshipText: String) {
        CAMERA_ENABLED("camera_authorized"),
        CAMERA_DISABLED("camera_denied"),
        LOCATION_ENABLED("location_authorized"),
        LOCATION_DISABLED("location_denied"),
        NOTIFICATIONS_ENABLED("notifications_authorized"),
        NOTIFICATIONS_DISABLED("notifications_denied"),
        FAVORITE_STORE("favorite_store"),
        FAVORITE_STORES_MARKET("favorite_store_market"),
        LOGGED_IN("registered_user"),
        LOGGED_OUT("non_registered_user"),
        QT_PAY_ENABLED("qt_pay_enabled"),
        QT_PAY_DISABLED("qt_pay_disabled")
    }

    companion object {
        /**
         * Appends an underscore and the value to the tag text; for example, 7 gives
         * favorite_store_7 and market "west" gives favorite_store_market_west.
         */
        fun getFavoriteStoreTag(id: Int) = "${AirshipTag.FAVORITE_STORE.airshipText}_$id"

        fun getMarketTag(market: String) = "${AirshipTag.FAVORITE_STORES_MARKET.airshipText}_$market"
    }

}
