/*
 * Unchecked exception that needs a message, for data judged invalid.
 */
package com.elterel.app.telritro.domain.exception

class InvalidDataException(message: String) : RuntimeException(message)
