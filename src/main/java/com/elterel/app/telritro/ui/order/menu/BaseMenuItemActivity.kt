/*
 * Base for order screens that show a floating bag icon and a short-lived bag pin confirming
 * additions, with the cart presenter deciding which view callbacks run. The presenter is forwarded
 * onStart and onResume and answers through showCart, showEmptyCart or hideCart, which redraw the
 * bag icon, open the cart detail screen or return to NewOrderActivity. Cart contents, pickup
 * information, pin text and the pending-pin flag live in the companion object, so every subclass
 * instance shares them and one screen can set state that the next screen's onCreate reads. Bag and
 * pin views are looked up by id from binding on each use rather than cached.
 */
package com.elterel.app.telritro.ui.order.menu

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding

import app.telritro.com.telritro.R
import com.elterel.app.telritro.App
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.ui.ProgressButton
import com.elterel.app.telritro.ui.order.BaseOrderActivity
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.PickupInformation
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemDetailActivity
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView
import order.menu.presenter.CartPresenter
import order.menu.presenter.CartView

abstract class BaseMenuItemActivity<V, VB> : BaseOrderActivity<V, VB>(), OrderCartLayout.OrderCartListener,
    CartView where V : CartView, VB : ViewBinding {
    private var bagAnimator: ValueAnimator? = null
    /**
     * Supplied by the subclass; onStart, onResume and the click and dialog events below are
     * forwarded to it.
     */
    abstract val presenter2: CartPresenter<V>

    override fun onResume() {
        super.onResume()
        presenter2.onResume()
    }

    override fun onStart() {
        super.onStart()
        presenter2.onStart()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mOrderCartLayout = binding.root.findViewById<OrderCartLayout>(R.id.floating_cart_container)
        val pickupInformationView = binding.root.findViewById<SelectableTextView>(R.id.pickup_information)

        // The flag is set by runBagPinEntrance on an earlier screen, so the confirmation pin
        // appears when this screen is created; showBagPin clears it again.
        if (shouldShowBagPin) {
            showBagPin()
        }

        mOrderCartLayout.setClickListener(this)

        // An incoming extra replaces the shared pickup info; without one, the value left by an
        // earlier screen is kept and still shown below.
        intent.extras?.getParcelable<PickupInformation>("Pickup_info")?.let {
            pickupInfo = it
        }

        pickupInfo?.let {
            pickupInformationView.text = "${it.location} - ${it.time}"
        }
    }

    override fun onPickupInformationClicked() {
        showLoseOrderWarning(::onBagDialogConfirmed)
    }

    /**
     * Runs only when the user confirms the lose-order warning.
     */
    private fun onBagDialogConfirmed(di: DialogInterface, i: Int) {
        analytics.track(AnalyticsEvent.Opened())
        presenter2.onPause()
    }

    override fun onBagClicked() {
        presenter2.onCartCleared()
    }

    override fun hideCart() {
        val intent = Intent(this, NewOrderActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP returns to an existing NewOrderActivity in the task and
        // finishes the activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun showCart(cart: OrderCart) {
        Companion.cart = cart
        refreshBagIcon()
    }

    override fun showEmptyCart() {
        val bags = Bundle()

        bags.putParcelable("Pickup_info", pickupInfo)

        // Checked against the app-wide current activity, not this instance, so the back-button
        // override is sent only while the detail screen is in front and a pin is still pending.
        if (App.instance.appLifecycleCallbacks.currentActivity is MenuItemDetailActivity && shouldShowBagPin) {
            bags.putBoolean("override_back_button", true)
        }

        startActivity(Intent(this, CartDetailActivity::class.java).putExtras(bags))

        // Cleared after launching so a later screen does not show the pin again.
        shouldShowBagPin = false
    }

    fun animateBagOffscreen() {
        val displayMetrics = DisplayMetrics()
        val bag = binding.root.findViewById<SelectableTextView>(R.id.bag)

        //get the width of the screen
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // One pixel past the screen width, so the bag ends fully beyond the right edge; a 1080 px
        // wide screen gives a target x of 1081.
        val deviceWidth = 1f + displayMetrics.widthPixels
        val xShift = ValueAnimator.ofFloat(bag.x, deviceWidth)

        // Kept so reverseBagAnimation can play the same slide back; if no slide has run yet,
        // reverseBagAnimation only refreshes the icon.
        bagAnimator = xShift

        xShift.addUpdateListener {
            updateBagIconX(bag, it)
        }
        bagAnimator?.setDuration(300)?.start()
    }

    fun reverseBagAnimation() {
        refreshBagIcon()
        bagAnimator?.reverse()
    }

    private fun updateBagIconX(bag: SelectableTextView, animation: ValueAnimator) {
        bag.x = animation.animatedValue as Float
    }

    fun showAddToBagFeedback(
        shouldShowBagPin: Boolean,
        animationEndCallback: () -> Unit
    ) {
        val addToBagButton = binding.root.findViewById<ProgressButton>(R.id.add_to_bag_btn)
        val bagPin = bagPinLayout
        val bagPinTxt = bagPinTextView
        val coordinatorLayout = binding.root.findViewById<CoordinatorLayout>(R.id.menu_item_detail_coordinator_Layout)

        // The button is sent to index 0 and then brought to the front below, so it ends last in
        // its parent's draw order while the pin is prepared.
        moveViewToBack(addToBagButton)

        val fadeAnim = ObjectAnimator.ofFloat(bagPin, "alpha", 0.3f, 1.0f)
        fadeAnim.interpolator = LinearInterpolator()
        fadeAnim.duration = 100

        applyBagPinStyle()
        // Alpha is reset to 0 so the pin stays hidden during the 300 ms delay; fadeAnim later
        // starts it from 0.3.
        bagPin.alpha = 0f
        bagPinTxt.text = bagPinText
        addToBagButton.bringToFront()
        coordinatorLayout.invalidate()

        // Timeline: pin entrance 300 ms after this call, a 100 ms fade, then animationEndCallback
        // 500 ms after the entrance, about 800 ms in total.
        Handler(Looper.getMainLooper()).postDelayed({
            runBagPinEntrance(bagPin, coordinatorLayout, fadeAnim, shouldShowBagPin, animationEndCallback = animationEndCallback)
        }, 300)
    }

    private fun runBagPinEntrance(
        bagPin: RelativeLayout,
        coordinatorLayout: CoordinatorLayout,
        fadeAnim: ObjectAnimator,
        shouldShowBagPin: Boolean,
        animationEndCallback: () -> Unit
    ) {
        moveViewToBack(bagPin)
        coordinatorLayout.invalidate()
        fadeAnim.start()

        // Sets the shared flag so the next screen's onCreate calls showBagPin.
        Companion.shouldShowBagPin = shouldShowBagPin
        Handler(Looper.getMainLooper()).postDelayed({
            invokeAnimationEnd(animationEndCallback)
        }, 500)
    }

    private fun invokeAnimationEnd(animationEndCallback: () -> Unit) {
        animationEndCallback.invoke()
    }

    /**
     * Index 0 is drawn first, so re-adding the child there puts it beneath its siblings in default
     * drawing order; a child without a ViewGroup parent is left where it is.
     */
    private fun moveViewToBack(child: View) {
        (child.parent as? ViewGroup)?.apply {
            removeView(child)
            addView(child, 0)
        }
    }

    fun sendViewToBack(child: View) {
        val parent = child.parent as? ViewGroup ?: return
        parent.removeView(child)
        parent.addView(child, 0)
    }

    private fun applyBagPinStyle() {
        // If the drawable cannot be loaded, none of this runs, and the pin is not made visible.
        ResourcesCompat.getDrawable(resources, R.drawable.ic_check_white, null)?.let {
            // Icon size is 80% of the drawable's minimum width: 24 px gives 19.2, which becomes 19
            // in the bounds.
            val iconSize = it.minimumWidth * 0.8f
            // The ScaleDrawable's wrapped drawable is taken straight back out, so the check icon
            // itself is used and sized only by setBounds below.
            val drawable = ScaleDrawable(it, Gravity.TOP, iconSize, iconSize).drawable
            val textView = bagPinTextView
            val bagPin = bagPinLayout
            drawable?.level = 1

            bagPin.visibility = View.VISIBLE
            textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.bag_pin_compound_drawable_padding)
            drawable?.setBounds(textView.paddingLeft, 0, textView.paddingRight + iconSize.toInt(), iconSize.toInt())
            textView.setCompoundDrawables(drawable, null, null, null)

            // Extra left and top padding is added on top of the view's current padding to make
            // room for the icon.
            textView.setPadding(
                textView.paddingLeft + resources.getDimensionPixelOffset(R.dimen.bag_pin_text_with_compound_drawable_padding_left),
                textView.paddingTop + resources.getDimensionPixelOffset(R.dimen.bag_pin_text_with_compound_drawable_padding_top),
                textView.paddingRight,
                textView.paddingBottom)
        }
    }

    open fun showBagPin() {
        val bagPin = bagPinLayout
        val bagPinTxt = bagPinTextView

        applyBagPinStyle()

        bagPinTxt.text = bagPinText

        // After 2 s the check message is replaced by the item count; after 6 s the pin fades out
        // over 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            updateBagPinCount(bagPinTxt)
        }, 2000)

        //fade out bag pin after some time delay
        Handler(Looper.getMainLooper()).postDelayed({
            fadeOutBagPin(bagPin)
        }, 6000)

        // Cleared at once, before either delayed step runs.
        shouldShowBagPin = false
    }

    private fun updateBagPinCount(bagPinTextView: TextView) {
        //Update bag count
        val numberOfItemsInBag = bagItemCount
        // The count serves as both the plural selector and the format argument.
        bagPinTextView.text = resources.getQuantityString(R.plurals.items_in_bag_notice, numberOfItemsInBag, numberOfItemsInBag)

        // remove the check icon
        bagPinTextView.setCompoundDrawables(null, null, null, null)
    }

    /**
     * Fade out the bag pin
     */
    private fun fadeOutBagPin(bagPin: RelativeLayout) {
        bagPin.animate().alpha(0f).duration = 500
    }

    private fun refreshBagIcon() {
        val numberOfItemsInBag = bagItemCount

        binding.root.findViewById<SelectableTextView>(R.id.bag).run {
            // With 3 items the icon reads "3", gets the plural description and the full
            // background, and is enabled; with 0 it is blank, uses the empty description and
            // background, and is disabled.
            text = if (numberOfItemsInBag > 0) numberOfItemsInBag.toString() else ""
            contentDescription = if (numberOfItemsInBag > 0)
                resources.getQuantityString(R.plurals.full_bag_icon, numberOfItemsInBag, numberOfItemsInBag)
            else getString(R.string.empty_bag_icon)
            setBackgroundResource(if (numberOfItemsInBag > 0) R.drawable.ic_bag_full else R.drawable.ic_bag_empty)
            isEnabled = numberOfItemsInBag > 0
        }
    }

    private val bagItemCount: Int
        get() {
            // Sums quantities, not lines: items with quantities 2 and 1 give 3; a null cart, order
            // or item list gives 0.
            return cart?.order?.items?.sumBy { it.quantity } ?: 0
        }

    private val bagPinLayout: RelativeLayout
        get() = binding.root.findViewById(R.id.bag_pin)

    private val bagPinTextView: TextView
        get() = binding.root.findViewById(R.id.bag_pin_text)

    //Statics
    companion object {
        // Companion state outlives any single activity and is shared by all subclasses.
        private var shouldShowBagPin = false
        private var cart: OrderCart? = null
        var pickupInfo: PickupInformation? = null
        var bagPinText: String = ""
        private var alternatePinText: String = ""
    }
}
