/*
 * Holds the naming, image, description and calorie fields shared by every CatalogEntry subclass;
 * all are nullable, so absent JSON keys read as null.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

open class ProductDetails {
    @Json(name = "Name") var name: String? = null
    @Json(name = "ImageName") var imageName: String? = null
    @Json(name = "ImageUrl") var imageUrl: String? = null
    /**
     * Typed Any, so whatever JSON shape arrives is kept as is.
     */
    @Json(name = "ImageCaption") var imageCaption: Any? = null
    @Json(name = "ImageDescription") var imageDescription: String? = null
    @Json(name = "ShortDescription") var shortDescription: String? = null
    @Json(name = "LongDescription") var longDescription: String? = null
    @Json(name = "Calories") var calories: Int? = null
    @Json(name = "AdaDescription") var adaDescription: String? = null
}
