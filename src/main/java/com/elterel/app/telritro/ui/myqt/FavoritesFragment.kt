/*
 * Chooses which view the favorites tab shows. With saved stores it uses the shared list layout
 * from the base fragment. With no stores, it shows a "no favorites" layout when the listener
 * reports ready, and otherwise a create-account prompt.
 */
package com.elterel.app.telritro.ui.myqt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

class FavoritesFragment : BaseStoresFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading stores here also sets _stores before the base onViewCreated reads it.
        return if (stores.isNotEmpty()) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else if (listener?.isReady() == true) {
            inflater.inflate(R.layout.myqt_no_favorites, container, false)
        } else {
            inflater.inflate(R.layout.myqt_create_account_favorites, container, false)
        }
    }

    companion object {
        fun newInstance(storeList: List<StoreLocationViewModel>): FavoritesFragment {
            val fragment = FavoritesFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("Store Location View Models", ArrayList(storeList))
            fragment.arguments = bundle
            return fragment
        }
    }
}
