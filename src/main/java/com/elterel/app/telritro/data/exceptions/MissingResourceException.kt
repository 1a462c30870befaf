/*
 * Exception whose message is optional; omitting it passes an empty message.
 */
package com.elterel.app.telritro.data.exceptions

class MissingResourceException(message: String = ""): Exception(message)
