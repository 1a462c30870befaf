package app.rx

import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.disposables.Disposable as b_2

/**
 * Returns the receiver itself, so calls can chain after adding it.
 */
fun b_2.addTo(compositeDisposable: a_2) = apply {
    compositeDisposable.add(this)
}
