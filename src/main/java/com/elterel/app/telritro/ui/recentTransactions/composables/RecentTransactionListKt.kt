/*
 * Shows transaction records as a lazily composed scrolling list, or a centered message when there
 * are none. Each record is drawn by RecentTransactionListItem, and every row gets the same click
 * callback, so the caller handles clicks for all rows in one place.
 */
package com.elterel.app.telritro.ui.recentTransactions.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.TransactionRecord
import app.order.TransactionType
import app.telritro.com.telritro.R

@Composable
fun RecentTransactionList(
    transactions: List<TransactionRecord>,
    onItemClicked: (index: Int, type: TransactionType) -> Unit
) {

    // An empty list composes no LazyColumn at all, only the placeholder message below.
    if (transactions.isNotEmpty()) {

        LazyColumn {

            // No key is given, so rows are identified by their position. The callback reaches each
            // item unchanged.
            items(
                items = transactions,
                itemContent = {
                    RecentTransactionListItem(
                        transaction = it,
                        onItemClicked = onItemClicked
                    )
                }
            )
        }

    } else {

        // The box fills the space given to the list, with 32dp padding, and centers the message
        // inside it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            contentAlignment = Alignment.Center
        ) {

            Text(
                text = stringResource(id = R.string.transaction_history_empty),
                color = colorResource(id = R.color.secondary_black),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

        }

    }

}
