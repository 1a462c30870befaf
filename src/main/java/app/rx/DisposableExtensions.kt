package app.rx

import pl.a_2
import pl.b_2

/**
 * Returns the receiver itself, so calls can chain after adding it.
 */
fun b_2.addTo(compositeDisposable: a_2) = apply {
    compositeDisposable.b(this)
}
