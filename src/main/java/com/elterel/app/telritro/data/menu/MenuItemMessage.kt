package com.elterel.app.telritro.data.menu

/**
 * Tag defaults to an empty string, so getTag never returns null. The count fields default to zero
 * when nothing is set.
 */
class MenuItemMessage {
    @dg.g_2(name = "Id")
    private var id = 0

    @dg.g_2(name = "MessageType")
    private var messageType: Severity? = null

    @dg.g_2(name = "Message")
    private var message: String? = null

    @dg.g_2(name = "Tag")
    private var tag = ""

    @dg.g_2(name = "MinCount")
    private var minCount = 0

    @dg.g_2(name = "MaxCount")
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
