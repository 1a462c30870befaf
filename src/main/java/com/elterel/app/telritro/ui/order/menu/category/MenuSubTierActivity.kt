/*
 * Shows one level of the menu tree. It reads the subcategories, food items and title from the
 * launching Intent and gives the combined list to the injected presenter. The list comes back
 * through showCategories and fills a two-column grid. onCreate runs injection before it attaches
 * the presenter, and it builds the adapter before it reads the extras, because showCategories uses
 * the lateinit adapter. Tapping a subcategory opens another level through launchMenuSubTier, and
 * tapping a food item opens MenuItemDetailActivity.
 */
package com.elterel.app.telritro.ui.order.menu.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.MenuSubTierBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryPresenter
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryView
import com.elterel.app.telritro.ui.order.menu.BaseMenuItemActivity
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailActivity
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject
import menuadapters.CategoryItemClickListener
import menuadapters.CategoryItemsAdapter
import menuadapters.FoodItemClickListener
import order.menu.presenter.CartPresenter

class MenuSubTierActivity :
    BaseMenuItemActivity<MenuCategoryView, MenuSubTierBinding>(),
    MenuCategoryView {

    /**
     * Puts the tapped food's id and name into a Bundle, attaches the Bundle to an Intent for
     * MenuItemDetailActivity and starts that activity.
     */
    private val foodItemListener = object : FoodItemClickListener {
        override fun onFoodItemClick(view: View, id: Int, name: String) {
            Bundle()
                .apply {
                    putInt("menu_food_item_id", id)
                    putString("Menu_Category_Title", name)
                }.let { bundle ->
                    Intent(view.context, MenuItemDetailActivity::class.java)
                        .apply {
                            putExtras(bundle)
                        }.let { intent ->
                            startActivity(intent)
                        }
                }
        }
    }

    private val categoryListener = object : CategoryItemClickListener {
        override fun onCategoryClick(view: View, subCategory: CategoryItem) {
            launchMenuSubTier(subCategory)
        }
    }

    /**
     * Created in setupRecyclerView; using it before then, for example through an early
     * showCategories, throws UninitializedPropertyAccessException.
     */
    private lateinit var menuCategoryItemAdapter: CategoryItemsAdapter

    @Inject
    override lateinit var presenter: MenuCategoryPresenter

    override val analyticsTrackingScreenName: String = "Menu Subcategory"
    /**
     * Exposes the same injected presenter under the CartPresenter type that the base activity
     * declares.
     */
    override val presenter2: CartPresenter<MenuCategoryView>
        get() = presenter

    override fun showCategories(items: List<ViewStateMarker>) {
        menuCategoryItemAdapter.setItems(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection fills the lateinit presenter, so it has to run before attachView.
        getAppComponent(this).inject(this)

        presenter.attachView(this)
        presenter.onCreate()

        setActionBarHomeEnabled(true)

        binding.menuCategoryItemCoordinatorLayout.applyStatusBarPadding(this)
        setupRecyclerView()
        readIntentExtras()
    }

    override fun showKitchenOutage() {
        onOutageCleared()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Choosing the close action tells the presenter first, and normal menu handling still runs
        // afterwards.
        if (item.itemId == R.id.action_close) {
            presenter.onKitchenOutage()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createBinding(inflater: LayoutInflater): MenuSubTierBinding {
        return MenuSubTierBinding.inflate(layoutInflater)
    }

    private fun readIntentExtras() {
        val categoryItems = intent.extras?.getParcelableArrayList<CategoryItem>("Menu_Category_Item")
        val foodItems = intent.extras?.getParcelableArrayList<FoodItem>("menu_food_item")
        val title = intent.extras?.getString("Menu_Category_Title")

        // Subcategories come first, then food items, and a missing extra is skipped, so an Intent
        // with neither gives an empty list.
        val itemsList: MutableList<ViewStateMarker> = arrayListOf()
        categoryItems?.forEach { itemsList.add(it) }
        foodItems?.forEach { itemsList.add(it) }

        presenter.setCategories(itemsList)

        title?.let { setActionBarTitle(it) }
    }

    private fun setupRecyclerView() {
        binding.menuCategoryItemsList.apply {
            menuCategoryItemAdapter = CategoryItemsAdapter(categoryListener, foodItemListener)
            layoutManager = GridLayoutManager(context, 2)
            adapter = menuCategoryItemAdapter
        }
    }
}
