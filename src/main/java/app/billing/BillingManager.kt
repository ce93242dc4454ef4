/*
 * Keeps a billing connection and customer info available and runs purchases, reporting failures as
 * BillingException through toBillingError. Construction registers a listener, feeds
 * connection-state updates into onConnectionState, adds a lifecycle observer and starts
 * initialSetup in the background. connectWithRetry holds connectionMutex and records each
 * attempt's outcome in connectionState. fetchWithRetry runs CustomerInfoFetch and calls
 * connectWithRetry between failed attempts, and fetchProductDetails falls back to the stored
 * customer info. buyProduct connects, looks up the product, starts the billing flow, then triggers
 * handlePurchaseUpdate without waiting for it.
 */
package app.billing

import android.app.Activity
import androidx.lifecycle.ProcessLifecycleOwner
import app.errors.CancelException
import app.errors.ClosedException
import app.errors.DeniedException
import app.errors.DeveloperException
import app.errors.FailureException
import app.errors.MessageException
import app.errors.NetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import billing.CustomerInfo
import billing.Product
import billing.ProductType
import billing.Purchase
import app.billing.lifecycle.PurchasesLifecycleObserver
import app.errors.BillingException
import app.errors.ErrorCode
import app.billing.state.PurchaseState
import app.storage.UserStore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class BillingManager(
    val billing: BillingConnection,
    val purchasesDataStore: PurchasesStore,
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : UserStore {

    @Volatile
    var reconnectJob: Job? = null

    val reconnectMutex = Mutex()
    val connectionMutex = Mutex()
    val connecting = AtomicBoolean(false)
    /**
     * Starts as Disconnected, and connectWithRetry overwrites it with the result of every attempt.
     */
    val connectionState = AtomicReference<ConnectionState>(Disconnected)

    @Volatile
    var state: PurchaseState = PurchaseState(true, true)

    init {
        billing.setListener(PurchasesListener(this))

        // The empty catch swallows upstream errors, so a failing connectionState flow just stops
        // being collected instead of failing the launch.
        billing.connectionState.onEach { onConnectionState(it) }
            .catch { }
            .launchIn(coroutineScope)

        ProcessLifecycleOwner.get().lifecycle.addObserver(PurchasesLifecycleObserver(this))

        // Runs asynchronously, so construction returns before initialSetup finishes.
        coroutineScope.launch { initialSetup() }
    }

    override suspend fun queryProductDetails(
        productIds: List<String>,
        productType: ProductType?,
    ): List<Product> {
        // On expiry withTimeout throws TimeoutCancellationException, which toBillingError maps to
        // NetworkError.
        return withTimeout(30_000L) { fetchProducts(productIds, productType) }
    }

    override fun observePurchases(): Flow<CustomerInfo?> {
        return purchasesDataStore.customerInfo
    }

    override suspend fun connect(): CustomerInfo =
        fetchWithRetry(3)

    /**
     * Starts the purchase flow for a product.
     * @throws BillingException
     */
    override suspend fun launchPurchaseFlow(activity: Activity, productId: String): Purchase {
        return buyProduct(activity, productId)
    }

    /**
     * Connects to billing unless already connected, retrying with a linearly growing delay.
     */
    suspend fun connectWithRetry(retryCount: Int) {
        // Concurrent callers queue on the mutex. Once the first one connects, the next sees
        // Connected below and returns at once. The mutex is not reentrant, so this must not be
        // called again while the lock is held.
        connectionMutex.withLock {
            if (connectionState.get() is Connected) return

            var lastException: Exception? = null
            var attempt = 0
            while (attempt < retryCount) {
                try {
                    // The state is stored even when it is Error or Disconnected, so later checks
                    // see the latest outcome.
                    val state = withTimeout(30_000L) { billing.connectedClient() }
                    connectionState.set(state)
                    when (state) {
                        is Connected -> {
                            val log = Timber.Forest
                            log.tag("Purchases")
                            log.d("Connection established successfully")
                            return
                        }
                        is Error -> throw state.e
                        // These throws land in the generic catch below, so they are retried like
                        // any other failure.
                        Disconnected -> throw BillingException(ErrorCode.NetworkError, "Failed to connect")
                    }
                } catch (e: TimeoutCancellationException) {
                    lastException = BillingException(ErrorCode.NetworkError, "Connection timeout")
                    if (attempt < retryCount - 1) {
                        // The delay grows linearly. With retryCount 3 it waits 2000 ms after
                        // attempt 1 and 4000 ms after attempt 2, with no wait after the last
                        // attempt.
                        val delayMs = (attempt + 1) * 2000L
                        val log = Timber.Forest
                        log.tag("Purchases")
                        log.w("Connection attempt ${attempt + 1} timed out, retrying in ${delayMs}ms")
                        delay(delayMs)
                    }
                } catch (e: Exception) {
                    lastException = e
                    if (attempt < retryCount - 1) {
                        val delayMs = (attempt + 1) * 2000L
                        val log = Timber.Forest
                        log.tag("Purchases")
                        log.w(e, "Connection attempt ${attempt + 1} failed, retrying in ${delayMs}ms")
                        delay(delayMs)
                    }
                }
                attempt++
            }
            // When retryCount is zero or less the loop never runs, lastException stays null and a
            // plain NetworkError is thrown.
            throw lastException?.toBillingError() ?: BillingException(ErrorCode.NetworkError)
        }
    }

    /**
     * Each call launches a separate coroutine on the scope and returns immediately.
     */
    fun scheduleReconnect() {
        coroutineScope.launch { ReconnectLauncher(this@BillingManager).invoke(this) }
    }

    /**
     * Falls back to the stored customer info when fetching fails.
     */
    @Throws(BillingException::class)
    suspend fun fetchProductDetails(): CustomerInfo {
        // On success the return inside try leaves the method directly. On failure the try
        // expression yields the caught exception as a value.
        val error = try {
            return fetchWithRetry(3)
        } catch (e: Exception) {
            e
        }
        // first() suspends until the store emits. A null emission means there is no fallback, so
        // the fetch error is thrown mapped.
        return observePurchases().first() ?: throw error.toBillingError()
    }

    /**
     * After every failed attempt but the last, waits and reconnects before trying again.
     */
    suspend fun fetchWithRetry(retryCount: Int): CustomerInfo {
        var lastException: Exception? = null
        var attempt = 0
        while (true) {
            // The bound is checked at the top of the loop. After the final failure the raw last
            // exception is thrown, not mapped through toBillingError.
            if (attempt >= retryCount) {
                throw lastException ?: BillingException(ErrorCode.UnknownError)
            }
            try {
                // The timeout applies to each attempt separately, and its exception is caught
                // below like any other failure.
                return withTimeout(30_000L) { CustomerInfoFetch(this@BillingManager).invoke() }
            } catch (e: Exception) {
                lastException = e
                if (attempt < retryCount - 1) {
                    val delayMs = (attempt + 1) * 2000L
                    val log = Timber.Forest
                    log.tag("Purchases")
                    log.w("Fetch attempt ${attempt + 1} failed, retrying in ${delayMs}ms")
                    delay(delayMs)
                    // A failed reconnect is only logged. The next fetch attempt runs anyway.
                    try {
                        connectWithRetry(3)
                    } catch (reconnectError: Exception) {
                        val reconnectLog = Timber.Forest
                        reconnectLog.tag("Purchases")
                        reconnectLog.w(reconnectError, "Reconnection failed")
                    }
                }
            }
            attempt++
        }
    }

    /**
     * launchPurchaseFlow never passes offerId, so on that path the query has no product type and
     * no offer is preferred.
     */
    private suspend fun buyProduct(activity: Activity, productId: String, offerId: String? = null): Purchase {
        connectWithRetry(3)
        val productDetails = try {
            // With an offer the query is restricted to subscriptions, and an empty result becomes
            // ProductNotAvailableForPurchaseError.
            queryProductDetails(listOf(productId), if (offerId != null) ProductType.SUBS else null).firstOrNull()
                ?: throw BillingException(ErrorCode.ProductNotAvailableForPurchaseError, "Product $productId not found")
        } catch (e: Exception) {
            // This catch also receives the not-found BillingException from above, which
            // toBillingError returns unchanged.
            Timber.e("Error fetching product $productId")
            throw e.toBillingError()
        }
        val options = productDetails.subscriptionOptions
        // Prefers the requested offer, otherwise the first available option
        val option = offerId?.let { id -> options?.firstOrNull { it.offerId == id } }
            ?: options?.firstOrNull()
        val purchase = try {
            // As an expression, this when must cover every ProductType value.
            val productTypeName = when (productDetails.type) {
                ProductType.SUBS -> "subs"
                ProductType.INAPP -> "inapp"
            }
            billing.launchBillingFlow(
                activity,
                productId,
                productTypeName,
                offerId,
            )
        } catch (e: Exception) {
            val log = Timber.Forest
            log.tag("Purchases")
            log.e(e, "Purchase flow failed for product $productId")
            throw e.toBillingError()
        }
        // Not awaited, so the Purchase is returned before handlePurchaseUpdate completes.
        coroutineScope.launch { handlePurchaseUpdate() }
        // The option id is null when the product has no subscription options.
        return Purchase(productDetails, purchase.purchaseToken, option?.id)
    }

    /**
     * Cases are checked in order, and a BillingException passes through as is. CancelException
     * becomes ProductAlreadyPurchasedError and ClosedException becomes PurchaseCancelledError.
     */
    companion object {
        // Maps billing failures to a BillingException with a matching error code
        internal fun Exception.toBillingError(): BillingException =
            when (this) {
                is BillingException -> this
                is CancelException -> BillingException(
                    ErrorCode.ProductAlreadyPurchasedError,
                    message,
                )
                is NetworkException, is FailureException, is DeniedException ->
                    BillingException(ErrorCode.NetworkError, message)
                is ClosedException -> BillingException(ErrorCode.PurchaseCancelledError, message)
                is DeveloperException -> BillingException(ErrorCode.DeveloperError, message)
                is TimeoutCancellationException -> BillingException(ErrorCode.NetworkError, "Operation timed out")
                is MessageException -> BillingException(ErrorCode.UnknownError, message ?: "Billing error")
                else -> BillingException(ErrorCode.UnknownError, message ?: "Unknown error: ${this::class.simpleName}")
            }
    }
}
