/*
 * Wraps the list of search places passed to OrderView.showPlaces.
 */
package com.elterel.app.telritro.domain.presentation.order

import location.SearchPlace

data class SearchLocationViewModel(val placeList: List<SearchPlace>)
