package com.elterel.app.telritro.ui.bottom.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The title of a [BottomTab]; the tab dims it through the view's alpha.
 */
class AlphaTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet)
