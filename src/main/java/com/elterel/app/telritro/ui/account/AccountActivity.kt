/*
 * Hosts AccountFragment in this activity's fragment container and passes the launching intent's
 * extras to it as the fragment's arguments.
 */
package com.elterel.app.telritro.ui.account

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.util.getAppComponent

class AccountActivity : BaseActivity() {

    companion object {
        /**
         * Tag given to the fragment when it is added, so it can later be found by tag.
         */
        const val TAG = "account_fragment"
    }

    override val analyticsTrackingScreenName = "Account Activity"

    override fun getLayoutResId() = R.layout.activity_account

    override val presenter = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        // Runs only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<AccountFragment>(R.id.fragment_container, TAG, intent.extras)
            }
        }
    }
}
