/*
 * Runs the pickup-store selection screen: a search box with place suggestions, a list and a map of
 * store locations, and a pickup-time panel, all driven by an injected presenter. The activity acts
 * as the presenter's view, so most overrides just show or hide one binding view or forward to the
 * presenter. Taps, suggestion clicks and adapter or fragment callbacks go to the presenter, which
 * calls back into these methods. onCreate must inject and attach the presenter before the list,
 * search view and bound TextViews are set up, and onPostCreate then hands the stored list of
 * locations to the presenter.
 */
package com.elterel.app.telritro.ui.order

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView
import android.widget.SimpleCursorAdapter
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.databinding.ActivityPlaceNewOrderBinding
import com.elterel.app.telritro.domain.presentation.order.SearchLocationViewModel
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.presentation.order.StoreSelectionView
import com.elterel.app.telritro.domain.presentation.order.OrderNavigator
import com.elterel.app.telritro.domain.presentation.order.OrderView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.order.menu.OrderMenuActivity
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.OrderMapContract
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.setInvisible
import com.elterel.app.telritro.ui.util.show
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Serves as the presenter's OrderView, as listener for location rows and as listener for time-slot
 * rows; isChoosingPickupLocation switches it between choosing a store and choosing a pickup time.
 */
class NewOrderActivity : BaseActivity2<ActivityPlaceNewOrderBinding>(), OrderView, LocationViewHolder.LocationListener, TimeSlotAdapter.TimeSlotListener {


    /**
     * Column names for the suggestion MatrixCursor. NAME aliases SUGGEST_COLUMN_TEXT_1 so rows
     * land in the column SimpleCursorAdapter maps to text1, and ID is "_id" because CursorAdapter
     * requires a column of that name.
     */
    companion object {
        const val SUGGEST_COLUMN_TEXT_1 = "SUGGEST_COLUMN_TEXT_1"
        const val NAME = SUGGEST_COLUMN_TEXT_1
        const val PLACE_ID = "place_id"
        const val ID = "_id"
    }

    /**
     * Filled by getAppComponent(this).inject(this) in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: StoreSelectionView

    private lateinit var suggestionAdapter: SimpleCursorAdapter

    /**
     * Adapter for the store rows; onSaveInstanceState saves its items.
     */
    private lateinit var locationAdapter: GuestOrderViewModel

    override val analyticsTrackingScreenName = "New Order"

    /**
     * True while choosing a store, false while the pickup-time panel is open; dismiss and goBack
     * flip it through setPickupMode, and isSearchActive reports it.
     */
    private var isChoosingPickupLocation = true

    /**
     * Looked up by tag on every read, so it is null while no fragment with that tag is attached or
     * when it is not an OrderMapContract; callers use safe calls.
     */
    override val searchBar: OrderMapContract?
        get() = supportFragmentManager.findFragmentByTag("store_locations_map_fragment") as? OrderMapContract

    override val orderNavigator: OrderNavigator?
        get() = supportFragmentManager.findFragmentByTag("pickup_time_fragment") as? OrderNavigator

    /**
     * Injection must come before attachView, and setupSearchView must run before showPlaces or
     * showNotes can be called, since both use the lateinit suggestionAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAppComponent(this).inject(this)
        presenter.attachView(this)

        setupClickListeners()
        setupLocationList()
        setupSearchView()
        setActionBarHomeEnabled(false)
        bindViews()

        binding.coordinatorLayout.applyStatusBarPadding(this)

        // A launching intent carrying this string extra sends it to presenter.showAddress, the
        // same call a suggestion click makes with a place id.
        intent.extras?.getString("Order_Origintation")?.let{
            presenter.showAddress(it)
        }

        // Tapping anywhere on the collapsed search view expands it for typing.
        binding.searchView.setOnClickListener {
            (binding.searchView.setIconified(false))
        }

        // Gaining focus empties the query and sets a transparent background; losing focus restores
        // the background saved in setupSearchView.
        binding.searchView.setOnQueryTextFocusChangeListener { _, gainFocus ->
            if (gainFocus) {
                showToast2("")
                binding.searchView.setBackgroundResource(R.drawable.search_bar_background_transparent)
            } else {
                binding.searchView.background = searchBackground
            }
        }
    }

    /**
     * Original search view background, saved in setupSearchView before the focus listener can
     * replace it; null until then.
     */
    private var searchBackground: Drawable? = null

