package com.elterel.app.telritro.data

import io.reactivex.exceptions.CompositeException
import io.reactivex.Maybe
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

/**
 * When both isOnError() hold, both getError() throwables are thrown together as one CompositeException. When just
 * one holds, its throwable is rethrown unchanged. Otherwise zipper gets both getValue() values, and a
 * null there fails at !! with NullPointerException.
 */
private fun <T1, T2, R> zipSinglePair(zipper: BiFunction<T1, T2, R>, notification1: Notification<T1>, notification2: Notification<T2>): R {
    if (notification1.isOnError() && notification2.isOnError()) {
        throw CompositeException(notification1.getError()!!, notification2.getError()!!)
    }
    if (notification1.isOnError()) {
        throw notification1.getError()!!
    }
    if (notification2.isOnError()) {
        throw notification2.getError()!!
    }

    return zipper.apply(notification1.getValue()!!, notification2.getValue()!!)
}

/**
 * Same rule as zipSinglePair, used by the Maybe overload.
 */
private fun <T1, T2, R> zipObservablePair(zipper: BiFunction<T1, T2, R>, notification1: Notification<T1>, notification2: Notification<T2>): R {
    if (notification1.isOnError() && notification2.isOnError()) {
        throw CompositeException(notification1.getError()!!, notification2.getError()!!)
    }
    if (notification1.isOnError()) {
        throw notification1.getError()!!
    }
    if (notification2.isOnError()) {
        throw notification2.getError()!!
    }

    return zipper.apply(notification1.getValue()!!, notification2.getValue()!!)
}

private fun <T1, T2, T3, R> zipTripleSafely(
    zipper: Function3<T1, T2, T3, R>,
    notification1: Notification<T1>,
    notification2: Notification<T2>,
    notification3: Notification<T3>
): R {
    // Collects every non-null getError(), whether or not isOnError() holds. If two of the three are non-null,
    // both go into one CompositeException. With exactly one, the isOnError() checks below choose what is
    // rethrown.
    val compositeException = listOfNotNull(
        notification1.getError(),
        notification2.getError(),
        notification3.getError()
    )

    if(compositeException.size > 1) {
        throw CompositeException(compositeException)
    }

    if (notification1.isOnError()) throw notification1.getError()!!
    if (notification2.isOnError()) throw notification2.getError()!!
    if (notification3.isOnError()) throw notification3.getError()!!

    return zipper.apply(notification1.getValue()!!, notification2.getValue()!!, notification3.getValue()!!)
}

private fun <T1, T2, T3, T4, R> zipQuadSafely(
    zipper: Function4<T1, T2, T3, T4, R>,
    notification1: Notification<T1>,
    notification2: Notification<T2>,
    notification3: Notification<T3>,
    notification4: Notification<T4>
): R {
    // Same collection rule as the three-input case, over four inputs.
    val compositeException = listOfNotNull(
        notification1.getError(),
        notification2.getError(),
        notification3.getError(),
        notification4.getError()
    )

    if(compositeException.size > 1) {
        throw CompositeException(compositeException)
    }

    if (notification1.isOnError()) throw notification1.getError()!!
    if (notification2.isOnError()) throw notification2.getError()!!
    if (notification3.isOnError()) throw notification3.getError()!!
    if (notification4.isOnError()) throw notification4.getError()!!

    return zipper.apply(
        notification1.getValue()!!,
        notification2.getValue()!!,
        notification3.getValue()!!,
        notification4.getValue()!!
    )
}

/**
 * Each source passes through M().materialize().firstOrError() first, so the lambda receives q values and turns them
 * back into a result or a throw.
 */
fun <T1, T2, R : Any> zipSafely(
    source1: Single<T1>,
    source2: Single<T2>,
    zipper: BiFunction<T1, T2, R>
): Single<R> = Single.zip(
    source1.toObservable().materialize().firstOrError(),
    source2.toObservable().materialize().firstOrError()
) { q1, q2 -> zipSinglePair(zipper, q1, q2) }

// Completion notifications are dropped so only a value or an error reaches the zipper
fun <T1, T2, R : Any> zipSafely(
    source1: Maybe<T1>,
    source2: Maybe<T2>,
    zipper: BiFunction<T1, T2, R>
): Maybe<R> = Maybe.zip(
    source1.toObservable().materialize()
        .filter { !it.isOnComplete() }
        .singleElement(),
    source2.toObservable().materialize()
        .filter { !it.isOnComplete() }
        .singleElement()
) { q1, q2 -> zipObservablePair(zipper, q1, q2)}

fun <T1, T2, T3, R : Any> zipSafely(
    source1: Single<T1>,
    source2: Single<T2>,
    source3: Single<T3>,
    zipper: Function3<T1, T2, T3, R>
): Single<R> = Single.zip(
    source1.toObservable().materialize().firstOrError(),
    source2.toObservable().materialize().firstOrError(),
    source3.toObservable().materialize().firstOrError()
) { q1, q2, q3 -> zipTripleSafely(zipper, q1, q2, q3) }

fun <T1, T2, T3, T4, R : Any> zipSafely(
    source1: Single<T1>,
    source2: Single<T2>,
    source3: Single<T3>,
    source4: Single<T4>,
    zipper: Function4<T1, T2, T3, T4, R>
): Single<R> = Single.zip(
    source1.toObservable().materialize().firstOrError(),
    source2.toObservable().materialize().firstOrError(),
    source3.toObservable().materialize().firstOrError(),
    source4.toObservable().materialize().firstOrError()
) { q1, q2, q3, q4 -> zipQuadSafely(zipper, q1, q2, q3, q4) }
