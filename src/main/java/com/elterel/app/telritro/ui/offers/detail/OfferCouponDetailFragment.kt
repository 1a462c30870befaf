/*
 * Fills the coupon layout from the offer passed in the arguments. It loads the coupon image and
 * the barcode image with Glide and sets the text fields. onCreate reads the offer. onCreateView
 * then creates a fresh binding and fills it each time, and if no offer was passed it returns the
 * layout unfilled.
 */
package com.elterel.app.telritro.ui.offers.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elterel.app.telritro.databinding.FragmentCouponDetailBinding
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel

class OfferCouponDetailFragment : Fragment() {

    private var offer: OfferViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offer = arguments?.getParcelable("Offer_Detail")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCouponDetailBinding.inflate(inflater, container, false)
        offer?.run {
            // Because the requests are bound to this fragment, Glide ties them to the fragment's
            // lifecycle, so a load still in flight does not outlive the view.
            Glide.with(this@OfferCouponDetailFragment)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.couponImage)
            // Screen readers announce the coupon image by the offer title.
            binding.couponImage.contentDescription = title
            Glide.with(this@OfferCouponDetailFragment)
                .load(barcodeImageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.couponBarcode)

            binding.couponTitle.text = title
            binding.couponExpiryDate.text = expirationDate
            binding.couponSubTitle.text = subTitle
            binding.couponDescription.text = description
            // The barcode value is also shown as text beside its image.
            binding.couponBarcodeText.text = barcodeString
        }
        return binding.root
    }
}
