/*
 * Lists the three login methods that AccountAction's loginType can hold.
 */
package com.elterel.app.telritro.domain.util.analytics

enum class LoginMethod {
  QT, Facebook, Biometric
}
