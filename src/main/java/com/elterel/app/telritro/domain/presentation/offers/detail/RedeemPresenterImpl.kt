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

class RedeemPresenterImpl @Inject constructor(
    private val couponInteractor: CouponRepository,
    private val resourceInteractor: ImagePreloader,
) : BasePresenter<RedeemView>(), RedeemPresenter {
    /**
     * Sent with the redeem analytics event.
     */
    private var origination: String = "unknown"

    override fun redeemOffer(offerId: Int) {
        // Tracked before anything loads, so the event counts even if redemption later fails.
        analytics.track(AnalyticsEvent.OfferRedeemed(origination, offerId))

        val gameOffer = couponInteractor.getOfferById(offerId)

        val offerDetail: ll.x_2<GameRedeemResult> = couponInteractor.getOfferDetail(offerId)
            .l {
                // ErrorCodeException keeps its own code, and any other error is reported as
                // QT4006; the screen then closes.
                if (it is ErrorCodeException) view?.onRequestError(it.errorCode, it)
                else view?.onRequestError(ErrorCode.QT4006, it)

                view?.finish()
            }

        val resources = resourceInteractor.getResourceItems()
            .C {
                // A resource failure is reported without blocking as QT9004, and loading continues
                // with a default Announcement.
                view?.showError(ErrorCode.QT9004, it, false)
                ll.x_2.y(Announcement())
            }

        val offerWithImages: ll.x_2<GameRedeemResult> = zipSafely(offerDetail, resources) { result, resources ->
            result to resources
        }
            .g(singleSchedulers())
            .r { pair ->
                buildOfferImages(gameOffer?.isImmediateGame ?: false, pair.second)
                    .y(ol.a_2.a())
                    .B {
                        // An image failure is reported as QT9005 and the fallback image is used,
                        // so the result can still be shown.
                        view?.showError(ErrorCode.QT9005, it, false)

                        view?.showProgress2()
                        view?.getFallbackImage()
                    }
                    .e(view?.getRetrySource())
                    .g(ll.x_2.y(pair.first))
            }

        disposables.b(
            offerWithImages
                .n { redeemCoupon(it.offerDetail) }
                .G({
                    view?.showGameResult(it)
                }, {})
        )
    }

    override fun setOrigination(origination: String) {
        this.origination = origination
    }

    private fun redeemCoupon(offer: Offer) {
        // Without an offerId, nothing is saved or activated.
        val offerId = offer.offerId ?: return

        disposables.b(
            couponInteractor
                .saveOffers(listOf(offer))
                .r { view?.showError(ErrorCode.QT4000, it, false) }
                .e(couponInteractor.removeOffer(offer))
                .r { view?.showError(ErrorCode.QT4001, it, false) }
                .e(couponInteractor.activateOffer(offer))
                .r { view?.showError(ErrorCode.QT4002, it, false) }
                .i(completableSchedulers())
                .D({

                }, {

                })
        )
    }

    private fun buildOfferImages(isImmediateGameOffer: Boolean, appResources: Announcement): ll.b_2 {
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
            // Both URLs must be non-empty, or the fallback image is used; with no view, ll.b_2.h()
            // is returned instead.
            imageUrl.isNullOrEmpty() || background.isNullOrEmpty() -> view?.getFallbackImage() ?: ll.b_2.h()
            else -> ll.b_2.w(listOf(
                view?.loadImageWithAlt(imageUrl, altText),
                view?.loadImage(background)
            ))
        }
    }
}
