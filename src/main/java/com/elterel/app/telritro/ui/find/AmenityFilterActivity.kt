/*
 * An amenity filter screen that slides up over the caller and hands its list work to an injected
 * AmenitiesPresenter. onCreate injects, attaches this view, builds the list and listeners, and
 * only then calls presenter.onCreate. showAmenities replaces every row, while onAmenityClicked
 * swaps one row at its position. Every path out goes through finish, so the caller always gets
 * RESULT_OK.
 */
package com.elterel.app.telritro.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.ActivityFindFilterBinding
import com.elterel.app.telritro.domain.presentation.find.AmenitiesPresenter
import com.elterel.app.telritro.domain.presentation.find.AmenitiesView
import com.elterel.app.telritro.domain.presentation.find.AmenityClickListener
import com.elterel.app.telritro.domain.presentation.find.AmenityItem
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject

class AmenityFilterActivity : BaseActivity2<ActivityFindFilterBinding>(), AmenitiesView, AmenityClickListener {
    /**
     * Screen name passed to the base class for analytics.
     */
    override val analyticsTrackingScreenName = "Filter Amenities"
    @Inject
    override lateinit var presenter: AmenitiesPresenter

    private lateinit var amenityAdapter: AmenityAdapter

    private fun setupAmenityList() {
        // The activity is the adapter's click listener, so row taps come back through
        // onAmenityClicked.
        amenityAdapter = AmenityAdapter(this)
        with(binding.amenityList) {
            adapter = amenityAdapter
            layoutManager = LinearLayoutManager(this@AmenityFilterActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun bindListeners() {
        binding.saveFiltersBtn.setOnClickListener { presenter.loadAmenities() }
        binding.closeFiltersSelectableTextView.setOnClickListener { finish() }
    }

    override fun createBinding(inflater: LayoutInflater) = ActivityFindFilterBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
        // Must run before the presenter is used, because the presenter is lateinit and set only by
        // injection.
        getAppComponent(this).inject(this)
        setActionBarHomeEnabled(false)
        presenter.attachView(this)
        // Comes before presenter.onCreate because showAmenities uses the lateinit adapter and
        // would throw if called earlier.
        setupAmenityList()
        bindListeners()
        presenter.onCreate()
    }

    override fun finish() {
        // Set before super.finish so the result reaches the caller.
        setResult(RESULT_OK)
        super.finish()
        // Called after finish so the slide-down exit animation is used.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> finish()
        }
        // The super result is returned even after the close item has finished the activity.
        return super.onOptionsItemSelected(item)
    }

    override fun showAmenities(amenities: List<AmenityItem>) {
        amenityAdapter.setItems(amenities)
        // Redraws the whole list after its items are replaced.
        amenityAdapter.notifyDataSetChanged()
    }

    override fun onAmenityClicked(data: AmenityItem, position: Int) {
        amenityAdapter.updateItem(data, position)
    }
}
