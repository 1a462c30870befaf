/*
 * Marks a class whose Moshi instance is set from outside before use.
 */
package app.checkout.request

import com.squareup.moshi.Moshi

interface MoshiConsumer {
    var moshi: Moshi
}
