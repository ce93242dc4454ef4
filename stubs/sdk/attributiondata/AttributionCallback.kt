// Stand-in for the KissMyApps SDK (not served): the callback that receives attribution data once it
// has been worked out at launch.
package attributiondata

import attribution.AttributionData

fun interface AttributionCallback {
    fun onAttributionData(data: AttributionData)
}
