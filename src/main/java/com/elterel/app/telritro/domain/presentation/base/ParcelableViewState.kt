/*
 * View state that can also be written to an Android Parcel.
 */
package com.elterel.app.telritro.domain.presentation.base

import android.os.Parcelable

interface ParcelableViewState : ViewStateMarker, Parcelable
