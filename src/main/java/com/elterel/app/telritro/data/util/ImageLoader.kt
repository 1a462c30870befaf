/*
 * Abstracts loading an image from a URL string.
 */
package com.elterel.app.telritro.data.util

interface ImageLoader {
    fun loadImage(imageUrl: String)
}
