package com.elterel.app.telritro.ui.main

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host stand-in for Play services' SMS retriever (the client SmsRetriever.getClient makes), which
 * the Robolectric host lacks: starting the retriever succeeds, as on a device with Play services.
 * The text message itself reaches the phone from the stand-in backend (lastSmsCode).
 * Registered for every test in robolectric.properties.
 */
@Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab", isInAndroidSdk = false)
class SmsRetrieverStandIn {
    @Implementation
    fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)
}
