package com.elterel.app.telritro.domain.validation

import io.reactivex.Observable
import io.reactivex.internal.disposables.DisposableContainer

/**
 * Connects text input streams to listener callbacks that each report a Boolean.
 */
interface FormInputBinder {
    fun bindNonEmpty(
        obs: Observable<CharSequence>,
        listener: FormInputBinder.FocusListener
    )

    fun bindLifecycle(disposable: DisposableContainer)
    fun bindValidator(
        obs: Observable<CharSequence>,
        listener: FormInputBinder.ValidityListener
    )

    fun bindCheck(obs: Observable<CharSequence>, listener: FormInputBinder.EnabledListener)
    fun bindToggle(
        obs: Observable<CharSequence>,
        listener: FormInputBinder.ToggleListener
    )

    fun unbind(listener: FormInputBinder.ClickListener)
    fun bindEnabled(
        obs: Observable<CharSequence>,
        listener: FormInputBinder.VisibilityListener
    )

    fun bindVisible(
        obs: Observable<CharSequence>,
        listener: FormInputBinder.EnabledChangeListener
    )

    /**
     * Combines two input streams into one Boolean passed to the listener.
     */
    fun bindPair(
        obs1: Observable<CharSequence>, obs2: Observable<CharSequence>,
        listener: FormInputBinder.ChangeListener
    )

    /**
     * Takes a nullable url, so callers may pass null directly.
     */
    fun isAllowedUrl(url: String?): Boolean
    /**
     * Combines two input streams, but the listener gets one Boolean per input.
     */
    fun bindPairWithResult(
        obs1: Observable<CharSequence>,
        obs2: Observable<CharSequence>, listener: FormInputBinder.PairResultListener
    )

    interface ValidityListener {
        fun onValid(valid: Boolean)
    }

    interface ChangeListener {
        fun onChanged(changed: Boolean)
    }

    interface PairResultListener {
        fun onResult(valid1: Boolean, valid2: Boolean)
    }

    interface ToggleListener {
        fun onToggle(valid1: Boolean)
    }

    interface EnabledListener {
        fun onEnabled(valid2: Boolean)
    }

    interface ClickListener {
        fun onClick(valid1: Boolean)
    }

    interface FocusListener {
        fun onFocus(valid1: Boolean)
    }

    interface VisibilityListener {
        fun onVisible(valid2: Boolean)
    }

    interface EnabledChangeListener {
        fun onEnabledChanged(valid2: Boolean)
    }
}
