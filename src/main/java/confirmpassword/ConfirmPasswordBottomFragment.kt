package confirmpassword

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.FragmentConfirmPasswordBinding
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsCallback
import com.elterel.app.telritro.domain.presentation.account.biometrics.BiometricsView
import com.elterel.app.telritro.ui.base.BottomSheetFragment
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

/**
 * Bottom sheet that asks for the account password before biometric login is turned on. The host
 * activity hears from it as a BiometricsCallback: onFailure once the password field exists (the
 * host binds it to validation), onSuccess when confirm is tapped, onCancel when the sheet is
 * closed or cancelled. The presenter's feedback arrives through the BiometricsView calls, which
 * the host passes on.
 */
class ConfirmPasswordBottomFragment : BottomSheetFragment(), BiometricsView {

    private var binding: FragmentConfirmPasswordBinding? = null

    private val callback: BiometricsCallback?
        get() = activity as? BiometricsCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConfirmPasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.confirmButton.setOnClickListener { callback?.onSuccess() }
        binding.closeBottomFragmentButton.fragmentClose.setOnClickListener {
            dismiss()
            callback?.onCancel()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set by now, so the host can find the password field.
        callback?.onFailure()
    }

    /** Back or a tap outside the sheet. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The password passes validation: confirm may be tapped. */
    override fun showBiometricsPrompt() {
        binding?.confirmButton?.isEnabled = true
    }

    override fun hideBiometricsPrompt() {
        binding?.confirmButton?.isEnabled = false
    }

    /** The password check is running. */
    override fun showProgress() {
        view?.findViewById<View>(R.id.blocking_screen)?.show()
    }

    /** The password check has ended, either way. */
    override fun showBiometricsError() {
        view?.findViewById<View>(R.id.blocking_screen)?.hide()
    }

    override fun showPasswordMatched() {
        binding?.passwordErrorMessage?.hide()
    }

    override fun showPasswordMismatch() {
        binding?.passwordErrorMessage?.run {
            setText(R.string.password_incorrect)
            show()
        }
    }

    /** The password matched; the sheet closes without reporting a cancel. */
    override fun navigateHome() {
        dismiss()
    }
}
