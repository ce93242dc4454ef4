/*
 * Bundles three composable bodies behind one Function4, with the variant picking which one runs.
 * Variants 0 and 1 are index-keyed lazy-list item contents; they skip when unchanged and map an
 * unbounded index onto a finite list with modulo. The last variant remembers two callbacks, one
 * per NavHostController and one per Context, and passes them to PaywallScreen.
 */
package paywall

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import contextactions.ContextAction
import layout.Arrangements
import navactions.NavigationAction
import app.paywall.PaywallHelpers
import pro.renvelio.android.model.PaywallStyle
import screen.PaywallViewModelext

class PaywallLambda(
    val variant: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val second = this.secondCapture
        val first = this.firstCapture
        when (variant) {
            0 -> {
                // p2 is the item index, p3 the composer and p4 the caller's change flags.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When neither bit of 0x30 is set, this records whether the index changed: 32 if
                // it did, 16 if it did not.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                // Skipping needs the 16 and 128 bits set, bit 1 clear and the composer allowing
                // it; otherwise the body runs again.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = first as List<*>
                    // Modulo wraps the index, so index 7 with 3 items selects item 1. The list
                    // must not be empty, since modulo by zero throws.
                    val modelId = list[index % list.size]
                    (second as ComposableLambda).invoke(modelId, composer, 0)
                }
            }
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val models = PaywallStyle.entries
                    // The same wrap applies over the style entries, so index 12 with five styles
                    // shows entry 2.
                    val position = index % PaywallStyle.entries.size
                    val selected = models[position]
                    val tuner = androidx.compose.foundation.layout.a_2.d(Modifier, 1.0f, true)
                    // An item is highlighted only when its index equals the current value of the
                    // shared index state.
                    val shouldPaint = index == ((second as State<*>).value as Number).toInt()
                    val whiteManager =
                        if ((first as BoxWithConstraintsScope).maxWidth.value.compareTo(240f) > 0) 10f else 8f
                    PaywallHelpers.PaywallStyleBox(
                        selected,
                        shouldPaint,
                        tuner,
                        Arrangements.spaced(whiteManager),
                        composer,
                        384
                    )
                }
            }
            else -> {
                val composer = p3 as Composer
                composer.startReplaceGroup(323206895)
                val manager = first as NavHostController
                val managerChanged = composer.changedInstance(manager)
                // The action is remembered per group and rebuilt only when the controller instance
                // changes or nothing is stored yet.
                var closeAction = composer.rememberedValue()
                val empty = Composer.Empty
                if (managerChanged || closeAction === empty) {
                    closeAction = NavigationAction(manager, 7)
                    composer.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(323203394)
                val key = second as Context
                val keyChanged = composer.changedInstance(key)
                var contextAction = composer.rememberedValue()
                // The context-bound action follows the same rule, keyed on the Context instance.
                if (keyChanged || contextAction === empty) {
                    contextAction = ContextAction(key, 4)
                    composer.updateRememberedValue(contextAction)
                }
                val onContextAction = contextAction as Function0<*>
                composer.endReplaceGroup()
                PaywallViewModelext.PaywallScreen(onClose, onContextAction, null, composer, 0)
            }
        }
        return Unit
    }
}
