/*
 * Turns a message string into a PickupType for the attached view, and reports any exception to
 * that view as a request error.
 */
package app.presenter

import app.cart.PickupType
import app.errors.ErrorCode
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import javax.inject.Inject

class ContentPresenterImpl @Inject constructor() : BasePresenter<ContentView>(), ContentPresenter {
    override fun showMessage(message: String?) {
        try {
            // A null message fails at !! and is caught; with no view, nothing here runs.
            view?.showContent(PickupType.fromParcelable(message!!))
        } catch (e: Exception) {
            view?.onRequestError(ErrorCode.QT7012, e)
        }
    }
}
