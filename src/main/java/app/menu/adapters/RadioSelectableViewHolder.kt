/*
 * Selectable holder for radio rows, exposing the button that RadioSelectableAdapter checks and
 * wires from its selectedPosition.
 */
package app.menu.adapters

import android.widget.RadioButton
import androidx.viewbinding.ViewBinding
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

abstract class RadioSelectableViewHolder<T : ParcelableViewState>(
    binding: ViewBinding,
    adapter: RadioSelectableAdapter<T>,
) : SelectableViewHolder<T>(binding, adapter) {

    abstract val radioButton: RadioButton

}
