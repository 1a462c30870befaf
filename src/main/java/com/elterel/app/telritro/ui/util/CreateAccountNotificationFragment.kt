/*
 * Bottom sheet that asks the user either to verify an unregistered account or to create a new one,
 * chosen by a constructor flag. The flag picks the header, the description, the confirm button
 * text and the confirm button's click handler. Every button dismisses the sheet first. Verify
 * hands control back through the optional listener, create-account opens
 * CreateAccountDialogActivity, and deny only closes the sheet.
 */
package com.elterel.app.telritro.ui.util

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.telritro.com.telritro.R

import com.elterel.app.telritro.databinding.CreateAccountNotificationBinding
import com.elterel.app.telritro.ui.base.BottomSheetFragment
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity

/**
 * False for isUnregisteredUser selects the create-account texts and action. The listener is called
 * only on the verify path, so it may stay null for create-account use, and a null listener makes
 * verify just close the sheet.
 */
class CreateAccountNotificationFragment(private val isUnregisteredUser: Boolean = false, private val listener: CreateAccountListener? = null) : BottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without what it was shown with: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding = CreateAccountNotificationBinding.inflate(inflater)

        if (isUnregisteredUser) {
            binding.notificationHeader.text = getString(R.string.verify_account_header)
            binding.notificationDetails.text = getString(R.string.verify_account_description)
            binding.confirmButton.text = getString(R.string.verify_account_action_button)
            binding.confirmButton.setOnClickListener { onVerifyClick(it) }
        } else {
            binding.notificationHeader.text = getString(R.string.create_account_header)
            binding.notificationDetails.text = getString(R.string.create_account_description)
            binding.confirmButton.text = getString(R.string.create_account)
            binding.confirmButton.setOnClickListener { onCreateAccountClick(it) }
        }

        binding.denyButton.setOnClickListener { onDenyClick(it) }

        return binding.root
    }

    private fun onVerifyClick(view: View) {
        dismiss()
        // Runs after dismiss() has been requested, so the listener's work starts with the sheet
        // already closing.
        listener?.onConfirm()
    }

    private fun onCreateAccountClick(view: View) {
        dismiss()
        // The Intent is built from the fragment's context, which must still be attached at the
        // moment of the tap.
        startActivity(Intent(context, CreateAccountDialogActivity::class.java))
    }

    private fun onDenyClick(view: View) {
        dismiss()
    }

    companion object {
        const val TAG = "create_account_bottom_notification_fragment"
    }
}
