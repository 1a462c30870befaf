/*
 * Adds a disposable to a composite and returns that same disposable for chaining.
 */
package app.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable) = apply {
    compositeDisposable.add(this)
}
