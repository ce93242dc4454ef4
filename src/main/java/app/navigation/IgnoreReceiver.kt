package app.navigation

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/**
 * Accepts any PopUpToBuilder and does nothing with it.
 */
object IgnoreReceiver : Lambda<Unit>(1), Function1<PopUpToBuilder, Unit> {
    override fun invoke(receiver: PopUpToBuilder) = Unit
}
