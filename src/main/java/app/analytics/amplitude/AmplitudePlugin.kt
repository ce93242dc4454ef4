package app.analytics.amplitude

import app.ui2.ComposeHelpers

/**
 * Amplitude plugin that, on setup, looks up the tracker for the instance and
 * passes it the values held in the instance's store.
 */
class AmplitudePlugin : G3.i() {

    lateinit var tracker: m3.a_2

    /**
     * tracker is lateinit, so reading it before this method has run throws
     * UninitializedPropertyAccessException. The base setup runs before the lookup.
     */
    override fun a(amplitude: n3.c_2) {
        super.a(amplitude)
        val tracker = ComposeHelpers.getInstance(amplitude.a.e)
        this.tracker = tracker
        val storageProvider = amplitude.b
        tracker.a.I(
            m3.b_2(
                4,
                storageProvider.a,
                storageProvider.b
            )
        )
    }

    // The assigned instance is not kept.
    override fun e(amplitude: n3.c_2) {}
}
