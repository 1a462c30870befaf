/*
 * Order confirmation screen that shows pickup time, store address, pickup type and an order
 * summary, acting as the CheckoutView of an injected CartCheckoutPresenter. In onCreate the
 * activity is injected, wires its buttons, attaches itself to the presenter, then reads the pickup
 * and OrderConfirmation parcelables from the intent and gives the confirmation and presenter to an
 * OrderSummaryViewModel. The CheckoutView callbacks fill the screen: showCart sets text, the
 * directions address and the Compose summary, and showBanner loads an offer GIF before animating
 * the offer card in. close relaunches MainActivity on its order tab.
 */
package com.elterel.app.telritro.ui.order.checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelLazy
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.checkout.CartCheckoutPresenter
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutView
import com.elterel.app.telritro.databinding.OrderConfirmationBinding
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.main.MainActivity
import com.elterel.app.telritro.ui.offers.detail.GameOfferDetailActivity
import com.elterel.app.telritro.ui.order.PickupInformation
import com.elterel.app.telritro.ui.order.checkout.composables.OrderCompleteView
import com.elterel.app.telritro.ui.util.IntentLauncher
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.loadLoopingGifWithDefaults
import com.elterel.app.telritro.ui.util.setTopMarginRes
import com.elterel.app.telritro.ui.util.show
import app.errors.ErrorCode
import app.order.confirmation.OrderConfirmation
import resources.AnnouncementBanner as OfferBanner
import offers.Offer
import javax.inject.Inject

class ConfirmActivity : BaseActivity2<OrderConfirmationBinding>(), CheckoutView {

  /**
   * Also sent as the origination extra when opening an offer's detail screen.
   */
  override fun getTag2(): String {
    return analyticsTrackingScreenName
  }

  @Inject
  override lateinit var presenter: CartCheckoutPresenter

  private var pickupLocation: PickupInformation? = null
  /**
   * Copied from the confirmation in onCreate; stays null when that extra is missing and is passed
   * as is to the dialer.
   */
  private var storePhoneNumber: String? = null
  /**
   * Built by showCart as "street, city, state"; until then it is null and openDirections sends an
   * empty string.
   */
  private var directionLocation: String? = null

  override val analyticsTrackingScreenName = "Order Confirmation"

  /**
   * Created lazily on first access in this activity's ViewModelStore with the default factory; the
   * null producer makes CreationExtrasProvider use the activity's default extras.
   */
  private val confirmationViewModel: OrderSummaryViewModel by ViewModelLazy(
    OrderSummaryViewModel::class,
    ViewModelStoreProvider(this),
    DefaultFactoryProvider(this),
    CreationExtrasProvider(null, this)
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before any presenter use, or the lateinit property throws.
    getAppComponent().inject(this)

    bindClickListeners()

    // The view is attached before presenter.onCreate so the presenter has a view to call back.
    presenter.attachView(this)
    presenter.onCreate()

    pickupLocation = intent.extras?.getParcelable<PickupInformation>("Pickup_info")

    val orderConfirmation = intent.extras?.getParcelable<OrderConfirmation>("Order_confirmation")
    // With no extra, setConfirmation is skipped and trackOrderConfirmation receives null.
    orderConfirmation?.let(confirmationViewModel::setConfirmation)
    confirmationViewModel.setDelegate(presenter)

    storePhoneNumber = orderConfirmation?.storePhoneNumber

    presenter.trackOrderConfirmation(orderConfirmation)
  }

  /**
   * super is not called, so back goes through the presenter's exit flow instead of finishing the
   * activity.
   */
  override fun onBackPressed() {
    presenter.exitCheckout()
  }

  override fun onMenuCreated(menu: Menu?) {
    // The toolbar close action is hidden; the layout's closeConfirmation button covers exiting.
    menu?.findItem(R.id.action_close)?.isVisible = false
  }

  /**
   * Used when the banner GIF fails: reports under QT9005, then hides the offer card through
   * refreshTotals.
   */
  private fun showError(e: Exception?) {
    showError(ErrorCode.QT9005, e, false)
    refreshTotals()
  }

  override fun createBinding(inflater: LayoutInflater): OrderConfirmationBinding {
    return OrderConfirmationBinding.inflate(layoutInflater)
  }

