/*
 * Extends Exception rather than RuntimeException, unlike its siblings, and has no message.
 */
package com.elterel.app.telritro.domain.exception

class RateLimitException : Exception()
