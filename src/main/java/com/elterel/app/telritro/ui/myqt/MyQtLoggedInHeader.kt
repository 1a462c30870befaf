/*
 * Logged-in header view: its layout is inflated at construction, and on attach the greeting's top
 * margin and the view's height grow by the status bar height. setUserName fills the greeting from
 * a string resource, and setBackgroundImage loads a circular-cropped image with a cross-fade.
 */
package com.elterel.app.telritro.ui.myqt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.telritro.com.telritro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elterel.app.telritro.ui.util.statusBarHeight

class MyQtLoggedInHeader constructor(
        context: Context,
        attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    init {
        View.inflate(context, R.layout.myqt_logged_in_header, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val helloTextView = findViewById<TextView>(R.id.hello_text_logged_in)
        val lpt = findViewById<TextView>(R.id.hello_text_logged_in).layoutParams as MarginLayoutParams
        lpt.topMargin = resources.statusBarHeight() + resources.getDimensionPixelSize(R.dimen.my_qt_logged_in_margin_top)
        helloTextView.layoutParams = lpt

        val lp = layoutParams as MarginLayoutParams
        // The height uses the same header dimension as the guest header, so both headers are
        // equally tall.
        lp.height = resources.statusBarHeight() + resources.getDimensionPixelSize(R.dimen.my_qt_header_height)
        layoutParams = lp
    }

    fun setUserName(firstName: String?) {
        val helloTextView = findViewById<TextView>(R.id.hello_text_logged_in)
        // A null first name becomes an empty string, so the greeting still formats without the
        // literal text null.
        helloTextView.text = context.getString(R.string.myqt_logged_in_hello, firstName.orEmpty())
    }

    fun setBackgroundImage(imageUrl: String) {
        val imageReference: Any =
                if (imageUrl.isBlank()) R.drawable.myqt_header else imageUrl
        Glide.with(this)
                .load(imageReference)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.hello_image_logged_in))
    }

}
