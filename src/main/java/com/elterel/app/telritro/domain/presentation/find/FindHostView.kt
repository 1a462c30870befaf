/*
 * Host view that exposes a possibly null FindMapView as presenter.
 */
package com.elterel.app.telritro.domain.presentation.find

import com.elterel.app.telritro.domain.presentation.shared.OrderActionsView

interface FindHostView : OrderActionsView {
    val presenter: FindMapView?
}
