package com.elterel.app.telritro.data

import app.checkout.request.CheckoutRequestJsonAdapter
import app.checkout.request.EncryptedPaymentRequestJsonAdapter
import com.elterel.app.telritro.data.payment.DateJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The app's Moshi, built as DataModule.provideMoshi builds it (DataModule is not in the build yet). */
fun appMoshi(): Moshi {
    val finalizePaymentRequestAdapter = CheckoutRequestJsonAdapter()
    val pumpUnlockRequestAdapter = EncryptedPaymentRequestJsonAdapter()
    val moshi = Moshi.Builder()
        .add(finalizePaymentRequestAdapter)
        .add(pumpUnlockRequestAdapter)
        .add(DateJsonAdapter())
        .add(FieldJsonAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .build()
    finalizePaymentRequestAdapter.moshi = moshi
    pumpUnlockRequestAdapter.moshi = moshi
    return moshi
}
