/*
 * Shows the selectable coupons in a list and passes user actions to the injected CouponsPresenter,
 * which sends the coupons back through showCoupons. onCreate injects dependencies, wires the
 * confirm button and the list, sets the header and close button, and only then attaches itself as
 * the presenter's view and calls presenter.onCreate. Tapping a coupon calls toggleCoupon with its
 * position, confirm calls closeCoupons, and the close icon behaves like the back button.
 */
package com.elterel.app.telritro.ui.order.checkout.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon.CouponListener
import app.coupon.CouponSection
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.CouponsSelectionDialogBinding
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenter
import com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject

/**
 * Dialog-style screen listing the coupons that can be selected at checkout.
 */
class SelectCouponActivity : BaseActivity2<CouponsSelectionDialogBinding>(), CouponsView,
    CouponListener {
    /**
     * Created in setupCouponsList. showCoupons writes through it, so it has to exist before the
     * presenter is attached and can push coupons.
     */
    private lateinit var mAdapter: CouponSection
    @Inject override lateinit var presenter: CouponsPresenter

    override val analyticsTrackingScreenName = "Coupons"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! turns a missing header or close view into a NullPointerException at startup.
        val header = binding.root.findViewById<TextView>(R.id.variant_dialog_header)!!
        val closeButton = binding.root.findViewById<ImageView>(R.id.close_dialog_btn)!!

        // Injection must come before any use of presenter, which is lateinit until this call fills
        // it.
        getAppComponent(this).inject(this)
        setupConfirmButton()
        setupCouponsList()

        header.text = getString(R.string.coupon_dialog_header)
        closeButton.setOnClickListener(::onCloseButtonClicked)

        binding.root.applyStatusBarPadding(this)

        presenter.attachView(this)
        presenter.onCreate()
    }

    override fun createBinding(inflater: LayoutInflater) =
        CouponsSelectionDialogBinding.inflate(layoutInflater)

    /**
     * Returns the same screen name used for analytics, "Coupons".
     */
    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    /**
     * A null menu is ignored. Otherwise only the action_close item is hidden.
     */
    override fun onMenuCreated(menu: Menu?) {
        menu?.findItem(R.id.action_close)?.isVisible = false
    }

    override fun showCoupons(coupons: List<Coupon>) {
        // Replaces the adapter's items, then notifies a full refresh so every row is redrawn.
        mAdapter.setItems(coupons)
        mAdapter.notifyDataSetChanged()
    }

    private fun setupConfirmButton() {
        binding.confirmAddCouponButton.setOnClickListener(::onConfirmButtonClicked)
    }

    private fun onConfirmButtonClicked(view: View?) {
        presenter.closeCoupons()
    }

    private fun onCloseButtonClicked(view: View?) {
        onBackPressed()
    }

    private fun setupCouponsList() {
        mAdapter = CouponSection(this)
        binding.couponsDialogList.adapter = mAdapter
        binding.couponsDialogList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Forwards the position and coupon unchanged, so the presenter decides whether the coupon
     * becomes selected or deselected.
     */
    override fun onCouponTapped(position: Int, coupon: Coupon) {
        presenter.toggleCoupon(position, coupon)
    }
}