  private fun bindClickListeners() {
    with(binding) {
      callStore.setOnClickListener {
        dialStore()
      }

      pickupLocationLayout.setOnClickListener {
        openDirections()
      }

      getDirections.setOnClickListener {
        openDirections()
      }

      closeConfirmation.setOnClickListener {
        presenter.exitCheckout()
      }
    }
  }

  private fun dialStore() {
    IntentLauncher.dialPhone(this, storePhoneNumber)
  }

  private fun openDirections() {
    IntentLauncher.openDirections(this, directionLocation ?: "")
  }

  private fun animateOfferCard() {
    with(binding) {
      // The top margin is set on the card's current params, then it scales in after a 250 ms start
      // offset; show() runs only when the animation starts, so the card stays hidden during the
      // delay.
      val params = offerCard.layoutParams
      params.setTopMarginRes(resources, R.dimen.button_small_horizontal_padding)
      val scaleAnimation = AnimationUtils.loadAnimation(this@ConfirmActivity, R.anim.scale_up_animation)
      val animation = AnimationSet(true)
      animation.addAnimation(scaleAnimation)
      animation.startOffset = 250
      animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {
          offerCard.show()
        }
      })
      offerCard.startAnimation(animation)
    }
  }

  override fun showOfferQuantity(offerId: Int) {
    val bundle = Bundle().apply {
      putInt("Offer_Id", offerId)
      putString("game_offer_origination", getTag2())
    }
    startActivity(Intent(this, GameOfferDetailActivity::class.java).putExtras(bundle))
  }

  override fun showAppliedCoupons(coupons: List<Coupon>) {
    confirmationViewModel.updateCoupons(coupons)
  }

  override fun refreshTotals() {
    with(binding) {
      // Hides the offer card; showError calls this too after a banner load failure.
      offerCard.hide()
    }
  }

  override fun showBanner(offer: Offer, banner: OfferBanner) {
    with(binding) {
      // imageUrl must be non-null here, as !! throws otherwise; the card animates in only after
      // the GIF is ready.
      offerBanner.loadLoopingGifWithDefaults(
        banner.imageUrl!!,
        onReady = {
          animateOfferCard()
        },
        onError = {
          showError(it)
        }
      )

      // A tap adds the offer as a coupon, then applies its quantity, in that order.
      offerBanner.setOnClickListener {
        presenter.addCoupon(offer)
        presenter.applyOfferQuantity(offer)
      }
      offerBanner.contentDescription = banner.contentDescription
    }
  }

  override fun showCart(cart: OrderCart) {
    val pickupLocationTime = cart.formattedPickupTime
    val pickupLocationStreet = cart.store?.street
    binding.pickupTimeText.text = pickupLocationTime
    binding.pickupLocationText.text = pickupLocationStreet

    // For example street "12 Main St", city "Springfield", state "IL" gives "12 Main St,
    // Springfield, IL"; with no store the result is ", , ".
    directionLocation = StringBuilder()
      .append(cart.store?.street ?: "")
      .append(", ")
      .append(cart.store?.city ?: "")
      .append(", ")
      .append(cart.store?.state ?: "")
      .toString()

    confirmationViewModel.updateFromCart(cart)

    // The summary is recomposed from the view model that updateFromCart filled just before.
    binding.orderConfirmationComposeView.setContent {
      OrderCompleteView(viewModel = confirmationViewModel)
    }

    // On-lot orders get the car glyph at 20sp and show delivery instructions; others get the
    // person glyph at 22sp and hide them.
    if (cart.isOnLot) {
      binding.pickupTypeIcon.text = getString(R.string.ic_car)
      binding.pickupTypeIcon.textSize = 20f
      binding.pickupTypeText.text = getString(R.string.lot_delivery)
      binding.lotDeliveryInstructionsContainer.show()
    } else {
      binding.pickupTypeIcon.text = getString(R.string.ic_person)
      binding.pickupTypeIcon.textSize = 22f
      binding.pickupTypeText.text = getString(R.string.pick_up_in_store)
      binding.lotDeliveryInstructionsContainer.hide()
    }
  }

  override fun close() {
    // Clear stack and open Order Screen
    val bundle = Bundle().apply {
      putString("Launch_Tab", "ORDER")
    }
    val intent = Intent(this, MainActivity::class.java).apply {
      // With CLEAR_TOP, an existing MainActivity in the task is brought forward and every activity
      // above it, including this one, is finished.
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      putExtras(bundle)
    }
    startActivity(intent)
  }
}
