/*
 * Lets the user pick one fuel grade from the list the presenter hands to showPaymentItems. The
 * selection lives in the isSelected flags of those same item objects, which the row adapter flips
 * on a tap and then redraws. No separate copy is kept here. The save button sets RESULT_OK and
 * then calls the presenter's onResume2. The close text finishes without setting any result.
 */
package com.elterel.app.telritro.ui.account

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elterel.app.telritro.databinding.FuelRowItemBinding
import com.elterel.app.telritro.databinding.PreferredFuelGradeBinding
import com.elterel.app.telritro.domain.presentation.account.AccountContract
import com.elterel.app.telritro.domain.presentation.account.AccountListView
import com.elterel.app.telritro.domain.presentation.account.SelectableAccountItem
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject

/**
 * Preferred fuel grade: the presenter lists the grades with the stored one selected; one row can be
 * selected, and save stores it (the presenter's onResume2) and closes with RESULT_OK.
 */
class PreferredFuelActivity : BaseActivity2<PreferredFuelGradeBinding>(), AccountListView {

    override fun createBinding(inflater: LayoutInflater) = PreferredFuelGradeBinding.inflate(inflater)

    override val analyticsTrackingScreenName = "Preferred Fuel"

    @Inject
    override lateinit var presenter: AccountContract

    private val fuelAdapter = FuelGradeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        // Attaching before presenter.onCreate lets the presenter's first showPaymentItems reach
        // this view.
        presenter.attachView(this)
        hideMenu()
        binding.fuelGradeList.apply {
            adapter = fuelAdapter
            layoutManager = LinearLayoutManager(this@PreferredFuelActivity, RecyclerView.VERTICAL, false)
        }
        // No setResult is called here, so the caller gets the activity's default RESULT_CANCELED.
        binding.closeFiltersSelectableTextView.setOnClickListener { finish() }
        binding.saveFuelBtn.setOnClickListener {
            // RESULT_OK is set before onResume2, so it is already in place whatever that call does
            // next.
            setResult(Activity.RESULT_OK)
            presenter.onResume2()
        }
        // Runs last, after the list has its adapter and layout manager, so items pushed by the
        // presenter can be shown at once.
        presenter.onCreate()
    }

    override fun showPaymentItems(items: List<SelectableAccountItem>) {
        // Replaces the whole list and redraws every row. The list is kept by reference, so taps
        // change isSelected on the very objects the presenter passed in.
        fuelAdapter.items = items
        fuelAdapter.notifyDataSetChanged()
    }

    private class FuelGradeAdapter : RecyclerView.Adapter<FuelGradeAdapter.Holder>() {
        /**
         * Starts empty, so no rows show until the presenter answers.
         */
        var items: List<SelectableAccountItem> = emptyList()

        class Holder(val binding: FuelRowItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FuelRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.fuelGradeText.text = item.name
            holder.binding.fuelGradeSelectorButton.run {
                // Each row has two indicator views, and exactly one of them is visible:
                // optionSelected when the item is selected, optionDeselected otherwise.
                if (item.isSelected) {
                    optionSelected.show()
                    optionDeselected.hide()
                } else {
                    optionSelected.hide()
                    optionDeselected.show()
                }
            }
            // The listener captures this row's item and compares by identity (===). Two grades
            // with equal fields therefore still select separately.
            holder.binding.root.setOnClickListener {
                // One grade at a time: the tapped row becomes the only selected one.
                items.forEach { it.isSelected = it === item }
                // Every row is redrawn because the grade that was selected before, wherever it
                // sits in the list, must switch off too.
                notifyDataSetChanged()
            }
        }
    }
}
