/*
 * Persists customer info as two string sets in a preferences DataStore named purchases, and
 * rebuilds a CustomerInfo from them on every emission.
 */
package app.billing

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import billing.CustomerInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The property delegate returns the same DataStore on every access, as DataStore allows only one
 * active instance per file in a process.
 */
private val Context.purchasesDataStore by preferencesDataStore(name = "purchases")

/**
 * The last customer info fetched from the store, kept so it is known before the store answers
 * again. Nothing is stored until the first fetch, and [customerInfo] is null until then.
 */
class PurchasesStore(context: Context) {
    private val dataStore = context.purchasesDataStore

    val customerInfo: Flow<CustomerInfo?> = dataStore.data.map { preferences ->
        val active = preferences[ACTIVE_SUBSCRIPTIONS] ?: return@map null
        // A missing product-id set reads as empty.
        CustomerInfo(active, preferences[ALL_PURCHASED_PRODUCT_IDS].orEmpty())
    }

    suspend fun save(info: CustomerInfo) {
        // Both sets are written in one edit, so a reader never sees one updated without the other.
        dataStore.edit {
            it[ACTIVE_SUBSCRIPTIONS] = info.activeSubscriptions
            it[ALL_PURCHASED_PRODUCT_IDS] = info.allPurchasedProductIds
        }
    }

    private companion object {
        val ACTIVE_SUBSCRIPTIONS = stringSetPreferencesKey("active_subscriptions")
        val ALL_PURCHASED_PRODUCT_IDS = stringSetPreferencesKey("all_purchased_product_ids")
    }
}
