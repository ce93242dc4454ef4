/*
 * Wraps the billing client behind suspend calls for connecting, acknowledging and buying. The
 * client is built on the first connection and then reused, with this object as its purchases
 * listener, so both the waiting purchase flow and the acknowledgement of new purchases start from
 * onPurchasesUpdated. The fields are public so that helpers given this instance share them;
 * processPurchases, for one, records tokens in pendingPurchases.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.continuation.TaggedHolder
import app.errors.BillingException
import app.errors.ClientUnavailableException
import app.errors.ErrorCode
import app.errors.toBillingError
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The app's BillingClient. [connect] starts the connection and waits for its outcome, which the
 * client's state listener (a [TaggedHolder]) reports into [connectionState]; a disconnect is
 * followed by [reconnect] with backoff. Purchase updates complete the purchase flow in progress,
 * then go on to the listener given to [setListener].
 */
class BillingConnection(
    private val context: Context,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : PurchasesUpdatedListener {

    /**
     * Null until startConnection builds it, and launchBillingFlow fails with
     * ClientUnavailableException while it is still null.
     */
    @Volatile
    var billingClient: BillingClient? = null

    val mutex = Mutex()
    /**
     * Starts as Disconnected, and connect skips connecting only when the value is Connected.
     */
    val connectionState = MutableStateFlow<ConnectionState>(Disconnected)
    val connecting = AtomicBoolean(false)
    val isReconnecting = AtomicBoolean(false)
    val reconnectAttempts = AtomicInteger(0)

    @Volatile
    var retryDelayMs = 1000L

    /** Tokens of the purchases being acknowledged. */
    val pendingPurchases: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @Volatile
    private var listener: PurchasesUpdatedListener? = null

    /**
     * Holds one purchase flow at a time: each launchBillingFlow call replaces it, and
     * onPurchasesUpdated completes whichever one is stored.
     */
    @Volatile
    private var purchaseFlow: CompletableDeferred<Purchase>? = null

    fun setListener(listener: PurchasesUpdatedListener) {
        this.listener = listener
    }

    /** Returns at once when connected; otherwise connects and returns the outcome. */
    suspend fun connect(): ConnectionState {
        val state = connectionState.value
        if (state is Connected) return state
        // The flag is set for the whole attempt and cleared in finally, so it also drops after a
        // failure or a cancellation.
        connecting.set(true)
        return try {
            startConnection()
        } finally {
            connecting.set(false)
        }
    }

    /** Starts the client's connection; the state listener resumes this call with its outcome. */
    suspend fun startConnection(): ConnectionState = suspendCancellableCoroutine { continuation ->
        val client = billingClient ?: BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { billingClient = it }
        // The holder gets this object and the continuation, and the call stays suspended until the
        // continuation is resumed.
        client.startConnection(TaggedHolder(3, this, continuation))
    }

    suspend fun reconnect() {
        ReconnectCoroutine(this).invoke()
    }

    suspend fun acknowledge(purchase: Purchase) {
        // An already acknowledged purchase returns without any billing call.
        if (purchase.isAcknowledged) return
        val result = acknowledgePurchase(purchase.purchaseToken)
        // Any response other than OK is thrown as the error that toBillingError builds from it.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) throw result.toBillingError()
    }

    /**
     * Shows the store's purchase sheet for [productId] and waits for the purchase it reports. A
     * subscription is bought with the offer [offerId], or its first offer.
     */
    suspend fun launchBillingFlow(activity: Activity, productId: String, productType: String, offerId: String?): Purchase {
        // Only the first product details returned are used, and an empty answer means the product
        // can't be bought.
        val details = ProductDetailsQuery(listOf(productId), this, productType).firstOrNull()
            ?: throw BillingException(ErrorCode.ProductNotAvailableForPurchaseError, "Product $productId not found")
        val offers = details.subscriptionOfferDetails
        // With offerId null or matching no offer, the first offer is picked. A one-time product
        // has no subscription offers, so offer is null and no offer token is set.
        val offer = offers?.firstOrNull { it.offerId == offerId } ?: offers?.firstOrNull()
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        if (offer != null) productParams.setOfferToken(offer.offerToken)
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        // The client is checked only after the product query has run.
        val client = billingClient ?: throw ClientUnavailableException("BillingClient is null")
        val purchase = CompletableDeferred<Purchase>()
        // The deferred is stored before the sheet is launched, so a purchase update that arrives
        // during the launch call already finds it.
        purchaseFlow = purchase
        // The sheet is launched on the main thread, and the rest of the call stays on the caller's
        // context.
        val result = withContext(Dispatchers.Main) { client.launchBillingFlow(activity, params) }
        if (result.responseCode != BillingClient.BillingResponseCode.OK) throw result.toBillingError()
        // Suspends until onPurchasesUpdated completes the deferred or fails it.
        return purchase.await()
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Success needs OK and a non-empty list. OK with a null or empty list counts as a failure,
        // and so does every other response code.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            // complete on an already completed deferred does nothing, so a later update can't
            // change an earlier flow's result. Every purchase in the list, not only the first,
            // goes on to processPurchases.
            purchaseFlow?.complete(purchases.first())
            scope.launch { processPurchases(this@BillingConnection, purchases) }
        } else {
            purchaseFlow?.completeExceptionally(result.toBillingError())
        }
        // The outside listener gets every update, success or failure, after the internal handling.
        listener?.onPurchasesUpdated(result, purchases)
    }
}
