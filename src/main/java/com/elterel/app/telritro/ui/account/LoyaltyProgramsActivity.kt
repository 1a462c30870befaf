/*
 * Lists loyalty programs the user can toggle, or shows an opt-in section or a no-programs section
 * instead. On every onResume the activity hides all three sections and calls
 * presenter.showPermissionDialog(). The presenter then reveals one of them through showFeatures or
 * setFeaturesEnabled. The program adapter is given the presenter, and the opt-in button opens
 * UpdateAccountActivity.
 */
package com.elterel.app.telritro.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.LoyaltyProgramsBinding
import com.elterel.app.telritro.domain.presentation.account.AccountFeatureItem
import com.elterel.app.telritro.domain.presentation.account.AccountFeatureListView
import com.elterel.app.telritro.domain.presentation.account.ToggleSettingsView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject

class LoyaltyProgramsActivity : BaseActivity2<LoyaltyProgramsBinding>(), AccountFeatureListView {

    override fun createBinding(inflater: LayoutInflater) =
        LoyaltyProgramsBinding.inflate(inflater)

    override val analyticsTrackingScreenName = "Loyalty Programs"

    @Inject
    override lateinit var presenter: ToggleSettingsView

    private lateinit var programsAdapter: ProgramToggleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        presenter.attachView(this)
        setupRecyclerView()
        setActionBarHomeEnabled(true)
        binding.run {
            optInButton.setOnClickListener { onOptInClicked(it) }
        }
    }

    private fun hideAllSections() {
        binding.run {
            loyaltyProgramsContainer.hide()
            noProgramsAvailableContainer.hide()
            optInContainer.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Visibility is reset first, so a section shown before pausing does not stay visible next
        // to the one the presenter picks now.
        hideAllSections()
        presenter.showPermissionDialog()
    }

    private fun setupRecyclerView() {
        // Uses the injected presenter, so this must run after inject in onCreate.
        programsAdapter = ProgramToggleAdapter(presenter)
        binding.loyaltyProgramsList.apply {
            adapter = programsAdapter
            layoutManager =
                LinearLayoutManager(this@LoyaltyProgramsActivity, RecyclerView.VERTICAL, false)
        }
    }

    override fun showFeatures(programsList: List<AccountFeatureItem>) {
        // The adapter's list is cleared before setItems, so the rows shown are exactly
        // programsList. An empty list leaves the container shown with no rows.
        programsAdapter.items.clear()
        programsAdapter.setItems(programsList)
        programsAdapter.notifyDataSetChanged()

        binding.loyaltyProgramsContainer.show()
    }

    override fun setFeaturesEnabled(isEnabled: Boolean) {
        binding.run {
            // true shows the opt-in section and false shows the no-programs section; neither case
            // hides the other section or the program list.
            if (isEnabled) {
                optInContainer.show()
            } else {
                noProgramsAvailableContainer.show()
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling does not run here and
        // presenter.refresh() takes its place.
        presenter.refresh()
    }

    private fun onOptInClicked(view: View) {
        openUpdateAccount()
    }

    override fun onMenuCreated(menu: Menu?) {
        menu?.findItem(R.id.action_close)?.isVisible = false
    }

    private fun openUpdateAccount() {
        startActivity(Intent(this, UpdateAccountActivity::class.java))
    }
}
