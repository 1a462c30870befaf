/*
 * Presenter type for payment items that adds nothing beyond MvpPresenter bound to the base
 * MvpView.
 */
package app.payment

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface PaymentItemBase : MvpPresenter<com.elterel.app.telritro.domain.presentation.base.MvpView> {

}
