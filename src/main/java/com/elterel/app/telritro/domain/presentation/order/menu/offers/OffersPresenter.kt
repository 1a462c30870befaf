/*
 * Loads offers for the menu screen and shares one loading indicator with category loading.
 * hideProgress subscribes to OfferRepository2, setting isOffersLoading on LoadingStatus at
 * subscription. Success maps each Offer to an OfferViewModel for showOffers, and failure reports
 * QT7004. Both outcomes clear the flag before dismissLoadingIfDone decides whether to hide the
 * indicator.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.offers

import app.errors.ErrorCode
import app.offers.Offer
import app.offers.OfferRepository2
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import order.menu.presenter.LoadingStatus
import order.menu.presenter.MenuItemMapper
import order.menu.presenter.MenuScreenView
import order.menu.presenter.MenuView
import javax.inject.Inject

class MenuOfferPresenter @Inject constructor(
  private val menuOfferInteractor: OfferRepository2, private val menuHelper: MenuItemMapper,
  private val menuProgressBarHandler: LoadingStatus
) :
  BasePresenter<MenuView>(), MenuScreenView {
  override fun showProgress() {
    view?.showEmptyState()
  }

  override fun attachView(view: MenuView) {
    this.view = view
  }

  override fun hideProgress() {
    disposables.add(menuOfferInteractor.observeOffers()
      .compose(observableSchedulers())
      .doOnSubscribe {
        // Checked before isOffersLoading is set, so it reads the state before this load starts;
        // showLoading is called only when LoadingStatus reports idle here.
        if (menuProgressBarHandler.isIdle()) {
          view?.showLoading()
        }
        menuProgressBarHandler.isOffersLoading = true
      }
      .subscribe(this::handleGetOffersSuccess, this::handleGetOffersError)
    )
  }

  private fun handleGetOffersError(e: Throwable) {
    menuProgressBarHandler.isOffersLoading = false
    view?.onRequestError(ErrorCode.QT7004, e)
    dismissLoadingIfDone()
  }

  /**
   * An empty list still reaches showOffers as an empty list and still clears the flag.
   */
  private fun handleGetOffersSuccess(data: List<Offer>) {
    val offers = ArrayList<OfferViewModel>()
    data.forEach { offers.add(menuHelper.toOfferItem(it)) }
    view?.showOffers(offers)
    menuProgressBarHandler.isOffersLoading = false
    dismissLoadingIfDone()
  }

  /**
   * The indicator stays up while categories are loading; for example, offers finishing while
   * isCategoriesLoading is true leaves it shown.
   */
  private fun dismissLoadingIfDone() {
    if (!menuProgressBarHandler.isCategoriesLoading)
      view?.hideLoading()
  }
}
