/*
 * A dialog that lists the host activity's car makes and sends back the one tapped. onAttach keeps
 * the host as parent. onCreateView builds a MakeListAdapter with this fragment as its listener,
 * fills it from parent.carMakes and wires the cancel text. A selection calls parent.showCarMake
 * and then dismisses the dialog.
 */
package com.elterel.app.telritro.ui.pickup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.CarMake
import com.elterel.app.telritro.databinding.CarMakeDialogBinding

class MakePickerDialogFragment : DialogFragment(), MakeSelectListener {

    lateinit var binding: CarMakeDialogBinding
    lateinit var parent: OnLotPickupDetailsActivity

    companion object {
        fun create(): MakePickerDialogFragment {
            return MakePickerDialogFragment()
        }
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    override fun onMakeSelected(make: CarMake) {
        parent.showCarMake(make)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is expected to be an OnLotPickupDetailsActivity; with any other host the cast
        // failure is caught and parent is left unset.
        try {
            parent = context as OnLotPickupDetailsActivity
        } catch (e: ClassCastException) {
            // Host is not an OnLotPickupDetailsActivity.
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CarMakeDialogBinding.inflate(inflater)

        // Safe to read here because onAttach runs before onCreateView.
        val carMakes = parent.carMakes
        val adapter = MakeListAdapter(this)
        with(binding.makeList) {
            // The this@with qualifier targets the RecyclerView's adapter property; a bare adapter
            // here would name the local MakeListAdapter.
            this@with.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        adapter.setItems(carMakes)
        adapter.notifyDataSetChanged()

        binding.cancelText.setOnClickListener(this::onCancelClicked)

        return binding.root
    }
}
