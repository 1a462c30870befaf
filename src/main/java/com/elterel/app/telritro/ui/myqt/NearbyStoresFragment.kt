/*
 * Shows nearby stores, or explains why there are none. With stores it uses the base fragment's
 * list. With no stores, the location status argument chooses between a "no nearby stores" layout
 * and a "location services disabled" layout. The settings button, when the inflated layout has
 * one, opens this app's system settings page, or the general settings when the activity's package
 * name is unavailable.
 */
package com.elterel.app.telritro.ui.myqt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.location.LocationStatus
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.util.IntentLauncher
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView

class NearbyStoresFragment : BaseStoresFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument, or one that is not a LocationStatus, gives null. Null leads to the
        // "location services disabled" layout.
        val locationAvailability = arguments?.getSerializable("location_availability")
        as? LocationStatus
        // Reading stores here also sets _stores before the base onViewCreated reads it.
        return if (stores.isNotEmpty()) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else if (locationAvailability == LocationStatus.LOCATION_AVAILABLE) {
            inflater.inflate(R.layout.myqt_no_nearby_stores, container, false)
        } else inflater.inflate(R.layout.myqt_location_services_disabled, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call adds no listener when the inflated layout has no go_to_settings_btn view.
        view.findViewById<SelectableTextView>(R.id.go_to_settings_btn)?.setOnClickListener {
            // The package name is needed to target this app's own settings page. The general
            // settings screen is the fallback.
            activity?.packageName?.let {
                IntentLauncher.openAppSettings(
                    context,
                    it
                )
            } ?: kotlin.run {
                IntentLauncher.openSettings(context)
            }
        }
    }

    companion object {
        fun newInstance(
            storeList: List<StoreLocationViewModel>,
            locationAvailability: LocationStatus
        ): NearbyStoresFragment {
            val fragment = NearbyStoresFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("Store Location View Models", ArrayList(storeList))
            // Stored as Serializable, and onCreateView reads it back with a cast to
            // LocationStatus.
            bundle.putSerializable("location_availability", locationAvailability)
            fragment.arguments = bundle
            return fragment
        }
    }
}
