package com.elterel.app.telritro.data

import io.reactivex.exceptions.CompositeException
import ll.m_2
import ll.q
import ll.x_2
import app.function.b_2
import app.function.g_2
import app.function.h_2

/**
 * When both g() hold, both d() throwables are thrown together as one CompositeException. When just
 * one holds, its throwable is rethrown unchanged. Otherwise zipper gets both e() values, and a
 * null there fails at !! with NullPointerException.
 */
private fun <T1, T2, R> zipSinglePair(zipper: b_2<T1, T2, R>, notification1: q<T1>, notification2: q<T2>): R {
    if (notification1.g() && notification2.g()) {
        throw CompositeException(notification1.d()!!, notification2.d()!!)
    }
    if (notification1.g()) {
        throw notification1.d()!!
    }
    if (notification2.g()) {
        throw notification2.d()!!
    }

    return zipper.apply(notification1.e()!!, notification2.e()!!)
}

/**
 * Same rule as zipSinglePair, used by the m_2 overload.
 */
private fun <T1, T2, R> zipObservablePair(zipper: b_2<T1, T2, R>, notification1: q<T1>, notification2: q<T2>): R {
    if (notification1.g() && notification2.g()) {
        throw CompositeException(notification1.d()!!, notification2.d()!!)
    }
    if (notification1.g()) {
        throw notification1.d()!!
    }
    if (notification2.g()) {
        throw notification2.d()!!
    }

    return zipper.apply(notification1.e()!!, notification2.e()!!)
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
        notification1.d(),
        notification2.d(),
        notification3.d()
    )

    if(compositeException.size > 1) {
        throw CompositeException(compositeException)
    }

    if (notification1.g()) throw notification1.d()!!
    if (notification2.g()) throw notification2.d()!!
    if (notification3.g()) throw notification3.d()!!

    return zipper.a(notification1.e()!!, notification2.e()!!, notification3.e()!!)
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
        notification1.d(),
        notification2.d(),
        notification3.d(),
        notification4.d()
    )

    if(compositeException.size > 1) {
        throw CompositeException(compositeException)
    }

    if (notification1.g()) throw notification1.d()!!
    if (notification2.g()) throw notification2.d()!!
    if (notification3.g()) throw notification3.d()!!
    if (notification4.g()) throw notification4.d()!!

    return zipper.a(
        notification1.e()!!,
        notification2.e()!!,
        notification3.e()!!,
        notification4.e()!!
    )
}

/**
 * Each source passes through M().f0().J() first, so the lambda receives q values and turns them
 * back into a result or a throw.
 */
fun <T1, T2, R> zipSafely(
    source1: x_2<T1>,
    source2: x_2<T2>,
    zipper: b_2<T1, T2, R>
): x_2<R> = x_2.R(
    source1.M().f0().J(),
    source2.M().f0().J()
) { q1, q2 -> zipSinglePair(zipper, q1, q2) }

// Completion notifications are dropped so only a value or an error reaches the zipper
fun <T1, T2, R> zipSafely(
    source1: m_2<T1>,
    source2: m_2<T2>,
    zipper: b_2<T1, T2, R>
): m_2<R> = m_2.M(
    source1.I().f0()
        .G { !it.f() }
        .I(),
    source2.I().f0()
        .G { !it.f() }
        .I()
) { q1, q2 -> zipObservablePair(zipper, q1, q2)}

fun <T1, T2, T3, R> zipSafely(
    source1: x_2<T1>,
    source2: x_2<T2>,
    source3: x_2<T3>,
    zipper: g_2<T1, T2, T3, R>
): x_2<R> = x_2.Q(
    source1.M().f0().J(),
    source2.M().f0().J(),
    source3.M().f0().J()
) { q1, q2, q3 -> zipTripleSafely(zipper, q1, q2, q3) }

fun <T1, T2, T3, T4, R> zipSafely(
    source1: x_2<T1>,
    source2: x_2<T2>,
    source3: x_2<T3>,
    source4: x_2<T4>,
    zipper: h_2<T1, T2, T3, T4, R>
): x_2<R> = x_2.P(
    source1.M().f0().J(),
    source2.M().f0().J(),
    source3.M().f0().J(),
    source4.M().f0().J()
) { q1, q2, q3, q4 -> zipQuadSafely(zipper, q1, q2, q3, q4) }
