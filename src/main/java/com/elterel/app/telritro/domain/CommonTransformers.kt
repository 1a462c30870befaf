/*
 * Each function delegates to a function in RxTransformersKt: four names call singleLoading(view),
 * two call singleSchedulers and one calls maybeSchedulers. None adds behaviour of its own, so a
 * change there changes every alias.
 */
package com.elterel.app.telritro.domain

import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.MaybeTransformer
import io.reactivex.SingleTransformer

/*
 * Other names the presenters and repositories use for the transformers of RxTransformersKt.kt.
 */

fun <T> commonSchedulers(): SingleTransformer<T, T> = singleSchedulers()

fun <T> applySingleCommonSchedulers(): SingleTransformer<T, T> = singleSchedulers()

fun <T> applyMaybeCommonSchedulers(): MaybeTransformer<T, T> = maybeSchedulers()

fun <T> loading(view: MvpView?): SingleTransformer<T, T> = singleLoading(view)

fun <T> withLoading(view: MvpView?): SingleTransformer<T, T> = singleLoading(view)

fun <T> applyViewLoading(view: MvpView?): SingleTransformer<T, T> = singleLoading(view)

fun <T> bindToView(view: MvpView?): SingleTransformer<T, T> = singleLoading(view)
