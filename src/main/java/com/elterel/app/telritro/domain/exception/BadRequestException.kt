/*
 * Unchecked exception with no message or cause; only its type informs.
 */
package com.elterel.app.telritro.domain.exception

class BadRequestException : RuntimeException()
