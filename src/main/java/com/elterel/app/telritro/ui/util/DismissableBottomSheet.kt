/*
 * Bottom sheet showing a title, header, details, icon and a single button, all taken from the
 * constructor. When it closes, it runs a function the caller supplies. The button only dismisses
 * the sheet. The caller's function is tied to onDismiss, so it fires on each dismissal of the
 * dialog, not only after the button tap.
 */
package com.elterel.app.telritro.ui.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.elterel.app.telritro.databinding.FragmentBottomDismissableDialogBinding
import com.elterel.app.telritro.ui.base.BottomSheetFragment

/**
 * Defaults are empty strings, a no-op function and icon id 0. All values are held only in the
 * instance.
 */
class DismissableBottomSheet(
    private var title: String = "",
    private var header: String = "",
    private var details: String = "",
    private var dismissButtonText: String = "",
    private var dismissButtonFunc: () -> Unit = {},
    @DrawableRes private var iconResourceId: Int = 0
) : BottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without what it was shown with: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentBottomDismissableDialogBinding.inflate(inflater)

        binding.notificationTitle.text = title
        binding.notificationHeader.text = header
        binding.notificationDetails.text = details
        binding.dialogIcon.setImageResource(iconResourceId)
        binding.dismissButton.text = dismissButtonText
        // The button does nothing except close the sheet. Any caller action belongs in
        // dismissButtonFunc.
        binding.dismissButton.setOnClickListener { onDismissClick(it) }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base class has handled the dismissal.
        dismissButtonFunc()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    companion object {
        const val TAG = "dismissable_bottom_notification_fragment"
    }
}
