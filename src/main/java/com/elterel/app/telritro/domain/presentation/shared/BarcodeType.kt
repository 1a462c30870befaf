/*
 * Lists the two scan modes, each carrying an integer format code.
 */
package com.elterel.app.telritro.domain.presentation.shared

enum class BarcodeType (val format: Int) {
    QR(256),
    Barcode(512)
}
