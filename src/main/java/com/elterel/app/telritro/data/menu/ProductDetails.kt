package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json as g_2

/**
 * These are the shared fields for CatalogEntry and every subclass. All are nullable, and
 * imageCaption is untyped.
 */
open class ProductDetails {
    @g_2(name = "Name") var name: String? = null
    @g_2(name = "ImageName") var imageName: String? = null
    @g_2(name = "ImageUrl") var imageUrl: String? = null
    @g_2(name = "ImageCaption") var imageCaption: Any? = null
    @g_2(name = "ImageDescription") var imageDescription: String? = null
    @g_2(name = "ShortDescription") var shortDescription: String? = null
    @g_2(name = "LongDescription") var longDescription: String? = null
    @g_2(name = "Calories") var calories: Int? = null
    @g_2(name = "AdaDescription") var adaDescription: String? = null
}
