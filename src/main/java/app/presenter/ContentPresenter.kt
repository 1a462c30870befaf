/*
 * Presenter contract for ContentView that adds showMessage, taking a nullable message.
 */
package app.presenter

import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface ContentPresenter : MvpPresenter<ContentView> {
    fun showMessage(message: String?)
}
