/*
 * Wraps RxJava Observable, Completable, Maybe and Single streams in reusable transformers of two
 * kinds. The schedulers transformers move subscription work onto the io scheduler and deliver
 * results on observeOnScheduler, a shared mutable scheduler. The loading transformers call
 * showEmptyState on the given MvpView at subscribe time and showProgress2 when the stream ends,
 * and skip both calls when the view is null. Each public factory returns a lambda that delegates
 * to a private apply function, so the view or scheduler is read when a stream composes the
 * transformer.
 */
package com.elterel.app.telritro.domain

import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

private fun <T> applyObservableSchedulers(upstream: Observable<T>): Observable<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(observeOnScheduler)

/**
 * Defaults to trampoline, which delivers emissions on the current thread. It is read each time a
 * schedulers transformer is applied, so replacing it only affects streams composed afterwards.
 */
var observeOnScheduler: Scheduler = Schedulers.trampoline()

/**
 * A new transformer is built on every call, but it holds no state, so one instance can also be
 * shared between streams.
 */
fun <T> observableSchedulers(): ObservableTransformer<T, T> {
    return ObservableTransformer { upstream ->
        applyObservableSchedulers(upstream)
    }
}

// CompletableTransformer starts.
private fun applyCompletableLoading(
            view: MvpView?,
            upstream: Completable
    ): CompletableSource =
            upstream
                .doOnSubscribe { view?.showEmptyState() }
                .doFinally { view?.showProgress2() }
                .doOnError { view?.showProgress2() }

/**
 * In the Completable and Observable variants, both doOnError and doFinally call showProgress2, so
 * an error triggers it twice while a normal completion triggers it once.
 */
fun completableLoading(view: MvpView?): CompletableTransformer {
    return CompletableTransformer { upstream ->
        applyCompletableLoading(view, upstream)
    }
}

private fun applyCompletableSchedulers(upstream: Completable): CompletableSource =
            upstream.subscribeOn(Schedulers.io()).observeOn(observeOnScheduler)

fun completableSchedulers(): CompletableTransformer {
    return CompletableTransformer { upstream ->
        applyCompletableSchedulers(upstream)
    }
}

// Maybe starts.
private fun <T> applyMaybeLoading(
            view: MvpView?,
            upstream: Maybe<T>
    ): MaybeSource<T> =
            upstream
                .doOnSubscribe { view?.showEmptyState() }
                .doFinally { view?.showProgress2() }
                .doOnSuccess { view?.showProgress2() }
                .doOnError { view?.showProgress2() }

/**
 * In the Maybe and Single variants, doOnSuccess also calls showProgress2, so a success triggers it
 * twice: once on success and once from doFinally. A Maybe that completes empty triggers it only
 * once.
 */
fun <T> maybeLoading(view: MvpView?): MaybeTransformer<T, T> {
    return MaybeTransformer { maybe ->
        applyMaybeLoading(view, maybe)
    }
}

private fun <T> applyMaybeSchedulers(upstream: Maybe<T>): MaybeSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(observeOnScheduler)

fun <T> maybeSchedulers(): MaybeTransformer<T, T> {
    return MaybeTransformer { maybe ->
        applyMaybeSchedulers(maybe)
    }
}

// Single tranformers.
private fun <T> applySingleLoading(
            view: MvpView?,
            upstream: Single<T>
    ): SingleSource<T> =
            upstream
                .doOnSubscribe { view?.showEmptyState() }
                .doFinally { view?.showProgress2() }
                .doOnSuccess { view?.showProgress2() }
                .doOnError { view?.showProgress2() }

fun <T> singleLoading(view: MvpView?): SingleTransformer<T, T> {
    return SingleTransformer { upstream ->
        applySingleLoading(view, upstream)
    }
}

private fun <T> applySingleSchedulers(upstream: Single<T>): SingleSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(observeOnScheduler)

fun <T> singleSchedulers(): SingleTransformer<T, T> {
    return SingleTransformer { upstream ->
        applySingleSchedulers(upstream)
    }
}

// ObservableTransformer.
private fun <T> applyObservableLoading(
            view: MvpView?,
            upstream: Observable<T>
            ): Observable<T> =
        upstream.doOnSubscribe { view?.showEmptyState() }
                .doFinally { view?.showProgress2() }
                .doOnError { view?.showProgress2() }

/**
 * A null view is allowed; the view calls are then skipped and the stream passes through unchanged.
 */
fun <T> observableLoading(view: MvpView?): ObservableTransformer<T, T> {
    return ObservableTransformer { upstream ->
        applyObservableLoading(view, upstream)
    }
}
