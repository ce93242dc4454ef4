package listeners

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber

/**
 * Completes [deferred] with the install referrer details once the Play install referrer service
 * answers, and with null when it cannot (the install-referrer role of the merged
 * app/continuation/TaggedHolder, tag 16).
 */
class ReferrerConnectionListener(
    private val deferred: CompletableDeferred<ReferrerDetails?>,
    private val client: InstallReferrerClient,
) : InstallReferrerStateListener {

    override fun onInstallReferrerServiceDisconnected() {
        // A disconnect before setup finishes completes with null so awaiters are not left hanging.
        if (!deferred.isCompleted) {
            deferred.complete(null)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        var details: ReferrerDetails? = null
        // Code 0 is InstallReferrerClient's OK response; any other code completes with null.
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
        // The connection is ended after the first setup callback, whether or not details were
        // read.
        client.endConnection()
    }
}
