package com.elterel.app.telritro.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from [extrasProducer], falling back to the default creation extras of [activity].
 *
 * @param extrasProducer An optional producer of [CreationExtras]; used first when it is set and returns a value.
 * @param activity The activity whose default creation extras are used otherwise.
 */
internal class CreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {

  /**
   * With a null producer, as ConfirmActivity passes, the activity's default extras are used.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
