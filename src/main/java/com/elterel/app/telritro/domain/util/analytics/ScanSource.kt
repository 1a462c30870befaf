/*
 * Labels where a scan came from with a readable originator string.
 */
package com.elterel.app.telritro.domain.util.analytics

enum class ScanSource(val originator: String) {
  OS_CAMERA("Device Camera"),
  QT_PAY("QT Pay Scanner")
}
