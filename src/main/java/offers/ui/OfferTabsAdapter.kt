/*
 * Pager adapter whose pages come from the OfferTab enum: position n is the nth constant, which
 * supplies both the page fragment and its title string. Adding a constant with a string resource
 * and a createFragment adds a tab, and count, titles and items follow with no other change.
 */
package offers.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as j0_2
import app.telritro.com.telritro.R

class OfferTabsAdapter(
    private val context: Context,
    fm: FragmentManager
) : j0_2(fm) {

    override fun getCount(): Int {
        return OfferTab.values().size
    }

    override fun getItem(position: Int): Fragment {
        return OfferTab.values()[position].createFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(OfferTab.values()[position].resId)
    }

    fun indexOfTab(fragment: OfferTab): Int {
        // List.indexOf returns -1 for an absent element, so a present tab yields its ordinal, for
        // example DEALS gives 1.
        return OfferTab.values().indexOf(fragment)
    }

    enum class OfferTab(
        @StringRes val resId: Int,
    ) {

        COUPONS(R.string.coupons_label) {
            override fun createFragment(): Fragment {
                return CouponsFragment()
            }
        },

        DEALS(R.string.deals_label) {
            override fun createFragment(): Fragment {
                return DealsFragment()
            }
        },

        ;

        abstract fun createFragment(): Fragment

    }

}
