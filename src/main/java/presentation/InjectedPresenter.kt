/*
 * Injectable presenter that adds no behavior beyond BasePresenter over MvpView.
 */
package presentation

import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.base.MvpView
import javax.inject.Inject

class InjectedPresenter @Inject constructor() : BasePresenter<MvpView>(), Presenter
