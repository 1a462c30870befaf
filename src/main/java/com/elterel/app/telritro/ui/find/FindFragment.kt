/*
 * Hosts the find screen: a search bar with place suggestions above a two-page pager holding a list
 * page and a map page, plus banners, a filter button and a preferred-fuel row. Presenter callbacks
 * arrive through the view interfaces and mostly show or hide views, fill the suggestion cursor or
 * launch intents. onCreate injects and attaches the presenter before any view exists.
 * onViewCreated then wires the listeners and the search view, which must happen before
 * observeSearchText or a suggestion callback touches those lateinit fields. The filter and fuel
 * screens report back through onActivityResult, which reloads the locations.
 */
package com.elterel.app.telritro.ui.find

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SearchView
import android.widget.SimpleCursorAdapter

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import app.telritro.com.telritro.R

import com.elterel.app.telritro.databinding.FindFragmentBinding
import com.elterel.app.telritro.domain.presentation.account.SelectableAccountItem
import com.elterel.app.telritro.domain.presentation.find.FindBaseView
import com.elterel.app.telritro.domain.presentation.find.FindAmenityView
import com.elterel.app.telritro.domain.presentation.find.FindHostView
import com.elterel.app.telritro.domain.presentation.find.FindMapView
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.presentation.order.SearchLocationViewModel
import com.elterel.app.telritro.ui.account.PreferredFuelActivity
import com.elterel.app.telritro.ui.base.ViewBindingFragment
import com.elterel.app.telritro.ui.order.GuestOrderDialogFragment
import com.elterel.app.telritro.ui.order.GuestOrderNavigator
import com.elterel.app.telritro.ui.util.IntentLauncher
import com.elterel.app.telritro.ui.util.NumberCircleDrawable
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.setInvisible
import com.elterel.app.telritro.ui.util.show

import io.reactivex.Observable

import javax.inject.Inject

import com.jakewharton.rxbinding2.widget.RxSearchView as SearchViewEvents

class FindFragment : ViewBindingFragment<FindFragmentBinding>(), FindAmenityView, FindHostView, GuestOrderNavigator {

    /**
     * Runs after request 102 returns RESULT_OK, then is reset to a no-op so that a later result
     * does not repeat it.
     */
    private lateinit var loginCompleteCallback: () -> Unit

    @Inject
    override lateinit var presenter: FindMapView
    lateinit var searchView: SearchView
    private lateinit var suggestionAdapter:SimpleCursorAdapter

    private lateinit var fragmentAdapter: FindPagerAdapter

