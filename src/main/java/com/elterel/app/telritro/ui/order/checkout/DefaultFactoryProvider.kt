/*
 * Function-typed provider that returns the activity's default ViewModelProvider.Factory on each
 * call, used as ViewModelLazy's factory producer.
 */
package com.elterel.app.telritro.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Helper call-site shortcut for `Activity`'s that implement `HasDefaultViewModelProviderFactory`. */
internal class DefaultFactoryProvider(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
