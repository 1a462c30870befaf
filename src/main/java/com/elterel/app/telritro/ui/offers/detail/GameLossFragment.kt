/*
 * Shows a looping GIF for a lost game, taken from the offer passed in the fragment arguments under
 * "Offer_Detail". The offer is read in onCreate so that onCreateView can use it; if no offer was
 * passed, the view is returned without an image. The screen has no presenter.
 */
package com.elterel.app.telritro.ui.offers.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elterel.app.telritro.databinding.FragmentLossDetailBinding
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import com.elterel.app.telritro.ui.base.ViewBindingFragment
import com.elterel.app.telritro.ui.util.loadLoopingGifWithDefaults

class GameLossFragment : ViewBindingFragment<FragmentLossDetailBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLossDetailBinding.inflate(inflater, container, false)
    override fun getTag2(): String
        = "Game Loss Screen"
    /**
     * Stays null when the arguments lack the "Offer_Detail" parcelable.
     */
    private var offer: OfferViewModel? = null
    override val presenter: MvpPresenter<*>?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offer = arguments?.getParcelable("Offer_Detail")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class call comes first because the binding is read right after it.
        super.onCreateView(inflater, container, savedInstanceState)
        offer?.run {
            // The image cross-fades in over the placeholder rather than appearing abruptly.
            binding.couponLossImage.loadLoopingGifWithDefaults(imageUrl, options = com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        }
        return binding.root
    }
}
