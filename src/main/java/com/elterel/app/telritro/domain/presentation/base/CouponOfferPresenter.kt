/*
 * Presents coupon offers in two flows. loadOffers pairs a preloaded resource drawable with an
 * offer, deletes that offer from the repository and then shows the pair. redeemOffer saves an
 * offer it looks up by id and notifies the view. Both report failures to the view through error
 * codes and keep their subscriptions in the inherited disposables, so they stop once onDestroy
 * runs.
 */
package com.elterel.app.telritro.domain.presentation.base

import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.app.ImagePreloader
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.maybeSchedulers
import app.errors.ErrorCode
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Maybe
import offers.Offer
import resources.ImmediateGameResource
import io.reactivex.functions.Action

class CouponOfferPresenter @Inject constructor(
        private val couponInteractor: CouponRepository,
        private val resourceInteractor: ImagePreloader
) : BasePresenter<CouponOfferView>(), CouponOfferContract {

    override fun loadOffers() {
        // Resource items without a drawable are dropped, so the flatMap can unwrap the drawable as
        // non-null.
        val resourceSingle = resourceInteractor.getResourceItems()
                .filter { it.drawable != null }
                .flatMap { Maybe.just(it.drawable!!) }
                .doOnError {
                    view?.showError(ErrorCode.QT9004, it, false)
                }

        val offerSingle = couponInteractor.observeOffers()
                .doOnError {
                    view?.showError(ErrorCode.QT4005, it, false)
                }

        disposables.add(zipSafely(resourceSingle, offerSingle) {
            resource: ImmediateGameResource,
            offer: Offer -> Pair<ImmediateGameResource, Offer>(resource, offer) }
                .compose(maybeSchedulers())
                .flatMap {
                    // The offer is deleted before the view gets it; if the deletion fails, the
                    // subscriber's error branch runs and nothing is shown.
                    couponInteractor.deleteOffers(listOf(it.second)).andThen(Maybe.just(it))
                }
                .subscribe(
                        {
                            view?.showRedeemableOffer(it.first, it.second)
                        },
                        {
                            view?.showError(ErrorCode.QT4008, it, false)
                        }))

    }

    override fun redeemOffer(offerId: Int) {
        // An unknown id gives null and nothing happens; a save failure is shown and turned into
        // completion, so onOfferClicked still runs.
        couponInteractor.getOfferById(offerId)?.let { offer ->
            disposables.add(couponInteractor.saveOffers(listOf(offer))
                    .onErrorResumeNext {
                        view?.showError(ErrorCode.QT4000, it, false)
                        Completable.complete()
                    }.compose(completableSchedulers())
                    .subscribe(Action {
                        view?.onOfferClicked(offerId)
                    }, { /*Ignoring Error*/ }))
        }
    }
}
