// Stand-in for the KissMyApps SDK (not served): the SDK's entry point. It answers unpaid: the
// customer info has no entitlements and no purchased products.
package kissmyapps

import attribution.ConfigurationResult
import billing.CustomerInfo

interface KissMyAppsSdk {
    /** Waits for the launch configuration (attribution, remote config, first-launch tracking). */
    suspend fun awaitConfiguration(): ConfigurationResult

    suspend fun getCustomerInfo(): CustomerInfo
}
