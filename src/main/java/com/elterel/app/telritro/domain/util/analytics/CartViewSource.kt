/*
 * A fixed set of two cart view source values for analytics tagging.
 */
package com.elterel.app.telritro.domain.util.analytics

enum class CartViewSource {
    ViewCart,
    Unspecified
}
