/*
 * Holds one menu item message as Moshi reads it from JSON. The fields are private and have no
 * setters, so their values come only from deserialization and are read through the getters.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class MenuItemMessage {
    @Json(name = "Id")
    private var id = 0

    @Json(name = "MessageType")
    private var messageType: Severity? = null

    @Json(name = "Message")
    private var message: String? = null

    @Json(name = "Tag")
    private var tag = ""

    /**
     * Stays 0 when the JSON has no such key, and so does maxCount.
     */
    @Json(name = "MinCount")
    private var minCount = 0

    @Json(name = "MaxCount")
    private var maxCount = 0

    fun getId(): Int {
        return id
    }

    fun getMaxCount(): Int {
        return maxCount
    }

    fun getMessage(): String? {
        return message
    }

    fun getMessageType(): Severity? {
        return messageType
    }

    fun getMinCount(): Int {
        return minCount
    }

    fun getTag(): String {
        return tag
    }
}
