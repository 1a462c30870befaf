/*
 * Builds a BiometricPrompt.PromptInfo once from title, subtitle and cancel text, then shows a
 * system prompt on each authenticate call and exposes the outcome as a Single. Any Builder field
 * left null falls back to a string resource, and the Builder's context supplies the main-thread
 * executor on which callbacks run.
 */
package biometric

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.telritro.com.telritro.R
import java.util.concurrent.Executor
import io.reactivex.Single

/**
 * Manager for displaying system biometric prompts.
 *
 * Wraps Android's BiometricPrompt API with a Builder pattern.
 * Emits the [BiometricPrompt.AuthenticationResult] on success or a [BiometricAuthException] on failure.
 */
internal class BiometricPromptManager(
    private val title: String,
    private val subTitle: String,
    private val cancel: String,
    private val executor: Executor
) {
    /**
     * Built once at construction, so later changes to the Builder's fields do not reach an
     * existing manager.
     */
    private var promptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subTitle)
            .setNegativeButtonText(cancel)
            .build()

    private constructor(builder: Builder) : this(
        builder.title ?: builder.context.getString(R.string.biometric_default_title),
        builder.subtitle ?: builder.context.getString(R.string.biometric_default_subtitle),
        builder.cancel ?: builder.context.getString(R.string.biometric_default_cancel),
        ContextCompat.getMainExecutor(builder.context)
    )

    fun authenticate(activity: FragmentActivity): Single<BiometricPrompt.AuthenticationResult> {
        // Single.create is cold, so the prompt appears only on subscription, and each subscription
        // creates a new BiometricPrompt whose AuthCallback wraps that subscriber's emitter.
        return Single.create<BiometricPrompt.AuthenticationResult> { emitter ->
            BiometricPrompt(activity, executor, AuthCallback(emitter)).authenticate(promptInfo)
        }
    }

    class Builder(val context: Context) {
        var title: String? = null
            private set
        var subtitle: String? = null
        var cancel: String? = null

        fun build(): BiometricPromptManager = BiometricPromptManager(this)
    }

    companion object
}
