/*
 * Bottom sheet dialog fragment that is added with a plain fragment transaction and opens fully
 * expanded once its dialog is shown.
 */
package com.elterel.app.telritro.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import app.telritro.com.telritro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetFragment : BottomSheetDialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // If the commit throws IllegalStateException, for example after the manager has saved
            // its state, the error is logged and the sheet is not shown.
            manager.beginTransaction().add(this, tag).commit()
        } catch (e : IllegalStateException) {
            Log.e("IllegalStateException", "Exception", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs each time the dialog is shown and sets the sheet to expanded.
        this.dialog?.setOnShowListener { di -> expandBottomSheet(di) }
    }

    companion object {
        private fun expandBottomSheet(di : DialogInterface) {
            BottomSheetBehavior.from(
                (di as (BottomSheetDialog)).findViewById<View>(R.id.design_bottom_sheet)!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
