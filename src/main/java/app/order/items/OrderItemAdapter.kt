/*
 * Adapter for recent-order rows. Its init registers one OrderItemDelegate that shares the
 * listener, so Cart entries get order-row view holders.
 */
package app.order.items

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabListener

class OrderItemAdapter(private val listener: OrderTabListener) : BaseAdapter<ViewStateMarker>() {
  init { getDelegateManager().addDelegate(OrderItemDelegate(listener)) }
}