    private fun setupClickListeners() {
        // Registers callbacks only if the map fragment is already attached at this point;
        // otherwise none are set.
        searchBar?.setCallbacks(this)

        binding.changeLocation.setOnClickListener { presenter.showEmptyStores() }
        binding.mapLabel.setOnClickListener { presenter.showNoResults() }
        binding.listLabel.setOnClickListener { presenter.hideMap() }
        binding.selectedLocation.setOnClickListener { presenter.clearSearch() }
        binding.startOrderBtn.setOnClickListener { presenter.showSearchBar() }
    }

    override fun showToast2(placeDescription: String) {
        // Passing false replaces the text without submitting the query.
        binding.searchView.setQuery(placeDescription, false)
    }

    override fun showRetry() {
        presenter.showLoading()
    }

    override fun showHelp() {
        hide(binding.locationMapContainer)
    }

    override fun showPlaces(searchLocationViewModel: SearchLocationViewModel) {
        // swapCursor hands back the old cursor without closing it.
        suggestionAdapter.swapCursor(buildSuggestionCursor(searchLocationViewModel))
    }

    override fun searchTextChanges(): Observable<CharSequence> {
        // queryTextChangeEvents is an initial-value observable, so each subscriber first receives
        // the current query, then one item per change.
        return com.jakewharton.rxbinding2.widget.RxSearchView.queryTextChangeEvents(binding.searchView).map { it.queryText() }
    }

    override fun showFavorites() {
        hide(binding.noResultsFoundContainer.root)
    }

    override fun showSearchResults()  {
        hide(binding.mapSelectedLocationContainer)
    }

    override fun hideKeyboard() {
        hide(binding.listSelectedLocationContainer)
    }

    override fun showStoreFinder() {
        show(binding.noResultsFoundContainer.root)
    }

    override fun showDirections() {
        hide(binding.locationListContainer)
    }

    override fun clearCart() {
        show(binding.startOrderBtn)
    }

    @Suppress("SimplifyBooleanWithConstants")
    override fun isSearchActive() = isChoosingPickupLocation == true

    override fun setPickupMode(isChoosingPickupLocation: Boolean) {
        this.isChoosingPickupLocation = isChoosingPickupLocation
    }

    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    /**
     * The focus accessibility event moves screen-reader focus to the pickup label.
     */
    override fun showTimeSlots() {
        show(binding.searchView)
        binding.pickupLabel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onTimeSlotSelected(item: PickupTime) {
        presenter.addCartItem(item)
    }

    override fun showCheckout() {
        hide(binding.startOrderBtn)
    }

    override fun onBackPressed() {
        // The presenter is told before the default back handling finishes the activity.
        presenter.hideSearchBar()
        super.onBackPressed()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Saved state wins over intent extras, so a recreated activity gets back the list written
        // in onSaveInstanceState; with neither present, null goes to presenter.showStores.
        val bundle = savedInstanceState ?: intent.extras
        val locations: ArrayList<StoreLocationViewModel>? = bundle?.getParcelableArrayList("Store Location View Models")
        presenter.showStores(locations)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The cast requires the adapter's items to be an ArrayList, the type
        // putParcelableArrayList accepts.
        val list = locationAdapter.items as ArrayList<StoreLocationViewModel>
        outState.putParcelableArrayList("Store Location View Models", list)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            presenter.hideSearchBar()
        }
        // Returns true for every item, so all menu selections are consumed even though only
        // action_close acts.
        return true
    }

    override fun createBinding(inflater: LayoutInflater): ActivityPlaceNewOrderBinding {
        return ActivityPlaceNewOrderBinding.inflate(layoutInflater)
    }

    /**
     * Fills the selected-store card beside the list and refreshes the rows so they redraw against
     * the new selection.
     */
    override fun showStoreChoice(item: StoreLocationViewModel) {
        firstLineAddress.text = item.streetName
        secondLineAddress.text = item.secondAddress
        // let returns Unit, which is non-null, so the elvis branch runs only when locationDistance
        // is null.
        item.locationDistance?.let {
            showLocationDistance(it)
        } ?: hideLocationDistance()

        if (item.isFavorite) {
            show(favoriteLocation)
        } else {
            hide(favoriteLocation)
        }

        refreshLocationList()
    }

