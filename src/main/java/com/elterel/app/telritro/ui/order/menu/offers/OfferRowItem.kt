/*
 * Card view for one offer that looks up its icon, title and description views once inflation
 * finishes, then fills them in bindOffer. bindOffer keeps the offer and listener, sets both texts
 * and loads the image with Glide as a circle-cropped bitmap.
 */
package com.elterel.app.telritro.ui.order.menu.offers

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.telritro.com.telritro.R
import com.bumptech.glide.Glide
import com.elterel.app.telritro.domain.presentation.order.menu.offers.OfferViewModel
import com.bumptech.glide.request.RequestOptions

class OfferRowItem(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
    private lateinit var offerIcon: ImageView
    private lateinit var offerTitle: TextView
    private lateinit var offerDescription: TextView
    private var offerClickListener: OfferClickListener? = null

    private var offer: OfferViewModel? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // These lookups must run before bindOffer, which uses the lateinit fields and would throw
        // if they were still unset.
        offerIcon = findViewById(R.id.offer_icon)
        offerTitle = findViewById(R.id.offer_title)
        offerDescription = findViewById(R.id.offer_description)
    }

    fun bindOffer(item: OfferViewModel, listener: OfferClickListener) {
        offerClickListener = listener
        offer = item
        offerTitle.text = item.title
        offerDescription.text = item.description

        Glide.with(context).asBitmap()
            .load(item.imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(offerIcon)
    }

    interface OfferClickListener
}
