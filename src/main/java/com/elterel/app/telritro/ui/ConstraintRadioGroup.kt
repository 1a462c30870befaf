/*
 * Gives RadioButtons placed anywhere in a ConstraintLayout single-choice behaviour, through a
 * ConstraintHelper that references them. Each pre-layout pass registers the referenced buttons and
 * routes their check events through one shared listener. When a button is checked, the previous
 * one is unchecked under a guard flag, and the group listener hears only real id changes.
 * setChecked may run before any button is known; its id is stored and applied on the next
 * pre-layout.
 */
package com.elterel.app.telritro.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintHelper

class ConstraintRadioGroup(ctx: Context, attrs: AttributeSet) : ConstraintHelper(ctx, attrs) {
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * Set while the group toggles buttons itself, so the shared listener ignores those changes
     * instead of re-entering.
     */
    private var skipCheckingViewsRecursively = false
    private val radioButtons = ArrayList<RadioButton>()
    /**
     * Id of the checked button, or View.NO_ID when none is checked.
     */
    private var currentSelectedViewId = View.NO_ID
    /**
     * Id to re-check on the next pre-layout. It is set by setChecked before any button is
     * registered, and by every handled check event.
     */
    private var selectedViewIdBeforePreLayout = View.NO_ID

    interface OnCheckedChangeListener {
        fun onSelectionChanged(radioGroup: ConstraintRadioGroup, selectedViewId: Int)
    }

    private fun setCurrentSelectedViewId(currentSelectedViewId: Int) {
        if (this.currentSelectedViewId != currentSelectedViewId) {
            this.currentSelectedViewId = currentSelectedViewId
            onCheckedChangeListener?.apply { onSelectionChanged(this@ConstraintRadioGroup, currentSelectedViewId) }
        }
    }

    // Change all the listeners to be fired by a single listener
    private val radioButtonOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        onRadioChecked(this, button, isChecked)
    }

    /**
     * The isChecked flag is not inspected: any event that is not suppressed treats the button as
     * the new selection.
     */
    private fun onRadioChecked(group: ConstraintRadioGroup, button: CompoundButton, check: Boolean) {
        if (group.skipCheckingViewsRecursively) {
            return
        }
        if (group.currentSelectedViewId != View.NO_ID) {
            group.skipCheckingViewsRecursively = true
            group.radioButtons.find {
                it.id == group.currentSelectedViewId
            }.apply {
                this?.isChecked = false
            }
            group.skipCheckingViewsRecursively = false
        }
        group.selectedViewIdBeforePreLayout = button.id
        group.setCurrentSelectedViewId(button.id)
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // Keeps the helper view itself at zero size; updatePostLayout likewise zeroes its layout
        // params.
        mUseViewMeasure = false
    }

    override fun updatePostLayout(layout: ConstraintLayout) {
        val lp = layoutParams
        lp.width = 0
        lp.height = 0
        super.updatePostLayout(layout)
    }

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        // Captured before the loop, because replaying an already-checked button overwrites
        // selectedViewIdBeforePreLayout. Example: setChecked(B) is called before layout while A is
        // checked in XML. A is replayed first, then B is applied here.
        val pendingViewId = selectedViewIdBeforePreLayout
        for (i in 0 until mCount) {
            val child = container.getViewById(mIds[i])
            if (child is RadioButton) {
                registerRadioButton(child)
                child.setOnCheckedChangeListener(radioButtonOnCheckedChangeListener)
                // Attaching a listener does not report existing state, so buttons that are already
                // checked are replayed through it.
                if (child.isChecked) {
                    radioButtonOnCheckedChangeListener.onCheckedChanged(child, child.isChecked)
                }
            }
        }
        if (pendingViewId != View.NO_ID) {
            setChecked(pendingViewId)
        } else if (selectedViewIdBeforePreLayout != View.NO_ID) {
            setChecked(selectedViewIdBeforePreLayout)
        }
    }

    fun setChecked(checkedViewId: Int) {
        // Once buttons exist, the stored id is cleared and the change applies at once. An unknown
        // id unchecks every button and reports View.NO_ID.
        val firstPass = radioButtons.isEmpty()
        selectedViewIdBeforePreLayout = if (firstPass) checkedViewId else View.NO_ID
        skipCheckingViewsRecursively = true
        var found = false
        radioButtons.forEach {
            if (it.id == checkedViewId) {
                found = true
                it.isChecked = true
            } else {
                it.isChecked = false
            }
        }
        skipCheckingViewsRecursively = false
        if (!firstPass) {
            setCurrentSelectedViewId(if (found) checkedViewId else View.NO_ID)
        }
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    /**
     * Ids already present are skipped, so repeated layout passes never add a button twice. A view
     * that is not a RadioButton makes the cast throw.
     */
    fun registerRadioButton(v: View) {
        radioButtons.forEach { if (it.id == v.id) return }
        radioButtons.add(v as RadioButton)
    }

    fun hasSelection(): Boolean {
        return currentSelectedViewId != View.NO_ID
    }

    /**
     * Wraps the lambda in an OnCheckedChangeListener, replacing any listener set earlier.
     */
    fun setOnCheckedChangeListener(onCheckedChange: (ConstraintRadioGroup, Int) -> Unit) {
        this.onCheckedChangeListener = object : OnCheckedChangeListener {
            override fun onSelectionChanged(radioGroup: ConstraintRadioGroup, selectedViewId: Int) {
                onCheckedChange.invoke(radioGroup, selectedViewId)
            }
        }
    }
}
