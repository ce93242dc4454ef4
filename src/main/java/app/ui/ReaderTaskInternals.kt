// The first commit's form of code in ReaderTask.kt that ReaderTask.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.ui

import app.continuation.TaggedHolder
import paywall.DeferredSupplier
import packages.DeserializedSource

import java.io.IOException
import java.util.Collections

    public constructor(storage: T7.n_2, first: Any?, kind: Int) {
        this.kind = kind
        this.second = storage
        this.first = first
    }

    /**
     * Always produces kind 6, which invoke handles in its else branch along with any unlisted
     * kind.
     */
    public constructor(connection: w9.p_2, reader: w9.t_2) {
        this.kind = 6
        this.second = connection
        this.first = reader
    }


            // The event flag is true only when mode is 0.

                (this.first as Function1<Any?, Any?>).invoke(PaywallEvent(0, (this.second as DeserializedSource).mode == 0))

                var event: PaywallEvent = PaywallEvent(0, false)

                (this.second as T.Z_2<Any?>).value = false

            }

            2 -> {
                val attributes = F8.L_2.i
                val constructor = (this.second as T7.h_2).D()
                val arguments: List<Any?> = Collections.emptyList()
                val scopeFactory = DeferredSupplier(2, this)
                return F8.e_2.q(attributes, constructor, arguments, y8.j_2(E8.m_2.e, scopeFactory), false)
            }

            3 -> {
                var list = P8.f_2<Any?>()
                // Adds one entry per spec, in iteration order; with no specs the list is empty.
                for (spec in (this.second as T7.t_2).u() as Collection<Q7.v_2>) {
                    list.add(spec.i_3(this.first as F8.a0_2))
                }
                return list
            }

            4 -> {
                val scope = ((this.first as TaggedHolder).transform as Function1<Any?, Any?>)
                    .invoke(this.second as H7.c_2) as h9.a_2
                return l9.j_2(scope)

            else -> {
                val connection = this.second as w9.p_2
                val reader = this.first as w9.t_2
                var error = w9.b_2.INTERNAL_ERROR
                var error2 = w9.b_2.INTERNAL_ERROR
                var iOException: IOException? = null
                try {
                    // The first b(true, …) call must return true. Otherwise nothing further is
                    // read and a protocol error is reported.
                    if (reader.b(true, this)) {
                        // Reads until b(false, …) returns false. Only this clean end sets NO_ERROR
                        // and CANCEL.
                        while (reader.b(false, this)) {
                        }
                        error = w9.b_2.NO_ERROR
                        error2 = w9.b_2.CANCEL
                    } else {
                        throw IOException("Required SETTINGS preface not received")
                    }
                } catch (e: IOException) {
                    iOException = e
                    error = w9.b_2.PROTOCOL_ERROR
                    error2 = w9.b_2.PROTOCOL_ERROR
                } finally {
                    // Runs on every exit. Exceptions other than IOException skip the catch, so
                    // connection.b receives INTERNAL_ERROR twice and a null exception before the
                    // exception propagates.
                    connection.b(error, error2, iOException)
                    q9.b_2.d(reader)
                }
                return Unit
            }

