/*
 * Marks a class that gets its Moshi instance assigned from outside before use.
 */
package app.checkout.request

import com.squareup.moshi.Moshi

interface MoshiInjectable {
    var moshi: Moshi
}
