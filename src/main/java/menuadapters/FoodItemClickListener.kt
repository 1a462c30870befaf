package menuadapters

import android.view.View

/** Told when a food item tile of the sub-tier grid is tapped, with the item's id and name. */
interface FoodItemClickListener {
    fun onFoodItemClick(view: View, id: Int, name: String)
}
