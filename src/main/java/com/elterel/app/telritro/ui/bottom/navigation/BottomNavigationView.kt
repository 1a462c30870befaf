package com.elterel.app.telritro.ui.bottom.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import com.elterel.app.telritro.databinding.BottomNavigationBinding

class BottomNavigationView constructor(context: Context?, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    private lateinit var binding: BottomNavigationBinding
    var currentTab: BottomTab? = null
    lateinit var listener: OnTabSelectedListener

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BottomNavigationBinding.inflate(LayoutInflater.from(context), this)
        // Click handlers are only attached at runtime, not in the layout editor preview.
        if (!isInEditMode) {
            binding.orderTab.setOnClickListener { dispatchTabClick(it) }
            binding.findTab.setOnClickListener {
                dispatchTabClick(it)
            }
            binding.myQtTab.setOnClickListener {
                dispatchTabClick(it)
            }
            binding.offersTab.setOnClickListener {
                dispatchTabClick(it)
            }
            binding.accountTab.setOnClickListener {
                dispatchTabClick(it)
            }
        }
    }

    // Clicks on the tab that is already selected are ignored.
    private fun dispatchTabClick(view: View) {
        when (view) {
            is BottomTab -> {
                if (currentTab == null || view.id != currentTab!!.id) {
                    switchToTab(view)
                    // listener must be assigned before the first click, or this lateinit access
                    // throws.
                    listener.onTabSelected(view.id)
                }
            }
        }
    }

    private fun setTabToActive(bottomTab: BottomTab) {
        bottomTab.apply {
            showActiveIcon()
            setOpacity(1.0f)
            currentTab = this
        }
    }

    private fun setTabToIdle(bottomTab: BottomTab?) {
        bottomTab?.apply {
            showIdleIcon()
            setOpacity(0.7f)
        }
    }

    fun setTabBadge(tab: BottomTab, badge: Int, shouldUpdateBackgroundAndPosition: Boolean = true) {
        tab.setBadge(badge, shouldUpdateBackgroundAndPosition)
    }

    /**
     * Changes the highlight only; unlike a click, the listener is not notified. id must belong to
     * a BottomTab in this view.
     */
    fun selectTab(@IdRes id: Int) {
        switchToTab(findViewById(id)!!)
    }

    fun switchToTab(tab: BottomTab) {
        // Idle runs first because setTabToActive overwrites currentTab; in the other order the new
        // tab would be dimmed.
        setTabToIdle(currentTab)
        setTabToActive(tab)
    }

    /**
     * Unlike switchToTab, this does not dim the previously current tab.
     */
    fun setTabToActive(@IdRes id: Int) {
        val nextTab: BottomTab = findViewById(id)!!
        setTabToActive(nextTab)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(@IdRes tabId: Int)
    }

}
