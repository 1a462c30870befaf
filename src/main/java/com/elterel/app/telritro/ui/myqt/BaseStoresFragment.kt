/*
 * Shows a vertical list of store locations. The list is read from the fragment arguments under the
 * key that the subclasses' newInstance methods write. The parent fragment becomes the listener in
 * onAttach and is handed to the list adapter. onViewCreated reads the lateinit _stores field
 * directly, so the stores getter must already have run, as each subclass's onCreateView does.
 * Otherwise the field is unset when onViewCreated reads it. The list is filled only when there are
 * stores and a listener exists.
 */
package com.elterel.app.telritro.ui.myqt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat as c1_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.myqt.MyQtOrderCallback
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.VerticalSpacingDecoration

open class BaseStoresFragment : Fragment() {
    private lateinit var _stores: List<StoreLocationViewModel>

    // Reloads the store list from the fragment arguments
    protected val stores: List<StoreLocationViewModel>
        get() {
            // Runs on every access. Missing arguments or a missing key give an empty list, and
            // _stores is set as a side effect.
            _stores =
                arguments?.getParcelableArrayList("Store Location View Models") ?: ArrayList()
            return _stores
        }
    var listener: MyQtOrderCallback? = null
        private set
    private var storesAdapter: StoreListAdapter2? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when there is no parent fragment or the parent does not implement
        // MyQtOrderCallback. In that case onViewCreated creates no adapter and leaves the list
        // empty.
        listener = parentFragment as? MyQtOrderCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_myqt_stores, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty list means a subclass inflated a placeholder layout instead, so there is no
        // store_list to fill.
        if (_stores.isNotEmpty()) {
            listener?.let {
                storesAdapter = StoreListAdapter2(it)
                view.findViewById<RecyclerView>(R.id.store_list).apply {
                    adapter = storesAdapter
                    addItemDecoration(VerticalSpacingDecoration(32))
                    layoutManager =
                        LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                    // Keeps the list out of nested scrolling with an enclosing scrolling parent.
                    c1_2.setNestedScrollingEnabled(this, false)
                }

                // The adapter receives a new ArrayList holding the same items, not the _stores
                // list itself.
                val offerModels = ArrayList<StoreLocationViewModel>()
                offerModels.addAll(_stores)
                if (offerModels.any()) {
                    storesAdapter?.run {
                        setItems(offerModels)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
