/*
 * Supplies a two-page ViewPager2: a favorites page at position 0 and a nearby-stores page at any
 * other position, built from the store lists and location status passed in.
 */
package com.elterel.app.telritro.ui.myqt

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elterel.app.telritro.domain.location.LocationStatus
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

internal class MyQtPagerAdapter(
    fragment: Fragment,
    private val favoriteStores: List<StoreLocationViewModel>,
    private val nearbyStores: List<StoreLocationViewModel>,
    private val locationDisabled: LocationStatus
) : FragmentStateAdapter(fragment) {

    /**
     * Holds the last fragment created for each position so getFragment can return it. Only
     * createFragment fills it, so a position not yet created returns null, and a recreated page
     * replaces the earlier entry.
     */
    private val fragments: MutableMap<Int, Fragment> = mutableMapOf()

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            FavoritesFragment.newInstance(favoriteStores)
        } else {
            NearbyStoresFragment.newInstance(nearbyStores, locationDisabled)
        }.also {
            // keep track of the registered fragments
            fragments[position] = it
        }
    }

    fun getFragment(position: Int): Fragment? = fragments[position]
}
