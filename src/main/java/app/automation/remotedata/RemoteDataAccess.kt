/*
 * Wraps a remote data store so callers can check whether an account step is still current, trigger
 * or request refreshes for its source, and receive payload updates. Blocking calls use runBlocking
 * on the injected dispatcher. Subscriptions and refresh waits are launched on a supervised scope
 * bound to that same dispatcher. A null step, or one with no source, falls back to the APP source.
 */
package app.automation.remotedata

import android.content.Context
import androidx.core.util.Consumer
import com.urbanairship.UALog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.BackgroundDispatchers
import network.NetworkMonitor
import remotedata.AccountStep
import remotedata.DataSource
import remotedata.RemoteDataItem
import remotedata.RemoteDataStore

open class RemoteDataAccess(
    private val context: Context,
    private val remoteData: RemoteDataStore,
    private val network: NetworkMonitor,
    private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * The SupervisorJob keeps one failing child, such as a subscription collector, from cancelling
     * the other launched jobs.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineDispatcher + SupervisorJob())

    /**
     * Supplies a fresh network monitor and a serial background dispatcher when no others are
     * injected.
     */
    constructor(context: Context, remoteData: RemoteDataStore) : this(context, remoteData, NetworkMonitor(), BackgroundDispatchers.createSerialScope())

    // Blocks the caller until the refresh attempt has finished.
    open fun bestEffortRefresh(remoteDataInfo: AccountStep?): Boolean {
        val source = remoteDataInfo?.source ?: DataSource.APP
        return runBlocking(coroutineDispatcher) {
            // Branch order matters: an invalid or null step returns false without refreshing, and
            // an up-to-date source short-circuits to true.
            when {
                !isRemoteDataInfoValid(remoteDataInfo) -> false
                remoteData.status(source) == RemoteDataStore.Status.UP_TO_DATE -> true
                network.isConnected(context) -> {
                    remoteData.refresh(source)
                    // The step is checked again after the refresh, so this returns true only if
                    // the refreshed data still matches the step.
                    isRemoteDataInfoValid(remoteDataInfo)
                }
                else -> {
                    // This is reached only after the first check passed, so while offline the
                    // current validity is returned as is.
                    isRemoteDataInfoValid(remoteDataInfo)
                }
            }
        }
    }

    open fun isRemoteDataInfoValid(remoteDataInfo: AccountStep?): Boolean {
        return remoteDataInfo != null && remoteData.isCurrent(remoteDataInfo)
    }

    open fun notifyOutdated(remoteDataInfo: AccountStep?) {
        UALog.v { "Refreshing outdated remoteDataInfo $remoteDataInfo" }

        // A null step is still logged but otherwise ignored.
        remoteDataInfo ?: return

        runBlocking(coroutineDispatcher) {
            remoteData.notifyOutdated(remoteDataInfo)
        }
    }

    open fun shouldRefresh(remoteDatInfo: AccountStep?): Boolean {
        // An invalid step always needs a refresh, whatever the source status is.
        if (!isRemoteDataInfoValid(remoteDatInfo)) return true

        return when (remoteData.status(remoteDatInfo?.source ?: DataSource.APP)) {
            RemoteDataStore.Status.UP_TO_DATE,
            RemoteDataStore.Status.STALE -> false
            RemoteDataStore.Status.OUT_OF_DATE -> true
        }
    }

    open fun subscribe(onUpdate: Consumer<List<RemoteDataItem>>): Subscription {
        val job = scope.launch {
            // Only the "in_app_messages" payloads are collected, and the callback runs on the
            // scope's dispatcher.
            remoteData.payloadFlow("in_app_messages").collect { onUpdate.accept(it) }
        }

        return Subscription {
            job.cancel()
        }
    }

    open fun waitFullRefresh(remoteDataInfo: AccountStep?, runnable: Runnable) {
        val source = remoteDataInfo?.source ?: DataSource.APP
        // This does not block: the runnable runs on the scope after waitRefresh returns for the
        // source.
        scope.launch {
            remoteData.waitRefresh(source)
            runnable.run()
        }
    }
}
