package com.elterel.app.telritro.domain.presentation.base

/**
 * Marker interface for ViewState(s).
 */
interface ViewStateMarker
