package menuadapters

import android.view.View
import com.elterel.app.telritro.ui.order.menu.category.CategoryItem

/** Told when a sub-category tile of the sub-tier grid is tapped. */
interface CategoryItemClickListener {
    fun onCategoryClick(view: View, subCategory: CategoryItem)
}
