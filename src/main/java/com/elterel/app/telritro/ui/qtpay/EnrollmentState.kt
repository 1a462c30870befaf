/*
 * Lists the enrollment states the scan-to-pay screen can show.
 */
package com.elterel.app.telritro.ui.qtpay

enum class EnrollmentState {
    Loading,
    Guest,
    CDWPending,
    Verify,
    Enroll,
    ACHEnrolled
}
