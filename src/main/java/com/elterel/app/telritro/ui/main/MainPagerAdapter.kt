/*
 * Supplies the main ViewPager2 with one fragment per tab, built lazily by reflection and cached so
 * later calls return the same instance. Item ids are the cached instance's hash code, so a cleared
 * or replaced slot reports a different id than before. clearFragment and setFragmentArguments both
 * change this cache before notifying the adapter.
 */
package com.elterel.app.telritro.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.ui.find.FindFragment
import com.elterel.app.telritro.ui.myqt.MyQtFragment
import com.elterel.app.telritro.ui.order.tab.OrderTabFragment
import com.elterel.app.telritro.ui.qtpay.QTPayFragment
import offers.OfferTabFragment as OffersFragment2

class MainPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    private val fragments = arrayOf<Class<out Fragment>>(
        MyQtFragment::class.java,
        QTPayFragment::class.java,
        OrderTabFragment::class.java,
        FindFragment::class.java,
        OffersFragment2::class.java
    )
    /**
     * Parallel to fragments. A null slot means no instance exists yet, and getItemId then reports
     * NO_ID.
     */
    private val fragmentInstances = arrayOfNulls<Fragment>(fragments.size)
    override fun getItemCount() = fragments.size
    override fun containsItem(itemId: Long) = itemId != RecyclerView.NO_ID &&
            fragmentInstances.any { it?.hashCode()?.toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        // Each listed class needs an accessible no-argument constructor, or the reflective call
        // throws.
        val fragment = fragmentInstances[position] ?: fragments[position]
            .getDeclaredConstructor()
            .newInstance()
            .also { fragmentInstances[position] = it }
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return fragmentInstances[position]?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    fun clearFragment(position: Int) {
        fragmentInstances[position] = null
        notifyItemChanged(position)
    }

    fun getScreenName(position: Int): String? {
        val fragment = fragmentInstances[position]
        return (fragment as? MvpView)?.getTag2()
    }

    /**
     * Positions follow the order of the fragments array above.
     */
    fun tabToPosition(state: MainTab): Int {
        return when (state) {
            MainTab.MY_QT -> 0
            MainTab.QT_PAY -> 1
            MainTab.ORDER -> 2
            MainTab.STORES -> 3
            MainTab.OFFERS -> 4
        }
    }

    fun setFragmentArguments(position: Int, arguments: Bundle) {
        // A fragment already added has read its arguments: a fresh instance takes the new ones
        if (fragmentInstances[position]?.isAdded == true) clearFragment(position)
        // ensure the fragment instance exists before setting its arguments
        createFragment(position)
        val fragment = fragmentInstances[position]
        // The arguments go onto the cached instance that createFragment returns when the page is
        // bound again.
        fragment?.arguments = arguments

        notifyItemChanged(position)
    }
}
