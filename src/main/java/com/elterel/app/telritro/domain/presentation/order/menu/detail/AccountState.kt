/*
 * Three account states, taken by MenuDetailView.setAccountState.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

enum class AccountState {
  VERIFIED, UNVERIFIED, GUEST
}
