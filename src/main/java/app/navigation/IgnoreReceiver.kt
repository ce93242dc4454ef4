package app.navigation

import kotlin.jvm.internal.Lambda

/**
 * Accepts any f2.W_2 and does nothing with it.
 */
object IgnoreReceiver : Lambda<Unit>(1), Function1<f2.W_2, Unit> {
    override fun invoke(receiver: f2.W_2) = Unit
}
