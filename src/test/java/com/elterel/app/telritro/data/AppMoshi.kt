package com.elterel.app.telritro.data

import com.squareup.moshi.Moshi

/** The app's Moshi, from DataModule.provideMoshi with the adapters its module provides. */
fun appMoshi(): Moshi = DataModule().let {
    it.provideMoshi(it.provideMoshiInjectable(), it.provideMoshiConsumer(), it.provideJsonTypeAdapter())
}
