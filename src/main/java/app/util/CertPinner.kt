/*
 * Holds a set of pins and an optional chainCleaner, and two instances are equal when both fields
 * match. check returns normally only when the pin set is empty, and EMPTY has no pins and no
 * cleaner.
 */
package app.util

import com.google.android.gms.internal.measurement.K1_2

class CertPinner(@JvmField val pins: Set<*>, @JvmField val chainCleaner: K1_2?) {
    fun check(hostname: String, cleanedPeerCertificatesFn: () -> Any?) {
        // Any configured pin fails the cast to the pin type.
        val iterator = pins.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            throw ClassCastException()
        }
    }

    override fun equals(other: Any?) = other is CertPinner &&
            other.pins == pins && other.chainCleaner == chainCleaner

    /**
     * Combines both fields with seed 37 and multiplier 41, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = 37
        result = 41 * result + pins.hashCode()
        result = 41 * result + (chainCleaner?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val EMPTY = CertPinner(ArrayList<Any>().toSet(), null)
    }
}
