/*
 * Lists the three verification states that User.verificationStatus derives from its flags.
 */
package com.elterel.app.telritro.domain.login

enum class VerificationStatus {
    UNVERIFIED,
    NEEDS_REVERIFY,
    VERIFIED,
}
