/*
 * Loads the fuel grade list and the stored preferred grade, shows the list with that grade marked,
 * and saves the chosen grade back. onCreate asks for the preferred grade only after the list has
 * arrived, so the mark lands on a list already held in fuelTypes. onResume2 reads the same field
 * to find the choice. Every subscription is added to disposables.
 */
package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.account.FuelGradeProvider
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.loading
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import app.errors.ErrorCode
import javax.inject.Inject
import io.reactivex.functions.Consumer

class FuelTypeSelectionPresenter @Inject constructor(
        private val fuelInteractor: FuelGradeProvider
) : BasePresenter<AccountListView>(), AccountContract {
    
    /**
     * Empty until the grade list arrives, so onResume2 called before then finds no selection and
     * saves nothing.
     */
    private var fuelTypes: List<SelectableAccountItem> = emptyList()
    
    override fun onCreate() {
        // The list request uses the shared Single schedulers and keeps the view's loading state on
        // while it is pending.
        val fuelTypesObservable = fuelInteractor.getFuelGrades().compose(singleSchedulers()).compose(loading(view))
        val fuelTypesCallback: (List<SelectableAccountItem>) -> Unit = { fuelTypes ->
            this.fuelTypes = fuelTypes
            
            // Marks the stored preferred grade as selected before showing the list
            val selectedFuelTypeCallback: (Int?) -> Unit = { fuelType ->
                this.fuelTypes.firstOrNull { it.id == fuelType }?.isSelected = true
                view?.showPaymentItems(fuelTypes)
            }
            val selectedFuelTypeErrorCallback: (Throwable) -> Unit = { e -> view?.showError(ErrorCode.QT3007, e) }
            
            disposables.add(fuelInteractor.getPreferredFuelGrade()
                                  .compose(singleSchedulers())
                                  .subscribe(Consumer { selectedFuelTypeCallback.invoke(it) }, Consumer { selectedFuelTypeErrorCallback.invoke(it) }))
        }
        // If the list load fails, QT3008 is reported and the preferred-grade request is never
        // made.
        val fuelTypesErrorCallback: (Throwable) -> Unit = { e -> view?.showError(ErrorCode.QT3008, e) }
        
        disposables.add(fuelTypesObservable.subscribe(Consumer { fuelTypesCallback.invoke(it) }, Consumer { fuelTypesErrorCallback.invoke(it) }))
    }
    
    // Saves the last selected fuel grade as preferred and closes the screen
    override fun onResume2() {
        // If several items are selected, the one nearest the end of the list is saved.
        val selectedFuelType = this.fuelTypes.lastOrNull { it.isSelected }?.id
        
        if (selectedFuelType != null) {
            val errorCallback: (Throwable) -> Unit = { e ->
                view?.showError(ErrorCode.QT3009, e)
            }
            
            // Saving shows loading. On completion the screen finishes; on failure QT3009 is shown
            // and the screen stays open.
            disposables.add(fuelInteractor.setPreferredFuelGrade(selectedFuelType)
                                  .compose(completableSchedulers())
                                  .compose(completableLoading(view))
                                  .subscribe({ view?.finish() }, Consumer { errorCallback.invoke(it) }))
        }
    }
}
