/*
 * Unchecked exception that needs a message, for signalling a cancelled action.
 */
package com.elterel.app.telritro.domain.exception

class ActionCancelledException(message: String) : RuntimeException(message)
