package com.elterel.app.telritro.data

import io.reactivex.exceptions.CompositeException
import io.reactivex.Maybe as m_2
import io.reactivex.Notification as q
import io.reactivex.Single as x_2
import io.reactivex.functions.BiFunction as b_2
import io.reactivex.functions.Function3 as g_2
import io.reactivex.functions.Function4 as h_2

/**
 * When both g() hold, both d() throwables are thrown together as one CompositeException. When just
 * one holds, its throwable is rethrown unchanged. Otherwise zipper gets both e() values, and a
 * null there fails at !! with NullPointerException.
 */
private fun <T1, T2, R> zipSinglePair(zipper: b_2<T1, T2, R>, notification1: q<T1>, notification2: q<T2>): R {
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
 * Same rule as zipSinglePair, used by the m_2 overload.
 */
private fun <T1, T2, R> zipObservablePair(zipper: b_2<T1, T2, R>, notification1: q<T1>, notification2: q<T2>): R {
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
    zipper: g_2<T1, T2, T3, R>,
    notification1: q<T1>,
    notification2: q<T2>,
    notification3: q<T3>
): R {
    // Collects every non-null d(), whether or not g() holds. If two of the three are non-null,
    // both go into one CompositeException. With exactly one, the g() checks below choose what is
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
    zipper: h_2<T1, T2, T3, T4, R>,
    notification1: q<T1>,
    notification2: q<T2>,
    notification3: q<T3>,
    notification4: q<T4>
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
    source1: x_2<T1>,
    source2: x_2<T2>,
    zipper: b_2<T1, T2, R>
): x_2<R> = x_2.zip(
    source1.toObservable().materialize().firstOrError(),
    source2.toObservable().materialize().firstOrError()
) { q1, q2 -> zipSinglePair(zipper, q1, q2) }

// Completion notifications are dropped so only a value or an error reaches the zipper
fun <T1, T2, R : Any> zipSafely(
    source1: m_2<T1>,
    source2: m_2<T2>,
    zipper: b_2<T1, T2, R>
): m_2<R> = m_2.zip(
    source1.toObservable().materialize()
        .filter { !it.isOnComplete() }
        .singleElement(),
    source2.toObservable().materialize()
        .filter { !it.isOnComplete() }
        .singleElement()
) { q1, q2 -> zipObservablePair(zipper, q1, q2)}

fun <T1, T2, T3, R : Any> zipSafely(
    source1: x_2<T1>,
    source2: x_2<T2>,
    source3: x_2<T3>,
    zipper: g_2<T1, T2, T3, R>
): x_2<R> = x_2.zip(
    source1.toObservable().materialize().firstOrError(),
    source2.toObservable().materialize().firstOrError(),
    source3.toObservable().materialize().firstOrError()
) { q1, q2, q3 -> zipTripleSafely(zipper, q1, q2, q3) }

fun <T1, T2, T3, T4, R : Any> zipSafely(
    source1: x_2<T1>,
    source2: x_2<T2>,
    source3: x_2<T3>,
    source4: x_2<T4>,
    zipper: h_2<T1, T2, T3, T4, R>
): x_2<R> = x_2.zip(
    source1.toObservable().materialize().firstOrError(),
    source2.toObservable().materialize().firstOrError(),
    source3.toObservable().materialize().firstOrError(),
    source4.toObservable().materialize().firstOrError()
) { q1, q2, q3, q4 -> zipQuadSafely(zipper, q1, q2, q3, q4) }
