/*
 * Holds one setting record; its raw fields stay private and only Value, Name and Message get
 * public read-only views.
 */
package com.elterel.app.telritro.data.global

data class GlobalSetting(
    private val Id: Int?,
    private val Name: String?,
    private val Value: String?,
    private val ConfigType: Int?,
    private val Message: String?
) {
    val value: String? get() = Value
    val name: String? get() = Name
    val message: String? get() = Message
}
