/*
 * Base for fragments hosted by the main screen. On attach it keeps the host context as a
 * MainNavigator when the context is one. On view creation it returns whatever view the subclass
 * builds in inflateContent and does not use the superclass's return value.
 */
package com.elterel.app.telritro.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elterel.app.telritro.domain.presentation.main.MainNavigator
import com.elterel.app.telritro.ui.base.ViewBindingFragment

/** A [Fragment] that does not inflate its view from a layout resource, but obtains its content
 * view from [inflateContent].
 */
abstract class BaseMainFragment<VB : ViewBinding> : ViewBindingFragment<VB>() {

    /**
     * Left unset when the host context is not a MainNavigator, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parent: MainNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            parent = context as MainNavigator
        } catch (_: ClassCastException) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflateContent(inflater, container)
    }

    protected abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View

}
