/*
 * Root order-menu screen showing menu categories and an offers pager, driven by two injected
 * presenters. presenter handles categories and item options and is also exposed as presenter2 for
 * the base class. menuOfferPresenter handles offers and the progress indicator. onCreate attaches
 * both presenters, starts presenter, builds the list and pager, hides progress, and requests item
 * options when pickupInfo is available. The presenters call back through showCategories,
 * showOffers and the loading methods.
 */
package com.elterel.app.telritro.ui.order.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.ActivityStartOrderBinding
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategory
import com.elterel.app.telritro.domain.presentation.order.menu.offers.OfferViewModel
import com.elterel.app.telritro.ui.order.menu.category.MenuCategoryAdapter
import com.elterel.app.telritro.ui.order.menu.category.MenuCategoryViewHolder
import com.elterel.app.telritro.ui.order.menu.offers.OfferPagerAdapter
import com.elterel.app.telritro.ui.order.menu.offers.OfferRowItem
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject
import order.menu.presenter.CartPresenter
import order.menu.presenter.ItemOptionsView
import order.menu.presenter.MenuScreenView
import order.menu.presenter.MenuView

/**
 * Order menu screen showing the menu categories and the offers pager.
 */
class OrderMenuActivity : BaseMenuItemActivity<MenuView, ActivityStartOrderBinding>(),
    MenuView, MenuCategoryViewHolder.CategoryClickListener {

    companion object {
        /**
         * Horizontal pager padding in pixels. With clipToPadding off, the neighbouring offer pages
         * show inside these 30-pixel margins.
         */
        private const val LEFT = 30
        private const val RIGHT = 30
    }

    /**
     * The same object is returned by presenter2 as a CartPresenter<MenuView>.
     */
    @Inject override lateinit var presenter: ItemOptionsView
    @Inject lateinit var menuOfferPresenter: MenuScreenView
    private lateinit var menuCategoryAdapter: MenuCategoryAdapter
    private lateinit var offerAdapter: OfferPagerAdapter

    override val analyticsTrackingScreenName = "Menu Root"

    override fun createBinding(inflater: LayoutInflater) =
        ActivityStartOrderBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAppComponent(this).inject(this)
        presenter.attachView(this)
        menuOfferPresenter.attachView(this)
        presenter.onCreate()

        setupCategoryList()
        setupOffersPager()

        menuOfferPresenter.hideProgress()

        binding.menuCategoryCoordinatorLayout.applyStatusBarPadding(this)

        setActionBarHomeEnabled(false)

        // Without pickupInfo, no item options are requested. Otherwise its store, time offset,
        // time and menu id are passed on.
        pickupInfo?.let {
            presenter.showItemOptions(it.storeId, it.timeOffset, it.time, it.menuId)
        }
    }

    private fun setupOffersPager() {
        // Starts with no offers until showOffers fills it. The click listener overrides nothing,
        // so it uses only the interface's own members.
        offerAdapter = OfferPagerAdapter(emptyList(), object : OfferRowItem.OfferClickListener {})
        binding.offersPager.adapter = offerAdapter
        binding.offersPager.clipToPadding = false;
        binding.offersPager.setPadding(LEFT, 0, RIGHT, 0);
    }

    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    /**
     * The getter returns the current presenter each time it is read.
     */
    override val presenter2: CartPresenter<MenuView>
        get() = presenter

    override fun onDestroy() {
        super.onDestroy()
        // menuOfferPresenter is torn down after the base class's own destruction.
        menuOfferPresenter.onDestroy()
    }

    override fun showCategories(categories: List<MenuCategory>) {
        menuCategoryAdapter.setItems(categories)
        // After the categories are replaced, the list returns to the top, so the first new
        // category is visible.
        binding.menuCategoryList.scrollToPosition(0)
    }

    override fun showOffers(offerList: ArrayList<OfferViewModel>) {
        offerAdapter.setOffers(offerList)
        // Keeps as many off-screen pages as there are offers. For example, 4 offers means every
        // page stays created while swiping.
        binding.offersPager.offscreenPageLimit = offerList.size
    }

    override fun showEmptyState() {
        // An empty menu is handed to the base class's outage-cleared handling.
        onOutageCleared()
    }

    override fun showLoading() {
        binding.menuProgressBar.show()
    }

    override fun hideLoading() {
        binding.menuProgressBar.hide()
    }

    private fun setupCategoryList() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.menuCategoryList.layoutManager = layoutManager

        menuCategoryAdapter = MenuCategoryAdapter(this)
        binding.menuCategoryList.adapter = menuCategoryAdapter

        // Draws a divider between vertically stacked category rows.
        binding.menuCategoryList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun onCategoryClick(item: MenuCategory, view: View) {
        // Opening the category is handled by the base class's openMenuCategory.
        openMenuCategory(item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // Only the close item triggers the progress indicator. Every item is reported as
            // handled, so none falls through to the default handling.
            menuOfferPresenter.showProgress()
        }
        return true
    }
}
