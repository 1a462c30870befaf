/*
 * Menu presenter contract bound to MenuView that adds showing and hiding progress.
 */
package order.menu.presenter

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface MenuScreenView : MvpPresenter<MenuView> {

    fun showProgress()
    fun hideProgress()
}
