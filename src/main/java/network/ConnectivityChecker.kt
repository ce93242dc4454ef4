/*
 * Reports whether the active network has Wi-Fi transport, using the system connectivity service.
 * It returns false when the service is missing, when there is no active network or capabilities,
 * and for any other transport such as cellular.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * App helpers that R8 placed in network.ConnectivityChecker.
 */
object ConnectivityChecker {
    /** Whether the active network goes over Wi-Fi, as the generation events report it. */
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
