package com.elterel.app.telritro.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elterel.app.telritro.databinding.LoginStatementBannerBinding
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

/**
 * The red "log in or create an account" banner (login_statement_banner) shown above a tab's
 * content while no user is logged in.
 */
class LoginBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: LoginStatementBannerBinding =
        LoginStatementBannerBinding.inflateInto(LayoutInflater.from(context), this)

    /** The banner shows only for a guest. */
    fun setLoggedIn(loggedIn: Boolean) {
        if (loggedIn) hide() else show()
    }
}
