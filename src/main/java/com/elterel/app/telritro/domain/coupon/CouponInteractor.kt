/*
 * Loads the current offer list, keeps it in ApplicationCache under "cache_offers", and reports
 * unread and just-redeemed offers. When the cache is empty, a read of offers triggers
 * clipAllOffers. That refresh clears the cached offers, makes sure a device consumer identity is
 * stored, builds a request from location, settings, identities and nearest store, then fetches
 * offers and caches each list it gets. The unread count is recomputed whenever offers are stored
 * or marked viewed, and it is pushed through a BehaviorSubject. Barcode redemption ids are pushed
 * through a PublishSubject. The request builders read the stored device identity, so
 * createIdentity must have stored it before any offer or barcode request is built.
 */
package com.elterel.app.telritro.domain.coupon

import android.util.Log
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import com.elterel.app.telritro.data.global.GlobalSettingsSource
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.RxShared.ObservableSharer
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.find.NearbyStoreRepository
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.offers.detail.GameRedeemResult
import eventbus.BusEvent
import eventbus.EventBus
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.EnumSet
import java.util.Optional
import javax.inject.Inject
import offers.BarcodeRequest
import offers.ConsumerInfo
import offers.StoreSearch as CouponListRequest
import offers.Offer
import offers.Offer.OfferType
import offers.ScratcherOffer
import ui.CouponRepository
import com.elterel.app.telritro.domain.coupon.CouponRepository as ICouponRepository

/**
 * backgroundSubscribeDisposables holds the subscriptions started by clearCache and sync, which
 * nothing else here disposes.
 */
