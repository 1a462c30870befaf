/*
 * A bottom sheet that asks a yes/no question, with texts, an icon and callbacks passed through its
 * constructor. Each dismissal runs one callback: the yes callback only if the confirm button set
 * option first, otherwise the no callback. The close button, the deny button and any other
 * dismissal all count as no.
 */
package com.elterel.app.telritro.ui.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elterel.app.telritro.databinding.FragmentBottomYesNoDialogBinding
import com.elterel.app.telritro.ui.base.BottomSheetFragment

class YesNoBottomSheetFragment(
    private val title: String = "",
    private val header: String = "",
    private val details: String = "",
    private val yesButtonText: String = "",
    private val noButtonText: String = "",
    private val yesButtonFunc: () -> Unit = {},
    private val noButtonFunc: () -> Unit = {},
    private val iconResourceId: Int = 0,
    private val showCloseButton: Boolean = false,
) : BottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without what it was shown with: it closes.
        if (savedInstanceState != null) dismiss()
    }

    // Set only by the confirm button and read in onDismiss.
    private var option: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBottomYesNoDialogBinding.inflate(inflater)

        if (showCloseButton) {
            binding.closeBottomFragmentButton.root.show()
            binding.closeBottomFragmentButton.root.setOnClickListener {
                dismiss()
            }
        } else {
            binding.closeBottomFragmentButton.root.hide()
        }

        // An empty title hides its view, while header and details are shown even when empty.
        if (title.isEmpty()) {
            binding.notificationTitle.hide()
        } else {
            binding.notificationTitle.text = title
        }
        binding.notificationHeader.text = header
        binding.notificationDetails.text = details
        binding.dialogIcon.setImageResource(iconResourceId)
        binding.confirmButton.text = yesButtonText
        binding.confirmButton.setOnClickListener {
            // Set before dismiss so that onDismiss sees it when choosing the callback.
            option = true
            dismiss()
        }
        binding.denyButton.text = noButtonText
        binding.denyButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        when (option) {
            true -> yesButtonFunc.invoke()
            false -> noButtonFunc.invoke()
        }
    }

    companion object {
        /**
         * Tag under which callers can register the sheet with a FragmentManager.
         */
        const val TAG = "yes_no_bottom_notification_fragment"
    }
}
