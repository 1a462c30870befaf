/*
 * Unchecked exception that needs a message, for server-side errors.
 */
package com.elterel.app.telritro.domain.exception

class ServerErrorException(message: String) : RuntimeException(message)
