/*
 * Loads the stored amenity filters into the view, and saves the current list back before closing
 * the screen. loadAmenities saves whatever onCreate last stored in amenityFilters, which stays an
 * empty list until onCreate's load succeeds. The view may be null, so every view call is skipped
 * while no view is attached.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.find.FindFilterRepository
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import app.errors.ErrorCode
import javax.inject.Inject
import io.reactivex.Single

class FindAmenityPresenter @Inject
constructor(private val amenityInteractor: FindFilterRepository) : BasePresenter<AmenitiesView>(), AmenitiesPresenter {

    private var amenityFilters: List<AmenityItem> = mutableListOf()

    override fun loadAmenities() {
        // The screen closes either way: on success through finishScreen, and on failure after the
        // error is reported under QT5012.
        disposables.add(amenityInteractor.setAmenities(amenityFilters)
            .compose(completableSchedulers())
            .compose(completableLoading(view))
            .subscribe ({ this.finishScreen() }, { error ->
                view?.onRequestError(ErrorCode.QT5012, error)
                view?.finish() }))
    }

    override fun onCreate() {
        val presenter = this
        // Each stage reports its own failure in doOnError: QT5012 for the first load, the error's
        // code or QT5002 for clearFilters, and QT5012 for the reload. The subscriber's error
        // branch therefore only swallows the error, and nothing is reported twice, because the
        // first doOnError sits before flatMap.
        disposables.add(amenityInteractor.getAmenities()
            .doOnError { error -> view?.onRequestError(ErrorCode.QT5012, error) }
            .flatMap { amenities ->
                when {
                    // A non-empty stored list is shown as is; an empty one leads to clearFilters
                    // and then a second getAmenities, whose result is shown even if it is empty
                    // again.
                    amenities.any() -> Single.just(amenities)
                    else -> {
                        // No stored filters yet: reset them and load the amenities again
                        val errorHandler = AmenityErrorHandler(presenter)
                        val fallbackHandler = AmenityFallbackErrorHandler(presenter)
                        amenityInteractor.clearFilters()
                            .compose(completableSchedulers())
                            .doOnError { error -> errorHandler.handleError(error) }
                            .andThen(amenityInteractor.getAmenities()
                                .doOnError { error -> fallbackHandler.handleFallbackError(error) })
                    }
                }
            }
            .compose(singleSchedulers())
            .subscribe({ amenities ->
                amenityFilters = amenities
                view?.showAmenities(amenityFilters)
            }, { throwable -> NoOpErrorHandler.ignoreError(throwable) }))
    }

    private fun finishScreen() {
        view?.finish()
    }
}
