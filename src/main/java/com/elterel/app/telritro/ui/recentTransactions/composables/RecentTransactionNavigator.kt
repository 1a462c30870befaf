/*
 * Shows a two-screen flow, a list of recent transactions and the detail of one, inside a scaffold
 * whose top bar title comes from the view model's header state. Tapping a list row sets the
 * header, asks the view model to fetch that transaction's detail, then navigates to the detail
 * route, which renders whatever transactionDetail holds. Going back, by the toolbar arrow or the
 * system back press, resets the header to "Transaction History" and pops the stack. When there is
 * nothing to pop, the toolbar arrow calls delegate.close() instead. Both screens wrap their
 * content in a loading overlay driven by loadingContent.
 */
package com.elterel.app.telritro.ui.recentTransactions.composables

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsCallback
import com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsViewModel
import com.elterel.app.telritro.ui.shared.composables.LoadingOverlay

@Composable
fun RecentTransactionNavigator(
    viewModel: RecentTransactionsViewModel,
    delegate: RecentTransactionsCallback,
) {
    // The remembered controller keeps the back stack across recomposition, and the top bar and the
    // NavHost share this one instance, so the arrow can tell whether a detail screen is showing.
    val navController = rememberNavController()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(viewModel.header.value) },
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = {
                    IconButton(
                        onClick = {
                            if (navController.previousBackStackEntry != null) {
                                // The title is view model state, not tied to a route, so it is
                                // reset here before popping; otherwise the list would keep the
                                // "... Details" title.
                                viewModel.header.value = "Transaction History"
                                navController.popBackStack()
                            } else {
                                // With no previous entry the list is the root screen, so leaving
                                // is handed to the delegate instead of popping.
                                delegate.close()
                            }
                        },
                        content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                    )
                },
                backgroundColor = Color.White
            )
        }
    ) {
        // padding(it) applies the scaffold's content padding so neither route draws under the top
        // bar.
        NavHost(
            navController = navController,
            startDestination = "transactionList",
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            // Every transition on both routes uses a 700 ms tween, and both routes slide in
            // towards the right on pop enter.
            composable(
                route = "transactionList",
                enterTransition = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(700)
                    )
                },
                exitTransition = { fadeOut(tween(700)) },
                popEnterTransition = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(700)
                    )
                },
                popExitTransition = {
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(700)
                    )
                },
            ) { backStackEntry ->
                LoadingOverlay(isLoading = viewModel.loadingContent.value) {
                    // The row callback gives an index and a type whose display text builds the
                    // title; a type displaying "Payment" yields "Payment Details".
                    RecentTransactionList(viewModel.recentTransactions) { index, type ->
                        viewModel.header.value = "${type.display} Details"
                        // The detail is requested by index before navigating, and the detail route
                        // reads whatever transactionDetail holds when it composes.
                        viewModel.fetchTransactionDetail(index)
                        navController.navigate("transactionDetail")
                    }
                }
            }
            composable(
                route = "transactionDetail",
                enterTransition = { fadeIn(tween(700)) },
                exitTransition = {
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(700)
                    )
                },
                popEnterTransition = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(700)
                    )
                },
                popExitTransition = {
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(700)
                    )
                },
            ) { backstackEntry ->
                BackHandler(true) {
                    // The system back press mirrors the arrow's pop branch, including the header
                    // reset, and this check stops it from popping when the detail screen is the
                    // only entry.
                    if (navController.previousBackStackEntry != null) {
                        viewModel.header.value = "Transaction History"
                        navController.popBackStack()
                    }
                }
                LoadingOverlay(isLoading = viewModel.loadingContent.value) {
                    // The delegate is passed through so the detail composable can call back into
                    // the host.
                    TransactionComposable(viewModel.transactionDetail, delegate)
                }
            }
        }
    }
}
