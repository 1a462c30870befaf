/*
 * Plain-adapter holder for radio rows; RadioAdapter sets and listens on radioButton during each
 * bind.
 */
package app.menu.adapters

import android.view.View
import android.widget.RadioButton
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

abstract class RadioViewHolder<T : ParcelableViewState>(itemView: View) : DelegateViewHolder<T>(itemView) {

    abstract val radioButton: RadioButton

}
