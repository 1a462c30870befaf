/*
 * Function-typed provider returning the activity's ViewModelStore on each call, so ViewModelLazy
 * scopes view models to that activity.
 */
package com.elterel.app.telritro.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
  private val activity: ComponentActivity
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
