package com.elterel.app.telritro.domain.util.analytics

/**
 * Analytics Account Actions - Registration | Logout | Login | Account Deletion
 */
enum class AccountAction(val eventName: String, var loginType: LoginMethod? = null) {
  /**
   * loginType is mutable and shared by every use of a constant.
   */
  REGISTRATION("register"),
  LOGOUT("logout"),
  LOGOUT_ALL_DEVICES("logout_all_devices"),
  LOGIN("login"),
  DELETE_ACCOUNT("delete_account")
}
