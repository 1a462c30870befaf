/*
 * View-state item for one feature; every field is fixed except optedIn, which is mutable and
 * nullable so the choice can change or stay unset.
 */
package com.elterel.app.telritro.domain.presentation.account

import app.account.model.ProductCategory
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class AccountFeatureItem(
    val id: Int,
    val type: ProductCategory,
    val displayName: String,
    val trackingName: String?,
    val isAvailableToUser: Boolean,
    var optedIn: Boolean?,
    val imageUrl: String
) : ViewStateMarker
