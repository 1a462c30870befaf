/*
 * Wraps one ShelfItem in RxJava types, and each call is deferred until subscription.
 */
package com.elterel.app.telritro.data.util

import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import com.quanotix.shelf.ShelfItem

class ShelfItemRx(private val shelfItem: ShelfItem) {

    fun exists(): Single<Boolean> {
        return Single.fromCallable { shelfItem.b() }
    }

    fun <T : Any> get(type: Class<T>): Maybe<T> {
        return Maybe.fromCallable { shelfItem.c(type) }
    }

    fun <T : Any> observeExistsInTime(type: Class<T>, millis: Long, unit: TimeUnit): Maybe<T> {
        // Emits the stored value only when the first check holds and the second does not;
        // otherwise the Maybe completes empty without calling get.
        return Single.fromCallable { shelfItem.b() && !shelfItem.e(millis, unit) }
            .filter { it }
            .flatMap {
                get(type)
            }
    }

    fun isOlderThan(millis: Long, unit: TimeUnit): Single<Boolean> {
        return Single.fromCallable { shelfItem.e(millis, unit) }
    }

    fun put(entity: Any): Completable {
        return Completable.fromAction { shelfItem.f(entity) }
    }

}
