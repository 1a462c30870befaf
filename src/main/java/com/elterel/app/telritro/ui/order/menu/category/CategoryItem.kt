/*
 * Holds one menu category as a tree of nested subcategories and food items that can be flattened
 * into a Parcel and rebuilt from it. writeToParcel writes the id, name and image URL, then a count
 * followed by each child category written recursively, then a count followed by each FoodItem.
 * CREATOR reads the same fields in the same order, so the two must change together.
 */
package com.elterel.app.telritro.ui.order.menu.category

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

data class CategoryItem(
    val id: Int,
    val name: String?,
    val imageUrl: String?,
    val categories: ArrayList<CategoryItem>,
    val foodItems: ArrayList<FoodItem>
) : Parcelable, ViewStateMarker {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ParcelableCategoryItem(id=$id, name=$name, imageUrl=$imageUrl, categories=$categories, foodItems=$foodItems)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeString(imageUrl)
            // Each count comes before its entries so the reader knows how many nested records to
            // consume; a category with 2 subcategories and no foods writes 2, then two records,
            // then 0.
            writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(foodItems.size)
            foodItems.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem> = object : Parcelable.Creator<CategoryItem> {
            override fun createFromParcel(parcel: Parcel): CategoryItem {
                val categoryId = parcel.readInt()
                val categoryName = parcel.readString()
                val categoryImageUrl = parcel.readString()
                val subCatListSize = parcel.readInt()
                val categoryList = ArrayList<CategoryItem>(subCatListSize)
                for (i in 0 until subCatListSize) {
                    // The recursive read mirrors the recursive write, one level of nesting per
                    // call.
                    categoryList.add(CREATOR.createFromParcel(parcel))
                }
                val foodListSize = parcel.readInt()
                val foodItems = ArrayList<FoodItem>(foodListSize)
                for (i in 0 until foodListSize) {
                    foodItems.add(FoodItem.CREATOR.createFromParcel(parcel))
                }
                return CategoryItem(categoryId, categoryName, categoryImageUrl, categoryList, foodItems)
            }

            override fun newArray(size: Int): Array<CategoryItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
