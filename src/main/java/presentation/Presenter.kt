/*
 * Fixes the MvpPresenter view type to MvpView for these presenters.
 */
package presentation

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.base.MvpView

interface Presenter : MvpPresenter<MvpView>
