/*
 * Picks how to render one order by its runtime type. Mobile orders go to MobileOrderComposable
 * along with the callback delegate. In-store, pay-at-pump and mobile-order summaries go to
 * TransactionDetailComposable without it. A null order gives an empty white box that fills the
 * available space.
 */
package com.elterel.app.telritro.ui.recentTransactions.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.order.InStoreDetails
import app.order.MobileOrderDetails
import app.order.MobileOrderSummary
import app.order.OrderDetails
import app.order.PayAtPumpDetails
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsCallback

@Composable
fun TransactionComposable(transaction: OrderDetails?, delegate: RecentTransactionsCallback) {
    if (transaction != null) {
        // A non-null order matching none of these types composes nothing.
        if (transaction is MobileOrderDetails) {
            MobileOrderComposable(transaction, delegate)
        } else if (transaction is InStoreDetails ||  transaction is PayAtPumpDetails || transaction is MobileOrderSummary){
            TransactionDetailComposable(transaction)
        }
    } else {
        Box(modifier = Modifier
            .background(Color.White)
            .fillMaxSize())
    }
}
