/*
 * Guest header view: its layout is inflated into this RelativeLayout at construction, and on
 * attach the welcome text's top margin and the view's own height both grow by the status bar
 * height. Callers then set a circular-cropped background image and attach lambdas to the login and
 * create-account buttons.
 */
package com.elterel.app.telritro.ui.myqt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.telritro.com.telritro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elterel.app.telritro.ui.util.statusBarHeight

class MyQtGuestHeader constructor(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    init {
        View.inflate(context, R.layout.myqt_guest_header, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val helloTextView = findViewById<TextView>(R.id.welcome_text)
        // Adding the status bar height keeps the text below the bar; e.g. a 24px bar plus a 16px
        // dimension gives a 40px margin.
        val lpt = findViewById<TextView>(R.id.welcome_text).layoutParams as MarginLayoutParams
        lpt.topMargin =
            resources.statusBarHeight() + resources.getDimensionPixelSize(R.dimen.my_qt_guest_margin_top)
        helloTextView.layoutParams = lpt

        // The cast throws if the parent's layout params are not MarginLayoutParams, and
        // reassigning the params requests a new layout.
        val lp = layoutParams as MarginLayoutParams
        lp.height = resources.statusBarHeight() + resources.getDimensionPixelSize(R.dimen.my_qt_header_height)
        layoutParams = lp
    }

    fun setBackgroundImage(imageUrl: String) {
        val imageReference: Any =
            if (imageUrl.isBlank()) R.drawable.myqt_header else imageUrl
        Glide.with(this)
            .load(imageReference)
            .circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(findViewById<ImageView>(R.id.hello_image))
    }

    fun setLoginOnClickListener(listener: () -> Unit) {
        findViewById<Button>(R.id.login_btn).setOnClickListener { listener() }
    }

    fun setCreateAccountOnClickListener(listener: () -> Unit) {
        findViewById<Button>(R.id.create_account_btn).setOnClickListener { listener() }
    }

}
