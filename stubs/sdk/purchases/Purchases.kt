// Stand-in for the KissMyApps SDK (not served): its purchases service. There is no store here, so
// it answers unpaid: no entitlements, no purchased products, and no store country.
package purchases

import billing.CustomerInfo

class Purchases {
    suspend fun getCustomerInfo(): CustomerInfo = CustomerInfo(emptySet(), emptySet())

    suspend fun getStoreCountry(): String? = null
}