    /**
     * Fills the map's selected-store card; unlike showStoreChoice the distance is set raw, without
     * the 999+ cap, and the unit view is left as it is.
     */
    override fun addStore(item: StoreLocationViewModel) {
        mapFirstLineAddress.text = item.streetName
        mapSecondLineAddress.text = item.secondAddress
        mapLocationDistance.text = item.locationDistance

        if (item.isFavorite) {
            show(mapFavoriteLocation)
        } else {
            hide(mapFavoriteLocation)
        }

        refreshLocationList()
    }

    override fun showStoreList(locations: List<StoreLocationViewModel>) {
        locationAdapter.setItems(locations)
        // After new items arrive the list jumps back to the first row.
        binding.locationList.scrollToPosition(0)
    }

    override fun finish() {
        super.finish()
    }

    override fun showStoreDetailsCard(location: String, time: String, status: Int, storeAddress: String, offset: String, storePosition: Int) {
        // Packs the six values into a PickupInformation parcelled under "Pickup_info" for
        // OrderMenuActivity; this activity stays on the back stack.
        val pickupInfo = PickupInformation(location, time, status, storeAddress, offset, storePosition)

        val pickupInfoBundle = Bundle()
        pickupInfoBundle.putParcelable("Pickup_info", pickupInfo)
        val pickIntent = Intent(this, OrderMenuActivity::class.java).putExtras(pickupInfoBundle)

        startActivity(pickIntent)
    }

    override fun removeStore(location: StoreLocationViewModel) {
        presenter.showStoreDetails(location)
    }

    /**
     * A tapped row picks its store for pickup; a tapped map marker (onOrderChanged) only selects
     * its store on the map, whose card then picks it.
     */
    override fun onLocationClicked(item: StoreLocationViewModel, view: View) {
        presenter.deselectStore(item)
    }

    override fun showMenu() {
        presenter.showMap()
    }

    override fun onOrderChanged(location: StoreLocationViewModel) {
        presenter.selectStore(location)
    }

    override fun showOrderTypes() {
        show(binding.progressBar)
    }

    override fun showCartSummary() {
        hide(binding.listLabel)
    }

    override fun showStoreHours() {
        show(binding.listSelectedLocationContainer)
    }

    override fun showPickup() {
        show(binding.locationDisabledBanner.root)
    }

    override fun showCart() {
        show(binding.locationDisabledPermissionBanner.root)
    }

    override fun showAlert3(alertText: String?): io.reactivex.Completable {
        // A null text falls back to the kitchen outage string; the dialog has an empty title, and
        // the returned Completable comes from AlertDialogUtil.
        val message = alertText ?: getString(R.string.kitchen_outage_alert_text)

        return AlertDialogUtil.showOkDialog(this, "", message)
    }

    override fun showSubtotal() {
        show(binding.locationMapContainer)
    }

    override fun showDeliveryFee() {
        show(binding.mapLabel)
    }

    /**
     * Returns to store-choice mode: flag set, time panel and the fragment's time body hidden.
     * goBack does the reverse and also calls presenter.showMap.
     */
    override fun dismiss() {
        setPickupMode(true)
        hide(binding.pickupTimeContainer)
        orderNavigator?.hidePickupTimeBody()
    }

    override fun hideMapLabel() {
        hide(binding.mapLabel)
    }

    override fun hideCart() {
        hide(binding.locationDisabledBanner.root)
        hide(binding.locationDisabledPermissionBanner.root)
    }

    override fun showFees() {
        show(binding.mapSelectedLocationContainer)
    }

    override fun showTaxes() {
        show(binding.listLabel)
    }

    override fun showPromos() {
        show(binding.locationListContainer)
        // Besides showing the list, closes the soft keyboard using the search view's window token.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
    }

    override fun showNotes() {
        // A null cursor empties the suggestion dropdown.
        suggestionAdapter.swapCursor(null)
    }

    override fun goBack() {
        setPickupMode(false)
        presenter.showMap()
        show(binding.pickupTimeContainer)
        orderNavigator?.showPickupTimeBody()
    }

    override fun onBack() {
        presenter.showFilters()
    }

    override fun showRewards() {
        hide(binding.searchView)
    }

    override fun onSelectionCleared() {
        presenter.hideKeyboard()
    }

    override fun showLoyalty() {
        finish()
    }

    override fun showSummary() {
        hide(binding.progressBar)
    }

    private fun buildSuggestionCursor(viewModel: SearchLocationViewModel): Cursor {
        // Each place becomes one row with its index as _id; two places give rows (0, description0,
        // placeId0) and (1, description1, placeId1).
        val matrixCursor = MatrixCursor(arrayOf(NewOrderActivity.ID, NewOrderActivity.NAME, NewOrderActivity.PLACE_ID))
        viewModel.placeList.forEachIndexed { i, place ->
            matrixCursor.addRow(arrayOf<Any?>(i, place.description, place.placeId))
        }
        return matrixCursor
    }

