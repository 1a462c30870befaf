/*
 * Gives ViewPager2 a fixed, ordered array of fragments, returns the prebuilt instance for each
 * position and reports the array length as the count.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CreateAccountPagerAdapter(fragment: Fragment, private val childFragments: Array<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return childFragments[position]
    }

    override fun getItemCount() = childFragments.size
}
