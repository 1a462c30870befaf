/*
 * Empty marker type with no members, implemented here by DateJsonAdapter.
 */
package com.elterel.app.telritro.data.payment

interface JsonTypeAdapter
