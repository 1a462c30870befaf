/*
 * Serves a fixed two-page pager: position 0 returns the list fragment and position 1 returns the
 * map fragment, reusing the instances passed in.
 */
package com.elterel.app.telritro.ui.find

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FindPagerAdapter(fragment: Fragment, listFragment: FindListFragment, mapFragment: FindMapFragment) : FragmentStateAdapter(fragment) {

    private val fragments = arrayOf<Fragment>(listFragment, mapFragment)

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
