/*
 * Actions the main screen can ask of its host: loading state, opening a MainTab with a Bundle,
 * showing errors, starting a quick order for a store, and two dialog variants that run
 * caller-supplied lambdas.
 */
package com.elterel.app.telritro.domain.presentation.main

import android.os.Bundle
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.main.MainTab

interface MainNavigator {
  fun setLoading(loading: Boolean)

  fun openMainScreen(screen: MainTab, bundle: Bundle)

  fun showError(errorCode: Int, message: String)

  /**
   * Both trailing parameters have defaults, so a call that passes only the store sends orderType
   * as null and toChangeScreen as true.
   */
  fun startQuickOrder(storeLocation: StoreLocationViewModel, orderType: String? = null,
                      toChangeScreen: Boolean=true)

  fun showAlert2(title: String, message: String, positive: String, negative: String,
      callback: () -> Unit, icon: Int, timeDelay: Long,
      showBelow: Boolean)

  fun showPromoDialog(title: String?, message: String, positive: String,
      negative: String, neutral: String, positiveTouch: () -> Unit,
      negativeTouch: () -> Unit, icon: Int, timeDelay: Long,
      showBelow: Boolean)
}
