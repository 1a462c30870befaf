package copying

import app.util.VariantCopier
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem

/**
 * A copy of the row that shares no object with it (see VariantCopier.copy).
 */
fun BaseOptionItem.copyWithNewIds(): BaseOptionItem = VariantCopier.copy(this)
