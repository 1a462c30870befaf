/*
 * Loads the offer list for a screen type, shows it again each time new redeemed ids arrive, and
 * clears the list on logout. loadOffers starts from an empty id list so that the first fetch runs
 * at once. Each later id list fetches again and marks the matching offers with the green dot
 * through the mapper. Every non-empty result is also passed to redeemCoupons, which saves the
 * offers and then deletes the ones that are not GAME. All subscriptions go into disposables.
 */
package com.elterel.app.telritro.domain.presentation.offers

import app.errors.ErrorCode
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import eventbus.BusEvent
import eventbus.EventBus
import io.reactivex.Observable
import io.reactivex.Single
import java.util.EnumSet
import javax.inject.Inject
import offers.Offer

class OffersPresenter2 @Inject
constructor(private val couponInteractor: CouponRepository, private val offerViewModelBuilder: OfferItemMapper, private val bus: EventBus) : BasePresenter<OffersView>(), OffersPresenter {

    // Deletes run only after the save completes, and GAME offers are saved but kept. On failure,
    // doOnError reports QT4007 and the subscriber then reports QT4000, so a single failure shows
    // two errors.
    private fun redeemCoupons(offers: List<Offer>) {
        val completable = couponInteractor.saveOffers(offers)
                .andThen(couponInteractor.deleteOffers(offers.filterNot({ offer -> offer.offerType === Offer.OfferType.GAME })))
        val sub = completable
                .doOnError { view?.showError(ErrorCode.QT4007, it, false) }
                .compose(completableSchedulers())
                .subscribe({}, { view?.showError(ErrorCode.QT4000, it, false) })
        disposables.add(sub)
    }

    override fun loadOffers(type: OffersType) {
        val single: Single<List<Offer>> = when (type) {
            // The coupon screen asks for four offer types, while the deal screen uses the
            // redeemable list.
            OffersType.COUPON -> couponInteractor.getOffersByType(
                    EnumSet.of(Offer.OfferType.COUPON, Offer.OfferType.SCRATCHER, Offer.OfferType.GAME, Offer.OfferType.IMMEDIATE_GAME))
            OffersType.DEAL -> couponInteractor.redeemableOffers
            else -> Single.just(listOf())
        }
        // Only the coupon screen reacts to redeemed ids. The deal screen's empty stream still
        // emits the startWith item, so that screen loads once.
        val redeemedOnly: Observable<List<Int>> = when (type) {
            OffersType.COUPON -> couponInteractor.observeOfferIds()
            OffersType.DEAL -> Observable.empty()
            else -> Observable.empty()
        }
        // switchMapSingle drops an in-flight fetch when new ids arrive, so only the newest result
        // is shown; the same single is subscribed again for each id list.
        val sub = redeemedOnly
                .startWith(Observable.just<List<Int>>(emptyList()))
                .switchMapSingle { justRedeemedIds ->
                    single
                            .compose(singleSchedulers())
                            .compose(singleLoading(view))
                            .map { offers -> offers to justRedeemedIds }
                }
                .subscribe({ (offers, justRedeemedIds) ->
                    if (offers.isEmpty()) {
                        view?.showNoOffers()
                    } else {
                        // This runs on every emission, so each redeemed-id update saves and
                        // deletes again.
                        redeemCoupons(offers)
                        val offerViewModels = offers.map { offerViewModelBuilder.buildRedeemed(it, justRedeemedIds) }
                        view?.showOffers(offerViewModels)
                    }
                }, {
                    // An error ends the whole stream, so later redeemed ids are ignored until
                    // loadOffers is called again.
                    view?.showNoOffers()
                    view?.showError(ErrorCode.QT4005, it, true)
                })

        disposables.add(sub)
    }

    // Only the LOGOUT event, compared by identity, empties the list; errors from the bus are
    // ignored.
    override fun start() {
        val sub = bus.observe().filter { it === BusEvent.LOGOUT }
                .compose(observableSchedulers<Any>())
                .subscribe({ view?.showNoOffers() }, {})
        disposables.add(sub)
    }

}
