package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.domain.login.VerificationStatus

/**
 * Any status other than VERIFIED yields false, whatever the ACH flag says.
 */
object VerifiedWithoutAchPredicate :
    (VerificationStatus, Boolean) -> Boolean {
    override fun invoke(
        verificationStatus: VerificationStatus,
        hasAchPaymentMethod: Boolean // An ACH payment method
    ): Boolean {
        // True only when verified and no ACH payment method exists yet
        return verificationStatus == VerificationStatus.VERIFIED && !hasAchPaymentMethod
    }
}
