/*
 * True only when the verification status equals VERIFIED; any other status yields false.
 */
package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.domain.login.VerificationStatus

object VerifiedStatusPredicate :
    (VerificationStatus) -> Boolean {
    override fun invoke(verificationStatus: VerificationStatus): Boolean {
        return verificationStatus == VerificationStatus.VERIFIED
    }
}
