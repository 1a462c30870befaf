/*
 * Declares five status values: ENABLED, DISABLED, PENDING, SUCCESS and FAILURE.
 */
package com.elterel.app.telritro.ui.shared.composables.button

enum class RequestStatus {
    ENABLED,
    DISABLED,
    PENDING,
    SUCCESS,
    FAILURE
}
