/*
 * Runs the redeem flow for a game offer and then shows a win or loss fragment. onCreate injects
 * the presenter, attaches this view and forwards an optional origination string. It shows the
 * empty state and, whenever extras exist, redeems the "Offer_Id" int, which Bundle.getInt reports
 * as 0 if the key is absent. The RedeemView overrides return Completables built from Glide loads
 * and a fade-out animation, so the caller can chain them. showGameResult hides the background and
 * foreground images and adds the matching fragment over them.
 */
package com.elterel.app.telritro.ui.offers.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import app.telritro.com.telritro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.elterel.app.telritro.databinding.ActivityGameOfferDetailBinding
import com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper
import com.elterel.app.telritro.domain.presentation.offers.detail.GameRedeemResult
import com.elterel.app.telritro.domain.presentation.offers.detail.RedeemPresenter
import com.elterel.app.telritro.domain.presentation.offers.detail.RedeemView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.createEmitterListener
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.loadGifCompletable
import com.elterel.app.telritro.ui.util.loadImageCompletable
import com.elterel.app.telritro.ui.util.show
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GameOfferDetailActivity: BaseActivity2<ActivityGameOfferDetailBinding>(), RedeemView {

    @Inject
    override lateinit var presenter: RedeemPresenter

    @Inject
    lateinit var offerViewModelBuilder: OfferItemMapper

    override val analyticsTrackingScreenName = "Game Offer Detail"
    override fun getTag2(): String
        = analyticsTrackingScreenName

    override fun createBinding(inflater: LayoutInflater) = ActivityGameOfferDetailBinding.inflate(inflater)

    /**
     * One cross-fade factory is shared by the background and foreground loads;
     * setCrossFadeEnabled(true) fades the old image out while the new one fades in.
     */
    private val factory = DrawableCrossFadeFactory.Builder().apply {
        setCrossFadeEnabled(true)
    }.build()

    // Loads the placeholder background and header together, limited to 750 ms
    override fun getFallbackImage(): Completable
        = Completable.merge(listOf(
            Completable.create { emitter -> loadBackground(emitter) },
            Completable.create { emitter -> loadForeground(emitter) }
        )).timeout(750L, TimeUnit.MILLISECONDS, Schedulers.newThread())

    /**
     * Both image views are shown as soon as this method is called, but the fade-out starts only
     * when the returned Completable is subscribed. The Completable completes when that fade ends.
     */
    override fun getRetrySource(): Completable
        {
        binding.background.show()
        binding.foreground.show()

        // false lets each child animation keep its own interpolator; the 250 ms duration set on
        // the AnimationSet is applied to its children.
        val animation = AnimationSet(false)
        animation.addAnimation(AnimationUtils.loadAnimation(this@GameOfferDetailActivity, R.anim.fade_out_transition))
        animation.duration = 250L

        return Completable.create { emitter -> startFadeOutAnimation(animation, emitter) }
    }

    override fun loadImage(imageUrl: String): Completable {
        // The background is loaded as a bitmap so it can use bitmap cross-fade options.
        return binding.background.loadImageCompletable(imageUrl, BitmapTransitionOptions.withCrossFade(factory))
    }

    /**
     * The alt text is set right away, before the GIF request, which asks for a loop count of 1.
     */
    override fun loadImageWithAlt(imageUrl: String, altText: String?) = binding.foreground.run {
        contentDescription = altText
        loadGifCompletable(imageUrl, DrawableTransitionOptions.withCrossFade(factory), loopCount = 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)

        presenter.attachView(this)
        setActionBarHomeEnabled(true)
        binding.offerCouponDetailCoordinatorLayout.applyStatusBarPadding(this@GameOfferDetailActivity)

        // setOrigination is passed only when the extra exists, and runs before redeemOffer so the
        // presenter already has it.
        intent.extras?.getString("game_offer_origination")?.also(presenter::setOrigination)

        initLayout()
        intent.extras?.getInt("Offer_Id")?.also { offerId ->
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            presenter.redeemOffer(offerId)
        }
    }

    override fun onMenuCreated(menu: Menu?) {
        menu?.findItem(R.id.action_close)?.isVisible = false
    }


    override fun showGameResult(offer: GameRedeemResult) {
        // GameOutcome.WIN gives the coupon fragment, and every other outcome gives the loss
        // fragment.
        val detailFragment = when(offer.result == GameRedeemResult.GameOutcome.WIN) {
            true -> OfferCouponDetailFragment()
            false -> GameLossFragment()
        }
        // The offer is mapped through OfferItemMapper and stored under "Offer_Detail", the same
        // key DealDetailActivity reads.
        detailFragment.arguments = Bundle().apply { putParcelable("Offer_Detail", offerViewModelBuilder.map(offer.offerDetail)) }
        // The fragment is added rather than replaced, with fade-in and fade-out, and the
        // transaction is not put on the back stack.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_transition, R.anim.fade_out_transition)
            .add(R.id.fragment_container, detailFragment)
            .commit()
        binding.foreground.hide()
        binding.background.hide()
        binding.fragmentContainer.show()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        showProgress2()
    }


    private fun initLayout(){
        showEmptyState()
    }

    private fun startFadeOutAnimation(
        fadeOut: AnimationSet,
        emitter: CompletableEmitter
    ) {
        // The emitter completes when the fade ends, which completes the Completable returned by
        // getRetrySource.
        fadeOut.setAnimationListener(AnimationEndListener(emitter))
        binding.foreground.startAnimation(fadeOut)
    }

    private fun loadBackground(emitter: CompletableEmitter) {
        // createEmitterListener receives the emitter, so the outcome of this Glide request settles
        // its half of the merged fallback Completable.
        Glide.with(this@GameOfferDetailActivity)
            .load(R.drawable.gray_square)
            .listener(createEmitterListener(emitter))
            .into(binding.background)
    }

    private fun loadForeground(emitter: CompletableEmitter) {
        // The header is drawn at double size in both axes before its image loads.
        binding.foreground.scaleX = 2f
        binding.foreground.scaleY = 2f
        Glide.with(this@GameOfferDetailActivity)
            .load(R.drawable.telritro_header)
            .listener(createEmitterListener(emitter))
            .into(binding.foreground)
    }

}
