package com.elterel.app.telritro.data.util

import com.elterel.app.telritro.data.menu.MenuResponse
import kotlin.experimental.xor

class XorCipher {
    companion object {
        fun xorWithSalt(bytes: ByteArray?) = XorCipher().xorWithSalt(bytes ?: byteArrayOf())
    }

    /**
     * The salt is built from class simple names, so renaming any of those classes changes every
     * result.
     */
    private var salt =
        Error::class.simpleName + Any::class.simpleName + MenuResponse::class.simpleName

    // Each key byte is XORed with the salt bytes, the salt repeating as needed
    fun xorWithSalt(key: ByteArray) =
        with(
            salt.toByteArray()
        ) {
            key.mapIndexed { index, byte ->
                (byte xor (this[index % this.size])).toByte()
            }.toByteArray()
        }.let { String(it) }
}
