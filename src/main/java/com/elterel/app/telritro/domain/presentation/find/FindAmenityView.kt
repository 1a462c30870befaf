/*
 * Declares what a presenter can make an amenity search screen do, from loading and empty states to
 * keyboard and scroll control, and exposes the typed search text as an Observable for the
 * presenter to subscribe to.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.presentation.account.SelectableAccountItem
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.presentation.order.SearchLocationViewModel
import io.reactivex.Observable

interface FindAmenityView: MvpView {
    fun showProgress()
    fun showLoadingIndicator()
    fun showLoginPrompt(item: SelectableAccountItem)
    fun showBadge(count: Int)
    fun showCart(model: SearchLocationViewModel?)
    fun showNoResults()
    fun setRefreshing(active: Boolean)
    fun clearInput()
    fun hideError()
    fun scrollToPosition(position: Int)
    fun dismissKeyboard()
    fun observeSearchText(): Observable<CharSequence>
}
