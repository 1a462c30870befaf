/*
 * Names two keys for analytics event parameters, with no extra data.
 */
package com.elterel.app.telritro.domain.util.analytics

enum class EventParamKey {
  BarcodeString,
  OfferId
}
