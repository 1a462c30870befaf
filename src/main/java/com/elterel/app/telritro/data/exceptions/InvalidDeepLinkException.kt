/*
 * Exception whose message is the link string given to it.
 */
package com.elterel.app.telritro.data.exceptions

class InvalidDeepLinkException(link: String): Exception(link)