    private lateinit var mapFirstLineAddress: TextView
    private lateinit var mapSecondLineAddress: TextView
    private lateinit var mapLocationDistance: TextView
    private lateinit var mapLocationDistanceUnit: TextView
    private lateinit var mapFavoriteLocation: ImageView

    private lateinit var firstLineAddress: TextView
    private lateinit var secondLineAddress: TextView
    private lateinit var locationDistance: TextView
    private lateinit var locationDistanceUnit: TextView
    private lateinit var favoriteLocation: ImageView

    /**
     * Views are found by id under the binding root, so each id must exist in the inflated layout;
     * the distance and unit views are later shown, hidden or filled by the show and hide distance
     * helpers and by addStore.
     */
    private fun bindViews() {
        firstLineAddress = binding.root.findViewById(R.id.firstLineAddress)
        secondLineAddress = binding.root.findViewById(R.id.secondLineAddress)
        favoriteLocation = binding.root.findViewById(R.id.favorite_location)

        mapFirstLineAddress = binding.root.findViewById(R.id.map_firstLineAddress)
        mapSecondLineAddress = binding.root.findViewById(R.id.map_secondLineAddress)
        mapFavoriteLocation = binding.root.findViewById(R.id.map_favorite_location)

        locationDistance = binding.root.findViewById(R.id.location_distance)
        locationDistanceUnit = binding.root.findViewById(R.id.location_distance_unit)
        mapLocationDistance = binding.root.findViewById(R.id.map_location_distance)
        mapLocationDistanceUnit = binding.root.findViewById(R.id.map_location_distance_unit)
    }

    private fun setupLocationList() {
        // Vertical list with a divider between rows; the adapter is built with this activity,
        // which also serves as LocationViewHolder.LocationListener.
        val myLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.locationList.layoutManager = myLayoutManager
        locationAdapter = GuestOrderViewModel(this)
        binding.locationList.adapter = locationAdapter
        binding.locationList.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
    }

    private fun setupSearchView() {
        // Maps the SUGGEST_COLUMN_TEXT_1 column to text1 in a one-line system row; the cursor
        // starts null until showPlaces supplies one.
        suggestionAdapter = SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
            arrayOf(SUGGEST_COLUMN_TEXT_1),
            intArrayOf(android.R.id.text1), 0)

        binding.searchView.suggestionsAdapter = this.suggestionAdapter
        // Runs once the suggestion adapter is set, so a showPlaces call from the presenter finds
        // it ready.
        presenter.refresh()
        this.searchBackground = binding.searchView.background
        binding.searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                // false leaves highlight handling to SearchView.
                return false
            }

            // Reads the tapped row, sends its description to presenter.showMessage and its place
            // id to presenter.showAddress, then clears focus, which triggers the focus listener
            // that restores the background; returning true tells SearchView the click is handled.
            override fun onSuggestionClick(position: Int): Boolean {
                val cursor = suggestionAdapter .cursor
                cursor.moveToPosition(position)
                updateQueryFromCursor(cursor)
                selectPlaceFromCursor(cursor)
                binding.searchView.clearFocus()
                return true
            }
        })
    }

    private fun refreshLocationList() {
        locationAdapter.notifyDataSetChanged()
    }

    private fun updateQueryFromCursor(cursor: Cursor) {
        presenter.showMessage(cursor.getString(cursor.getColumnIndexOrThrow(SUGGEST_COLUMN_TEXT_1)))
    }

    private fun selectPlaceFromCursor(cursor: Cursor) {
        val placeId = cursor.getString(cursor.getColumnIndexOrThrow(NewOrderActivity.PLACE_ID))
        presenter.showAddress(placeId)
    }

    private fun showLocationDistance(distance: String) {
        // The string is parsed as a double: "1234.5" shows "999+", "12.3" shows as is, and a
        // non-numeric string throws NumberFormatException.
        locationDistance.text = if (distance.toDouble() > 999) "999+" else distance
        show(locationDistance)
        show(locationDistanceUnit)
    }

    private fun hideLocationDistance() {
        // Invisible rather than gone, so the card keeps its layout space when no distance is
        // known.
        setInvisible(locationDistance)
        setInvisible(locationDistanceUnit)
    }

}
