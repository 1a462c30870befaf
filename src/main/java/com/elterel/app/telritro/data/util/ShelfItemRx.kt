package com.elterel.app.telritro.data.util

import java.util.concurrent.TimeUnit

class ShelfItemRx(private val shelfItem: eg.b_2) {

    fun exists(): ll.x_2<Boolean> {
        return ll.x_2.v { shelfItem.b() }
    }

    fun <T : Any> get(type: Class<T>): ll.m_2<T> {
        return ll.m_2.r { shelfItem.c(type) }
    }

    /**
     * This completes empty when the item is missing or older than the window, and otherwise emits
     * the stored value.
     */
    fun <T : Any> getIfExistsInTime(type: Class<T>, millis: Long, unit: TimeUnit): ll.m_2<T> {
        return ll.x_2.v { shelfItem.b() && !shelfItem.e(millis, unit) }
            .q { it }
            .n {
                get(type)
            }
    }

    fun isOlderThan(millis: Long, unit: TimeUnit): ll.x_2<Boolean> {
        return ll.x_2.v { shelfItem.e(millis, unit) }
    }

    fun put(entity: Any): ll.b_2 {
        return ll.b_2.v { shelfItem.f(entity) }
    }

}