class CouponInteractor @Inject
internal constructor(
    private val offerRepository: CouponRepository,
    private val locationServiceInteractor: LocationService,
    private val globalRepository: GlobalSettingsSource,
    private val storeLocationInteractor: NearbyStoreRepository,
    private val dataStore: ApplicationCache,
    private val backgroundSubscribeDisposables: CompositeDisposable,
    private val bus: EventBus,
    val rxShared: ObservableSharer
        ) : ICouponRepository {

    // Because this is a BehaviorSubject, each new observer of observeOfferCount gets the latest
    // count at once. Nothing is emitted until countUnread has run at least once.
    private val unreadCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    // Observers of observeOfferIds only see ids from barcode redemptions that happen after they
    // subscribe.
    private val justRedeemedBarcodeOffersSubject: PublishSubject<List<Int>> = PublishSubject.create()

    // Like every list view below, this goes through offers. When nothing is cached, subscribing
    // starts a full network refresh.
    override val activeOffers: Single<List<Offer>>
        get() = offers.flatMapObservable<Offer> { Observable.fromIterable(it) }.filter { it.isVisible() }.toList()

    override val redeemableOffers: Single<List<Offer>>
        get() = offers.flatMapObservable<Offer> { Observable.fromIterable(it) }.filter({ o -> o.offerType == OfferType.SCRATCHER }).toList()

    override val savedOffers: Single<List<Offer>>
        get() = offers.flatMapObservable<Offer> { Observable.fromIterable(it) }.filter { o -> o.offerType == OfferType.GAME }.toList()

    override val expiredOffers: Single<List<Offer>>
        get() = offers.flatMapObservable<Offer> { Observable.fromIterable(it) }.filter { o -> o.offerType == OfferType.COUPON }.toList()

    // Combines four sources into one offer request. Location and nearest store fall back to
    // defaults on empty or error. A settings error is logged and still fails the result. A missing
    // device identity also fails it.
    override val offerSummary: Single<CouponListRequest>
        get() {
            // Used when the device location is empty or fails. Both latitude and longitude are
            // then sent as "0.0".
            val defaultCoordinates = GeoPoint(0.0, 0.0)

            val currentCoordinates = locationServiceInteractor.getDeviceCoordinates()
                .doOnError { e -> Log.i("CouponInteractor", "Unable to fetch location, getting coupons with a default lat and long of 0.0") }
                .defaultIfEmpty(defaultCoordinates)
                .onErrorReturnItem(defaultCoordinates)
                .toSingle()

            // The radius is the value of the first setting named MESSAGING_RADIUS, or "50" when
            // there is none. For example, settings with no such entry give "50".
            val globalSettingsSingle = globalRepository.getGlobalSettings()
                .map<String> { settings ->
                    val radius =
                        settings.filter { g -> g.name == MESSAGING_RADIUS }
                            .map { g -> g.value }
                            .firstOrNull()

                    radius ?: "50"
                }
                .doOnError { e -> Log.w("CouponInteractor", "Failure while fetching settings in preparation to fetch offers.") }

            // Deferred so the cache is read at subscription time, after resetCachedIdentities has
            // run inside clipAllOffers. If the identity or its consumerIdentity is null, the !!
            // throw inside defer becomes an error of this Single.
            val installIdSingle = Single.defer {
                Single.just(
                    dataStore.get(
                        "cache_device_consumer_identity",
                        ConsumerInfo::class.java
                    )!!.consumerIdentity!!
                )
            }

            // Wrapping the store in Optional lets an empty or failed lookup become
            // Optional.empty(), so it does not stop the zip.
            val nearestStoreSingle = storeLocationInteractor.observeNearbyStores(true)
                .doOnError { e -> Log.w("CouponInteractor", "Failure while fetching nearest store in preparation to fetch offers.") }
                .map { Optional.of(it) }
                .defaultIfEmpty(Optional.empty())
                .onErrorReturnItem(Optional.empty())
                .toSingle()

            // The lambda receives the coordinates as p0, the radius as p1, the device identity as
            // p2 and the optional nearest store as p3.
            return zipSafely(currentCoordinates, globalSettingsSingle, installIdSingle, nearestStoreSingle,
            { p0, p1, p2, p3 ->
                val userConsumerIdentityObj = dataStore.get("cache_user_consumer_identity", ConsumerInfo::class.java)
                // The user identity stays null unless createIdentity stored one for a verified
                // user.
                var userConsumerIdentity: String? = null

                if (userConsumerIdentityObj != null) {
                    userConsumerIdentity = userConsumerIdentityObj.consumerIdentity
                }

                var user = dataStore.get("cache_User", User::class.java)

                // With no cached user, both marketing flags are sent as "false".
                if (user == null) {
                    user = User()
                    user.allowTobaccoMarketing = false
                    user.allowAlcoholMarketing = false
                }

                var nearestStore: String? = null
                if (p3.isPresent) {
                    nearestStore = p3.get().storeNumber.toString()
                }

                // The arguments go in this order: device identity, user identity, radius,
                // latitude, longitude, alcohol flag, tobacco flag, store number.
                CouponListRequest(p2, userConsumerIdentity, p1,
                    p0.latitude.toString(),
                    p0.longitude.toString(),
                    user.allowAlcoholMarketing.toString(), user.allowTobaccoMarketing.toString(),
                    nearestStore)
            })
        }

    // Emits the first offer for which isImmediateGameEligible is true, in list order. It completes
    // empty when no offer qualifies.
    override fun observeOffers(): Maybe<Offer> {
        return offers.flatMapMaybe({ offers ->
            val eligibleOffer = offers.firstOrNull { it.isImmediateGameEligible(dataStore) }
            if (eligibleOffer != null) Maybe.just(eligibleOffer) else Maybe.empty()
        })
    }

    // Deferred so the cache check in loadOffersOrFetch runs at each subscription, not when the
    // property is read.
    val offers: Single<MutableList<Offer>>
        get() = Single.defer { loadOffersOrFetch() }

    // Returns 0 when nothing is stored under that key.
    override val lastSyncTime: Long
        get() = dataStore.get("cache_qt_pay_coupon_expiration_seconds", Long::class.java) ?: 0

    override fun observeOfferCount(): Observable<Int> {
        return unreadCountSubject
    }

    // For example, EnumSet.of(GAME, COUPON) keeps offers of both types. An empty set gives an
    // empty list.
    override fun getOffersByType(types: EnumSet<OfferType>): Single<List<Offer>> {
        return offers.flatMapObservable({ Observable.fromIterable(it) })
            .filter { types.contains(it.offerType) }
            .toList()
    }

    // Starts a full refresh in the background and ignores both completion and error. Callers get
    // no signal when it ends.
    override fun clearCache() {
        backgroundSubscribeDisposables.add(clipAllOffers().compose(completableSchedulers()).subscribe(
            { },
            { })
        )
    }

    // Cached offers are left in place. Their ids are added to the viewed set, so the next unread
    // count leaves them out.
    override fun deleteOffers(offers: List<Offer>): Completable {
        return Completable.defer { storeViewedIds(offers) }
            .andThen(updateUnreadCount())
    }

    override fun saveOffers(offers: List<Offer>): Completable {
        return offerRepository.createOffersSubscription(offers.toMutableList())
    }

    // Every return to the foreground refreshes all offers. An error from a refresh is only
    // logged, and later returns to the foreground still refresh.
    override fun sync() {
        // The returned Disposable stays in the shared composite, so this listener runs until that
        // composite is cleared.
        backgroundSubscribeDisposables.add(bus.observeEvents()
            .filter { event -> event == BusEvent.RETURNED_TO_FOREGROUND }
            .flatMapCompletable { b ->
                clipAllOffers()
                    .doOnError { throwable -> Log.e("CouponInteractor", "Unable to create identity") }
                    .onErrorComplete()
            }
            .subscribe(
                { },
                { throwable -> Log.e("CouponInteractor", "Unable to create identity") })
        )
    }

    override fun removeOffer(offer: Offer): Completable {
        return offerRepository.redeemOffer(offer)
    }

    override fun activateOffer(offer: Offer): Completable {
        return offerRepository.unlockOffer(offer)
    }

    // The steps must stay in this order. Clearing first means concurrent readers of offers start a
    // fetch rather than read stale offers. The identity step must finish before offerSummary reads
    // the device identity. Each list emitted by the shared fetch overwrites "cache_offers" and
    // recomputes the unread count.
    override fun clipAllOffers(): Completable {
        return clearCachedOffers()
            .subscribeOn(Schedulers.newThread())
            .andThen(resetCachedIdentities())
            .andThen(offerSummary)
            .flatMapObservable({ request -> rxShared.shareObservable(offerRepository.getCoupons(request).subscribeOn(Schedulers.newThread())) })
            .flatMapCompletable({ offers -> cacheOffersDeferred(offers) })
    }

    // Looks only at the cache and never fetches. Returns null when the offer is not cached.
    override fun getOfferById(offerId: Int): Offer? {
        return cachedOffers.firstOrNull { it.offerId == offerId }
    }

    // Looks up the status of a cached offer, then refreshes all offers. It then resolves the
    // result against the fresh cache and maps it to a win or loss.
    override fun getOfferDetail(offerId: Int): Single<GameRedeemResult> {
        val cachedOffer = cachedOffers.firstOrNull { it.offerId == offerId }
        val offerStatus: Single<Offer>

        if (cachedOffer != null) {
           // A cached offer with no consumerIdentity fails at once without any network call.
           val scratcherIdentity = cachedOffer.consumerIdentity ?: return Single.error(Throwable("consumer identity not available"))

           // The refresh runs before deferRedeemResponse so the winning offer's id can be found in
           // the newly cached list. A refresh failure is wrapped as QT4005.
           offerStatus = offerRepository.getOfferStatus(scratcherIdentity, offerId)
               .flatMap { redeemResult ->
                   clipAllOffers()
                       .onErrorResumeNext { e -> Completable.error(ErrorCodeException(ErrorCode.QT4005, e)) }
                       .andThen(deferRedeemResponse(redeemResult))
               }
        } else {
            // The offer must already be cached. Otherwise the result is a QT4004 error.
            offerStatus = Single
               .error(ErrorCodeException(ErrorCode.QT4004,
                   Throwable("cached offer not found")))
        }

        // WIN when the resolved offer carries an id, LOSE otherwise. The fallback offer built in
        // deferRedeemResponse sets only secondaryImage.
        return offerStatus.map { redeemedOffer ->
            val redeemType =
                if (redeemedOffer.offerId != null) GameRedeemResult.GameOutcome.WIN
                else GameRedeemResult.GameOutcome.LOSE

            GameRedeemResult(redeemType, redeemedOffer)
        }
    }

    // The cache is cleared before the ids are published. A reader that reacts to the ids through
    // offers then triggers a fresh fetch.
    override fun redeemBarcode(request: BarcodeRequest): Completable {
        return offerRepository.redeemBarcode(request)
            .flatMap { ids -> clearCachedOffers().andThen(Single.just(ids)) }
            .flatMapCompletable { ids ->
                justRedeemedBarcodeOffersSubject.onNext(ids)
                Completable.complete()
            }
    }

    // Gathers the same location, radius and device identity inputs as offerSummary, without the
    // nearest store, and pairs them with the scanned barcode.
    override fun findByBarcode(barcode: String): Single<BarcodeRequest> {
        val defaultCoordinates = GeoPoint(0.0, 0.0)

        val currentCoordinates = locationServiceInteractor.getDeviceCoordinates()
            .doOnError { e -> Log.i("CouponInteractor", "Unable to fetch location, getting coupons with a default lat and long of 0.0") }
            .defaultIfEmpty(defaultCoordinates)
            .onErrorReturnItem(defaultCoordinates)
            .toSingle()

        val globalSettingsSingle = globalRepository.getGlobalSettings()
            .map<String> { settings ->
                val radius =
                    settings.filter { g -> g.name == MESSAGING_RADIUS }
                        .map { g -> g.value }
                        .firstOrNull()

                radius ?: "50"
            }
            .doOnError { e -> Log.w("CouponInteractor", "Failure while fetching settings in preparation to fetch offers.") }

        // Has the same precondition as offerSummary: the device identity must already be stored,
        // otherwise this Single fails.
        val installIdSingle = Single.defer {
            Single.just(
                dataStore.get(
                    "cache_device_consumer_identity",
                    ConsumerInfo::class.java
                )!!.consumerIdentity!!
            )
        }

        // The lambda receives the coordinates as p0, the radius as p1 and the device identity as
        // p2.
        return zipSafely(currentCoordinates, globalSettingsSingle, installIdSingle,
            { p0, p1, p2 ->
                val userConsumerIdentityObj = dataStore.get("cache_user_consumer_identity", ConsumerInfo::class.java)
                var userConsumerIdentity: String? = null

                if (userConsumerIdentityObj != null) {
                    userConsumerIdentity = userConsumerIdentityObj.consumerIdentity
                }

                var user = dataStore.get("cache_User", User::class.java)
                if (user == null) {
                    user = User()
                    user.allowTobaccoMarketing = false
                    user.allowAlcoholMarketing = false
                }

                // The arguments go in this order: device identity, user identity, barcode,
                // latitude, longitude, radius, alcohol flag, tobacco flag.
                BarcodeRequest(p2, userConsumerIdentity, barcode, p0.latitude.toString(),
                    p0.longitude.toString(),
                    p1,
                    user.allowAlcoholMarketing.toString(), user.allowTobaccoMarketing.toString())

            })
    }

    override fun observeOfferIds(): Observable<List<Int>> {
        return justRedeemedBarcodeOffersSubject
    }

    // Deferred, so the cache is cleared only when the Completable is subscribed, not when this
    // method is called.
    fun clearCachedOffers(): Completable {
        return Completable.defer { clearCachedOffersAction() }
    }

    override val redeemedOffers: Single<List<Offer>> get() {
        return offers.flatMapObservable<Offer> { Observable.fromIterable(it) }.filter({ o -> o.offerType == OfferType.NATIVE_AD }).toList()
    }

    // Identities already stored are reused by createIdentity. Only missing ones are requested from
    // the repository.
    override fun resetCachedIdentities(): Completable {
        return clearCachedOffers()
            .subscribeOn(Schedulers.newThread())
            .andThen(Completable.defer { createIdentity() })
    }

    // If the id parses to an int and that offer is cached, the result is that offer. If it parses
    // but is not cached, the result is a QT4004 error. A null id or one that does not parse, such
    // as "abc", gives a new Offer carrying only the image url.
    private fun deferRedeemResponse(redeemResult: ScratcherOffer): Single<Offer> {
        return Single.defer {
            val offerId = redeemResult.getOfferId()

            if (offerId != null) {
                val parsedOfferId = offerId.toIntOrNull()

                if (parsedOfferId != null) {
                    val offer = getOfferById(parsedOfferId)

                    if (offer != null) {
                        return@defer Single.just(offer)
                    }

                    return@defer Single
                        .error<Offer>(ErrorCodeException(ErrorCode.QT4004,
                            Throwable("Unable to fetch cached offer")))
                }
            }

            val offer = Offer()
            offer.secondaryImage = redeemResult.getOfferImageUrl()

            Single.just(offer)
        }
    }

    private fun cacheOffersDeferred(offers: MutableList<Offer>): Completable {
        return Completable.defer { storeOffers(offers) }
    }

    // The list must be written before the count is recomputed, because countUnread reads the cache
    // back.
    private fun storeOffers(offers: MutableList<Offer>): Completable {
        dataStore.put("cache_offers", offers)
        return updateUnreadCount()
    }

    private fun updateUnreadCount(): Completable {
        return Completable.defer { countUnread() }
    }

    // Counts cached NATIVE_AD, COUPON, SCRATCHER and GAME offers whose id is not in the viewed
    // set. For example, COUPON offers 1 to 5 with viewed ids [2, 4] give 3. An offer with a null
    // id is always counted.
    private fun countUnread(): Completable {
        val viewed = viewedOfferIds

        val unreadCount = cachedOffers.asSequence()
            .filter { offer -> offer.offerType == OfferType.NATIVE_AD || offer.offerType == OfferType.COUPON || offer.offerType == OfferType.SCRATCHER || offer.offerType == OfferType.GAME }
            .filter { offer -> !viewed.contains(offer.offerId) }
            .count()

        unreadCountSubject.onNext(unreadCount)
        return Completable.complete()
    }

    private fun storeViewedIds(offers: List<Offer>): Completable {
        // Offers without an id are skipped.
        val offerIds = offers.mapNotNull { it.offerId }
        saveViewedOfferIds(offerIds)
        return Completable.complete()
    }

    // Each read builds a new list from the cache, or an empty list when nothing is stored.
    private val viewedOfferIds: MutableList<Int>
        get() = dataStore.get("cache_viewed_offer_ids", Array<Int>::class.java)?.toMutableList() ?: mutableListOf()

    // The union removes duplicates while keeping the order of first insertion. For example, stored
    // [1, 2] plus [2, 3] becomes [1, 2, 3].
    private fun saveViewedOfferIds(offerIds: List<Int>) {
        dataStore.put("cache_viewed_offer_ids", viewedOfferIds.toMutableSet().plus(offerIds).toMutableList())
    }

    private fun clearCachedOffersAction(): Completable {
        dataStore.clear("cache_offers")
        return Completable.complete()
    }

    // When the key exists, the cache is returned with no network call. Otherwise a full refresh
    // runs first and the cache is read after it completes.
    private fun loadOffersOrFetch(): Single<MutableList<Offer>> {
        return if (dataStore.exists("cache_offers")) {
            Single.just(cachedOffers)
        } else {
            clipAllOffers().andThen(Single.defer {
                Single.just(cachedOffers)
            })
        }
    }

    // Each read builds a fresh copy, so changes to the returned list are not written back to the
    // cache.
    val cachedOffers: MutableList<Offer>
        get() = dataStore.get("cache_offers", Array<Offer>::class.java)?.toMutableList() ?: mutableListOf()

    // Requires "cache_installId" to be present. A null install id throws here, which the defer in
    // resetCachedIdentities turns into an error.
    private fun createIdentity(): Completable {
        val installId = dataStore.get("cache_installId", String::class.java)!!

        val user = dataStore.get("cache_User", User::class.java)
        // A user id is used only for a verified user. Unverified or missing users get a device
        // identity alone.
        val userId: Long?

        if (user != null && user.isVerified) {
            userId = user.id
        } else {
            userId = null
        }

        // A stored device identity is reused. Otherwise one is requested with no user id.
        val deviceIdentity =
            if (dataStore.exists("cache_device_consumer_identity")) {
                Single.just(dataStore.get("cache_device_consumer_identity", ConsumerInfo::class.java)!!)
            } else {
                offerRepository.installCoupons(installId, null)
            }

        val userIdentity: Single<ConsumerInfo>

        // With no verified user, an empty ConsumerInfo gives the zip its second value. It is never
        // stored.
        if (userId == null) {
            userIdentity = Single.just(ConsumerInfo())
        } else {
            if (dataStore.exists("cache_user_consumer_identity")) {
                userIdentity = Single.just(dataStore.get("cache_user_consumer_identity", ConsumerInfo::class.java)!!)
            } else {
                userIdentity = offerRepository.installCoupons(installId, userId)
            }
        }

        // the user identity is only stored when a verified user is present
        return zipSafely(deviceIdentity, userIdentity) { device, user ->
            dataStore.put("cache_device_consumer_identity", device!!)

            if (userId != null) {
                dataStore.put("cache_user_consumer_identity", user!!)
            }

        }.ignoreElement()
    }

    companion object {

        /**
         * Name of the global setting that offerSummary and findByBarcode read the radius from.
         */
        private val MESSAGING_RADIUS = "MessagingRadius"
    }

}
