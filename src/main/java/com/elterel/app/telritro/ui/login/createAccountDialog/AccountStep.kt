/*
 * Lists the pages of the create-account flow, one per step.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

enum class AccountStep {
    EMAIL,
    PASSWORD,
    USER_INFO,
    NOTIFICATION_PREFERENCES,
    SMS_VERIFICATION,
    RE_VERIFY
}
