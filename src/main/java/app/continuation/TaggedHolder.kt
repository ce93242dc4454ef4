/*
 * One object serves either as an install-referrer or billing-client state listener, or as one of
 * two flow-returning use cases. The constructor used fixes what payload and secondary hold. For
 * billing, payload is a BillingConnection and secondary a suspended continuation that setup
 * resumes with Connected or an error. For install referrer, payload is a deferred result and
 * secondary the client, whose connection is ended after setup. Each method casts both slots to the
 * types it expects, so callers must use the constructor that matches the methods they call.
 */
package app.continuation

import app.billing.BillingConnection
import app.billing.Connected
import app.billing.Error
import app.billing.Disconnected
import app.billing.QueryAllPurchases
import app.errors.MessageException
import app.errors.toBillingError
import app.storage.UserStore
import android.os.RemoteException
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.redesign.model.RecentDesign
import app.redesign.usecase.RedesignRepository
import timber.log.Timber

/**
 * Holds two values; [tag] selects which of the behaviours below applies to them.
 */
@Suppress("UNCHECKED_CAST")
class TaggedHolder : InstallReferrerStateListener, BillingClientStateListener {
    @JvmField
    val tag: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * General constructor that stores tag and both slots as given, without checking that the
     * values suit the tag.
     */
    constructor(tag: Int, payload: Any?, secondary: Any?) {
        this.tag = tag
        this.payload = payload
        this.secondary = secondary
    }

    /** Tag 5, the isSubscribed use case: true while the stored purchases hold any product. */
    operator fun invoke(): Flow<Boolean> {
        // flowOn moves the store's upstream work onto the given dispatcher, while map runs in the
        // collector's context.
        val flow = (payload as UserStore).observePurchases().flowOn(secondary as CoroutineDispatcher)
        // A null purchases value maps to false; otherwise either list being non-empty gives true,
        // e.g. no subscriptions but one product id yields true.
        return flow.map { it != null && (it.activeSubscriptions.isNotEmpty() || it.allPurchasedProductIds.isNotEmpty()) }
    }

    /** Tag 2, the get-recent-designs use case: every stored design, newest first, read on the io dispatcher. */
    fun getRecentDesigns(): Flow<List<RecentDesign>> =
        (payload as RedesignRepository).getRecentDesigns().flowOn(secondary as CoroutineDispatcher)

    /**
     * The state becomes Disconnected first. compareAndSet lets only one caller go on while the
     * flag is set, and this method never clears it. The counter is incremented before the check,
     * so attempts one to three launch a reconnect and the fourth logs a warning instead.
     */
    override fun onBillingServiceDisconnected() {
        val connection = payload as BillingConnection
        connection.connectionState.value = Disconnected
        if (connection.isReconnecting.compareAndSet(false, true)) {
            if (connection.reconnectAttempts.incrementAndGet() > 3) {
                val logger = Timber.Forest
                logger.tag("Billing")
                logger.w("Max reconnection attempts reached")
            } else {
                connection.scope.launch { connection.reconnect() }
            }
        }
    }

    /**
     * Response code 0 means success: the attempt count and 1000 ms retry delay are reset, and a
     * purchase query is launched without waiting before the caller resumes with Connected.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val connection = payload as BillingConnection
        if (billingResult.responseCode == 0) {
            val connected = Connected
            connection.connectionState.value = connected
            connection.reconnectAttempts.set(0)
            connection.retryDelayMs = 1000L
            connection.scope.launch { QueryAllPurchases(connection) }
            (secondary as CancellableContinuation<Any>).resume(connected)
        } else {
            MessageException.code
            // On failure the same converted error is stored in the connection state, wrapped in
            // Error, and thrown into the waiting caller.
            val error = billingResult.toBillingError()
            val failed = Error(error)
            connection.connectionState.value = failed
            (secondary as CancellableContinuation<Any>).resumeWithException(error)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        val deferred = payload as CompletableDeferred<ReferrerDetails?>
        // A disconnect delivers null only if setup has not already completed the deferred.
        if (!deferred.isCompleted) {
            deferred.complete(null)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val deferred = payload as CompletableDeferred<ReferrerDetails?>
        var details: ReferrerDetails? = null
        val client = secondary as InstallReferrerClient
        // With code 0 the details are read, and a RemoteException is logged and leaves null. Any
        // other code delivers null, so awaiting callers always get a value.
        if (responseCode == 0) {
            try {
                details = client.installReferrer
            } catch (e: RemoteException) {
                Timber.e(e)
            }
            deferred.complete(details)
        } else {
            deferred.complete(null)
        }
        // The client is closed after every setup outcome.
        client.endConnection()
    }

    /**
     * Tag 5 constructor; its parameter order is dispatcher first, unlike the tag 2 constructor.
     */
    constructor(ioDispatcher: CoroutineDispatcher, purchases: UserStore) {
        tag = 5
        payload = purchases
        secondary = ioDispatcher
    }

    constructor(redesignRepository: RedesignRepository, ioDispatcher: CoroutineDispatcher) {
        tag = 2
        payload = redesignRepository
        secondary = ioDispatcher
    }
}
