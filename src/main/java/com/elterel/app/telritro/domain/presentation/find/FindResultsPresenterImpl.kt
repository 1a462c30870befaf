/*
 * Subscribes the attached view to its own query and favorite streams. A next value on the query
 * stream goes to onResultSelected and one on the favorites stream goes to showOrder. Any other
 * notification shows search results.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.RxSchedulers
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import javax.inject.Inject

class FindResultsPresenterImpl @Inject constructor() : BasePresenter<FindContentView>(), FindRouteView {

  override fun showRoute() {
    view?.apply {
      // Nothing is subscribed if no view is attached when this is called, and both subscriptions
      // go into disposables.
      disposables.add(observeQueries()
          .compose(RxSchedulers.observableSchedulers())
          .subscribe(
              { when {
                it.isOnNext -> it.value?.let(this::onResultSelected)
                else -> showSearchResults() } },
              {}))

      disposables.add(observeFavorites()
          .compose(RxSchedulers.observableSchedulers())
          .subscribe(
              { when {
                  it.isOnNext -> it.value?.let(this::showOrder)
                  else -> showSearchResults() } },
              {}))
      }
  }
}
