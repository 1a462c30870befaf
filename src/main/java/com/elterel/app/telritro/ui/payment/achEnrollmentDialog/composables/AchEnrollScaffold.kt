/*
 * Lays out the ACH enrollment screen: a white top app bar holding the header row, with the
 * enrollment web view as the body. handleDoneClick goes to both, so either the bar or the web view
 * can end the flow.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog.composables

import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elterel.app.telritro.domain.login.User
import validation.BimPaymentValidationStatus

/**
 * saveBimId is passed to AchEnrollWebView by position as its fourth argument, so that parameter
 * must stay fourth there.
 */
@Composable
fun AchEnrollScaffold(
    user: User,
    url: String,
    bimPaymentValidationStatus: BimPaymentValidationStatus,
    handleDoneClick: () -> Unit,
    saveBimId: (String, String) -> Unit,
    handleRetryClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    AchEnrollTopAppBar(
                        handleDoneClick = handleDoneClick,
                    )
                },
                backgroundColor = Color.White
            )
        },
        content = { _ ->
            AchEnrollWebView(
                user = user,
                url = url,
                bimPaymentValidationStatus = bimPaymentValidationStatus,
                saveBimId,
                handleDoneClick = handleDoneClick,
                handleRetryClick = handleRetryClick
            )
        }
    )
}
