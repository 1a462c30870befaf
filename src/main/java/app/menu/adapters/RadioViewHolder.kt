package app.menu.adapters

import android.widget.RadioButton
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

abstract class RadioViewHolder<T : ParcelableViewState> : DelegateViewHolder<T>() {

    /**
     * The button the adapter checks and wires to selection for this row.
     */
    abstract val radioButton: RadioButton

}
