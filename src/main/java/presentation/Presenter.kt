package presentation

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

/**
 * MVP presenter contract with no specific view type.
 */
interface Presenter : MvpPresenter<Any>
