/*
 * Base for availability notices: an optional display name plus its Availability level.
 */
package com.elterel.app.telritro.domain.menu.detail

abstract class ItemAvailability(val name: String?, val availability: Availability)
