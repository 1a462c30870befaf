/*
 * Base for screens whose layout comes from a view binding: subclasses supply the inflation, and
 * onCreate stores the binding before setting its root as the content view.
 */
package com.elterel.app.telritro.ui.order.menu.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.elterel.app.telritro.ui.base.BaseDialog
import androidx.viewbinding.ViewBinding

abstract class ViewBindingActivity<VB : ViewBinding>(context: Context) : BaseDialog(context) {
    protected lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = inflateBinding(layoutInflater)

        setContentView(binding.root)
    }
}
