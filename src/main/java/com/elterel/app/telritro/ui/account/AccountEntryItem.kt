/*
 * Holds one account list row: icon resource, title, target activity class, optional badge
 * character and optional extras.
 */
package com.elterel.app.telritro.ui.account

import android.os.Bundle
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

data class AccountEntryItem(
        val iconResourceId: Int,
        val title: String,
        val activity: Class<*>,
        val badge: Char?,
        val bundle: Bundle?
) : ViewStateMarker
