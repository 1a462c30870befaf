/*
 * Redeems a game offer in one chain: it logs analytics, loads the offer detail and app resources
 * together, and loads the result images into the view. It then waits on the view's retry source,
 * saves and activates the offer, and shows the outcome. Resource and image failures are reported
 * and replaced so the flow goes on, while a detail failure reports an error and finishes the view.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.app.ImagePreloader
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import resources.Announcement
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import javax.inject.Inject
import offers.Offer
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class RedeemPresenterImpl @Inject constructor(
    private val couponInteractor: CouponRepository,
    private val resourceInteractor: ImagePreloader,
) : BasePresenter<RedeemView>(), RedeemPresenter {
    /**
     * Sent in the redeem analytics event, and stays "unknown" unless setOrigination runs first.
     */
    private var origination: String = "unknown"

    override fun redeemOffer(offerId: Int) {
        analytics.track(AnalyticsEvent.OfferRedeemed(origination, offerId))

        // Read apart from the detail request; a null offer counts as not an immediate game when
        // images are chosen.
        val gameOffer = couponInteractor.getOfferById(offerId)

        val offerDetail: Single<GameRedeemResult> = couponInteractor.getOfferDetail(offerId)
            .doOnError {
                // An ErrorCodeException reports its own code and any other error reports QT4006.
                // The view is then finished, and the error still reaches the empty subscribe error
                // handler.
                if (it is ErrorCodeException) view?.onRequestError(it.errorCode, it)
                else view?.onRequestError(ErrorCode.QT4006, it)

                view?.finish()
            }

        val resources = resourceInteractor.getResourceItems()
            .onErrorResumeNext {
                // A resource failure is reported, then a default Announcement takes its place so
                // the zip can still complete.
                view?.showError(ErrorCode.QT9004, it, false)
                Single.just(Announcement())
            }

        // The pair carries the redeem result through image loading, and pair.first is emitted only
        // after the images and the view's retry source complete.
        val offerWithImages: Single<GameRedeemResult> = zipSafely(offerDetail, resources) { result, resources ->
            result to resources
        }
            .compose(singleSchedulers())
            .flatMap { pair ->
                buildOfferImages(gameOffer?.isImmediateGame() ?: false, pair.second)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext {
                        // An image failure is reported, progress is shown again, and the fallback
                        // image load takes the place of the failed one.
                        view?.showError(ErrorCode.QT9005, it, false)

                        view?.showProgress2()
                        view?.getFallbackImage()
                    }
                    .andThen(view?.getRetrySource())
                    .andThen(Single.just(pair.first))
            }

        // redeemCoupon starts the save chain just before showGameResult, and errors that reach
        // this point end in an empty handler.
        disposables.add(
            offerWithImages
                .doOnSuccess { redeemCoupon(it.offerDetail) }
                .subscribe({
                    view?.showGameResult(it)
                }, {})
        )
    }

    override fun setOrigination(origination: String) {
        this.origination = origination
    }

    private fun redeemCoupon(offer: Offer) {
        // An offer with a null id is neither saved nor activated.
        val offerId = offer.offerId ?: return

        // Save, remove and activate run in that order, each reporting its own error code, and a
        // failure skips the later steps.
        disposables.add(
            couponInteractor
                .saveOffers(listOf(offer))
                .doOnError { view?.showError(ErrorCode.QT4000, it, false) }
                .andThen(couponInteractor.removeOffer(offer)
                    .doOnError { view?.showError(ErrorCode.QT4001, it, false) })
                .andThen(couponInteractor.activateOffer(offer)
                    .doOnError { view?.showError(ErrorCode.QT4002, it, false) })
                .compose(completableSchedulers())
                .subscribe({

                }, {

                })
        )
    }

    private fun buildOfferImages(isImmediateGameOffer: Boolean, appResources: Announcement): Completable {
        // Shows progress, then takes game or standard image URLs from the resources;
        // immediate-game offers get no alt text.
        view?.showProgress2()

        val imageUrl: String?
        val background: String?
        val altText: String?
        if (isImmediateGameOffer) {
            imageUrl = appResources.gameImage?.imageUrl
            background = appResources.gameBackground?.imageUrl
            altText = null
        } else {
            imageUrl = appResources.primaryImage?.imageUrl
            background = appResources.background?.imageUrl
            altText = appResources.primaryImage?.altText
        }

        return when {
            // Both URLs must be non-empty, or the fallback image is used; with no view, Completable.complete()
            // is returned instead.
            imageUrl.isNullOrEmpty() || background.isNullOrEmpty() -> view?.getFallbackImage() ?: Completable.complete()
            else -> Completable.merge(listOf(
                view?.loadImageWithAlt(imageUrl, altText),
                view?.loadImage(background)
            ))
        }
    }
}