    private val analyticsTrackingScreenName = "Find A QT"
    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    /**
     * Request codes match the launches in bindListeners: 104 comes from the filter button and 105
     * from the fuel edit button. Each shows child progress and then reloads locations with
     * firstLoad set. Any other code, or a result that is not OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loginCompleteCallback.invoke()
                    loginCompleteCallback = {}
                }
            }
            // Amenity filter result
            104 -> if (resultCode == Activity.RESULT_OK) {
                showProgress()
                presenter.fetchLocations(firstLoad = true)
                presenter.requestLocationPermission()
            }
            // Preferred fuel result
            105 -> if (resultCode == Activity.RESULT_OK) {
                showProgress()
                presenter.fetchLocations(firstLoad = true)
                presenter.showEmptyState()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, since presenter is lateinit and attachView on the next line
        // would throw if it were still unset.
        context?.getAppComponent()?.inject(this)
        presenter.attachView(this)

        // Passes the "favorite_store" parcelable argument, or null when the fragment has no
        // arguments or no such key.
        presenter.removeOrder(this.arguments?.getParcelable("favorite_store"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.fetchLocations(firstLoad = true, forceRefresh = false)

        // With swiping turned off, pages change only through the tab group listener, selectMapTab
        // or other code.
        binding.fragmentPager.isUserInputEnabled = false
        binding.findSearchView.setOnClickListener { onSearchViewClicked(it) }

        binding.findContainer.applyStatusBarPadding(activity as Activity)

        bindListeners()

        setupSearchView(binding.findSearchView)
        // Both page fragments are created anew each time the view is created and are handed to the
        // adapter.
        fragmentAdapter = FindPagerAdapter(this, FindListFragment(), FindMapFragment())
        binding.fragmentPager.adapter = fragmentAdapter

        // When an order is already selected, the map page opens directly without animation.
        if (presenter.getSelectedOrder() != null) {
            selectMapTab()
        }

        presenter.onCreate()

    }

    private fun onSearchViewClicked(it: View) {
        binding.findSearchView.isIconified = false
    }

    /**
     * The adapter starts with no cursor. showCart supplies one whose column names match the from
     * array, and hideError removes it.
     */
    private fun setupSearchView(searchView: SearchView) {
        this.searchView = searchView
        suggestionAdapter = SimpleCursorAdapter(
            this.context,
            android.R.layout.simple_list_item_1,
            null,
            arrayOf("SUGGEST_COLUMN_TEXT_1"),
            intArrayOf(android.R.id.text1),
            0
        )
        searchView.suggestionsAdapter = suggestionAdapter
        presenter.dismissDialog()
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionClick(position: Int): Boolean {

                // The adapter's cursor is the one last set by showCart. Moving to the clicked
                // position lets both helpers read that row's text and place_id.
                val selectedView: CursorAdapter = suggestionAdapter
                val cursor: Cursor = selectedView.cursor
                cursor.moveToPosition(position)

                setQueryFromCursor(cursor)
                selectPlaceFromCursor(cursor)

                // Dropping focus runs the focus listener below, which restores the tabs and the
                // original background.
                searchView.clearFocus()
                // Returning true tells SearchView that the click is handled, so it skips its
                // default handling.
                return true
            }

            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

        })

        // Saved once so that the focus-lost branch can restore the background that the white one
        // replaces on focus.
        val originalDrawable = searchView.background
        searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.tabGroup.setInvisible()
                binding.tabHeaderContainer.hide()
                // Gaining focus always starts from an empty query.
                searchView.setQuery("", false)
                searchView.setBackgroundResource(R.drawable.search_bar_background_white)
                searchView.isIconified = false
            } else {
                binding.tabHeaderContainer.show()
                binding.tabGroup.show()
                searchView.background = originalDrawable

                val query = searchView.query
                // A search left empty collapses back to the icon, while a non-blank query keeps
                // the field open.
                if (query.isNullOrBlank())
                    searchView.isIconified = true
            }

        }

    }

    private fun setQueryFromCursor(cursor: Cursor) {
        val index = cursor.getColumnIndex("SUGGEST_COLUMN_TEXT_1")
        // getColumnIndex returns -1 for an unknown column, so a cursor without this column leaves
        // the query unchanged.
        if (index < 0)
            return
        val description = cursor.getString(index)
        searchView.setQuery(description, false)
    }

    private fun selectPlaceFromCursor(cursor: Cursor) {
        // Progress is shown before the column check, so it stays on even when the row has no
        // place_id.
        showProgress()

        val index = cursor.getColumnIndex("place_id")
        if (index < 0)
            return
        val placeId = cursor.getString(index)
        presenter.showMessage(placeId)
    }

    private fun selectMapTab() {
        binding.fragmentPager.setCurrentItem(1, false)
        binding.mapButton.isChecked = true
    }

    override fun hideError() {
        // Removing the cursor empties the suggestion list.
        suggestionAdapter.swapCursor(null)
    }

    override fun showCart(searchLocationViewModel: SearchLocationViewModel?) {
        // CursorAdapter requires the _id column; the other two columns feed the displayed text and
        // the place lookup. Two predictions give rows (0, first description, first id) and (1,
        // second description, second id). A null model or list gives an empty cursor.
        val cursor = MatrixCursor(arrayOf("_id", "SUGGEST_COLUMN_TEXT_1", "place_id"))
        var i = 0

        for (prediction in searchLocationViewModel?.placeList.orEmpty()) {
            cursor.run {
                addRow(arrayOf<Any?>(i++, prediction.description, prediction.placeId))
            }
        }

        suggestionAdapter.swapCursor(cursor)
    }

    override fun showOrderDetails(data: StoreLocationViewModel) {
        context?.let { context -> presenter.openOrderDetails(data, context) }
    }

    override fun showNoResults() {
        binding.locationDisabledBanner.root.hide()
        binding.locationDisabledPermissionBanner.root.hide()
    }

    override fun showOrderAlert(data: StoreLocationViewModel) {
        presenter.selectOrder(data)
    }

    override fun onBrowse(storeNumber: Int?) {
        context?.let {
            // first throws NoSuchElementException when no order has this store number. A null
            // number matches only an order whose number is also null.
            val storeLocationViewModel = presenter.getOrders().first {
                it.storeNumber == storeNumber
            }
            presenter.shareOrder(storeLocationViewModel, it)
        }
    }

    override fun dismissKeyboard() {
        binding.locationDisabledPermissionBanner.root.show()
    }

    override fun showBadge(badgeCount: Int) {
        val guestOrderDialogFragment = GuestOrderDialogFragment(this, badgeCount)
        activity?.supportFragmentManager?.let { guestOrderDialogFragment.show(it, "guest_order_dialog_fragment") }
    }

    override fun showMessage(location: String) {
        context?.let { IntentLauncher.openDirections(it, location) }
    }

    override fun showError(phoneNumber: String) {
        context?.let { IntentLauncher.dialPhone(it, phoneNumber) }
    }

    override fun showLoginPrompt(preferredFuelType: SelectableAccountItem) {
        binding.loginStatement.hide()
        binding.preferredFuelType.setText(preferredFuelType.name)
        binding.preferredFuelContainer.show()
    }

    override fun scrollToPosition(amenityCount: Int) {
        // A count of 0 removes the badge. A count of 3 draws a red circle with a white 3 at the
        // button's right, and the content description switches to the label that takes the count.
        val numberCircleDrawable = if (amenityCount == 0) null else NumberCircleDrawable(binding.root.context, amenityCount, R.color.red, R.color.white, 14F)
        binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.ic_filter, null), null, numberCircleDrawable, null)
        binding.filtersBtn.contentDescription = if (amenityCount == 0) resources.getString(R.string.filter_accessibility_label_zero_selected) else resources.getString(R.string.filter_accessibility_label_some_selected, amenityCount)
    }

    override fun clearInput() {
        binding.loginStatement.setLoggedIn(false)
        binding.preferredFuelContainer.hide()
    }

    override fun showProgress() {
        // FragmentStateAdapter adds the pager pages to this fragment's childFragmentManager, so
        // this reaches the pages that implement FindBaseView. Before they are attached, nothing
        // happens.
        for (fragment in this.childFragmentManager.fragments) {
            if (fragment is FindBaseView)
                fragment.showProgress()
        }
    }

    override fun setRefreshing(enable: Boolean) {
        enable.let {
            // true shows the filter button and false hides it.
            if (it) binding.filtersBtn.show() else binding.filtersBtn.hide()
        }
    }

    override fun showLoadingIndicator() {
        binding.locationDisabledBanner.root.show()
    }

    /*
      GuestOrderNavigator
     */
    override fun onCreateAccount(storeNumber: Int?) {
        (activity as? GuestOrderNavigator)?.onCreateAccount(storeNumber)
    }

    override fun onLogin(storeNumber: Int?) {
        (activity as? GuestOrderNavigator)?.onLogin(storeNumber)
    }

    override fun onMoreQTPayInfo() {
        (activity as? GuestOrderNavigator)?.onMoreQTPayInfo()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FindFragmentBinding {
        return FindFragmentBinding.inflate(layoutInflater)
    }

    private
    fun bindListeners() {
        // Each radio button's tag must be a page index stored as a string. A missing or
        // non-numeric tag throws on the cast or the parse.
        binding.tabGroup.setOnCheckedChangeListener { buttonView: RadioGroup?, id: Int ->
            val pagerPosition = (binding.root.findViewById<View>(id) as RadioButton).tag as String
            binding.fragmentPager.setCurrentItem(Integer.parseInt(pagerPosition), true)
        }

        binding.findSearchView.setOnQueryTextFocusChangeListener { _, hasFocus -> if (hasFocus) binding.tabGroup.hide() else binding.tabGroup.show() }
        binding.editFuelType.setOnClickListener {
            // The result comes back in onActivityResult under code 105.
            startActivityForResult(Intent(context, PreferredFuelActivity::class.java), 105) }
        binding.filtersBtn.setOnClickListener {
            startActivityForResult(Intent(context, AmenityFilterActivity::class.java), 104)
        }

        binding.fragmentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The filter button shows on the list page, shows on the map page only while no
                // order is selected, and is hidden for any other position.
                setRefreshing(when (position) {
                    0 -> true
                    1 -> !presenter.getOrders().any { it.isSelected }
                    else -> false
                })
            }
        })
    }

    /**
     * searchView is assigned in setupSearchView, so this may only be called after onViewCreated.
     * It emits the query text on each text change.
     */
    override fun observeSearchText(): Observable<CharSequence> {
        return SearchViewEvents.queryTextChangeEvents(searchView)
                .map { it.queryText() }
    }
}
