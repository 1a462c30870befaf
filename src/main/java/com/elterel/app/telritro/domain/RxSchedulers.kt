/*
 * Groups the top-level transformer functions under one object, so callers can write
 * RxSchedulers.singleSchedulers(). Each member calls the same-named top-level function by its
 * fully qualified name. An unqualified call inside the object would resolve to the member itself
 * and recurse forever.
 */
package com.elterel.app.telritro.domain

import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/**
 * The transformers of RxTransformersKt.kt under one name.
 */
object RxSchedulers {
    fun <T> observableSchedulers(): ObservableTransformer<T, T> =
        com.elterel.app.telritro.domain.observableSchedulers()

    fun <T> singleSchedulers(): SingleTransformer<T, T> =
        com.elterel.app.telritro.domain.singleSchedulers()

    fun <T> maybeSchedulers(): MaybeTransformer<T, T> =
        com.elterel.app.telritro.domain.maybeSchedulers()

    fun completableSchedulers(): CompletableTransformer =
        com.elterel.app.telritro.domain.completableSchedulers()

    fun completableLoading(view: MvpView?): CompletableTransformer =
        com.elterel.app.telritro.domain.completableLoading(view)
}
