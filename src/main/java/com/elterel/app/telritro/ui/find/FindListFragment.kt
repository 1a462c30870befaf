/*
 * Shows store search results as a vertical list inside a parent fragment that must implement
 * FindHostView. In onCreate it is injected and attached to its own presenter. In onCreateView it
 * takes the parent's presenter, builds the adapter and requests the route while a blocking screen
 * covers the list. Results and favourite changes come in through streams taken from the parent's
 * presenter: a results update replaces every row, a favourite update patches one row, and both
 * hide the blocking screen.
 */
package com.elterel.app.telritro.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.FindListBinding
import com.elterel.app.telritro.domain.find.LocationsUpdateResult
import com.elterel.app.telritro.domain.presentation.find.FindContentView
import com.elterel.app.telritro.domain.presentation.find.FindHostView
import com.elterel.app.telritro.domain.presentation.find.FindMapView
import com.elterel.app.telritro.domain.presentation.find.FindRouteView
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.base.ViewBindingFragment
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.Notification as Response

class FindListFragment : ViewBindingFragment<FindListBinding>(), FindContentView {
    /**
     * Filled by injection in onCreate, which must happen before attachView on the next line.
     */
    @Inject override lateinit var presenter: FindRouteView
    /**
     * Assigned only in onCreateView, so observeFavorites and observeQueries throw
     * UninitializedPropertyAccessException if called before then.
     */
    lateinit var rootPresenter: FindMapView

    private lateinit var listAdapter: FindListAdapter
    private lateinit var findRoot: FindHostView

    private val analyticsTrackingScreenName: String = "Find List"

    override fun getTag2(): String = analyticsTrackingScreenName

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FindListBinding.inflate(inflater)

    override fun observeFavorites(): Observable<Response<StoreLocationViewModel>> = rootPresenter.observeOrders()

    override fun showOrder(result: StoreLocationViewModel) = updateStore(result)

    override fun observeQueries(): Observable<Response<LocationsUpdateResult>> = rootPresenter.observeResults()

    /**
     * Only allStores from the result is shown; any other part of the update is ignored here.
     */
    override fun onResultSelected(result: LocationsUpdateResult) = showResults(result.locations.allStores)

    override fun showProgress() {
        binding.root.findViewById<View>(R.id.blocking_screen).show()
    }

    override fun showSearchResults() {
        binding.root.findViewById<View>(R.id.blocking_screen).hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.getAppComponent()?.inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Fails with a cast exception unless the parent fragment implements FindHostView.
        findRoot = parentFragment as FindHostView
        // Throws if the host has not created its presenter yet.
        rootPresenter = findRoot.presenter!!

        setUpList()

        presenter.showRoute()
        // The blocking screen stays up until a results or favourite update calls
        // showSearchResults.
        showProgress()
        return binding.root
    }

    private fun setUpList() {
        // The location flag is read once here, so later changes are not seen by rows until the
        // adapter is rebuilt.
        listAdapter = FindListAdapter(findRoot, rootPresenter.isLocationEnabled())
        with(binding.locationList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = listAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun updateStore(result: StoreLocationViewModel) {
        // Only the first row with the same storeId is changed; for example, storeId 7 with
        // isFavorite true sets that flag on row 7. If no row matches, nothing changes, yet the
        // list is still redrawn and the blocking screen hidden.
        listAdapter.items.firstOrNull { it.storeId == result.storeId }?.isFavorite = result.isFavorite
        listAdapter.notifyDataSetChanged()
        showSearchResults()
    }

    private fun showResults(list: List<StoreLocationViewModel>) {
        listAdapter.setItems(list)
        showSearchResults()

        // An empty result shows the no-results view over the now empty list.
        if (list.isEmpty()) binding.noResultsFound.root.show() else binding.noResultsFound.root.hide()
    }
}
