/*
 * Preloads an image URL into Glide's cache without displaying it, using the injected context.
 */
package com.elterel.app.telritro.data.util

import android.content.Context
import com.bumptech.glide.Glide
import javax.inject.Inject

class GlideImageLoader @Inject constructor(
    private val context: Context
) : ImageLoader {
    override fun loadImage(imageUrl: String) {
        Glide.with(context).load(imageUrl).preload()
    }
}
