/*
 * Renders two small paywall pieces, chosen by the constructor used: a style label sized to its
 * box, or a labelled row with a switch. The Function3 entry point casts its untyped arguments to a
 * composer and change flags, then forwards them to a stored lambda that calls Content. The
 * PaywallStyle constructor selects variant 0 and the Function1 constructor selects variant 1. In
 * variant 0, active means the style is selected; in variant 1, it means the switch is checked.
 */
package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import pro.renvelio.android.R
import pro.renvelio.android.model.PaywallStyle

@Suppress("UNCHECKED_CAST")
class PaywallContentLambda2 private constructor(
    val variant: Int,
    val active: Boolean,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects variant 1; Content later treats the payload as a (Boolean) -> Unit handler.
     */
    constructor(payload: Function1<*, *>, active: Boolean) : this(1, active, payload)

    private val content: @Composable (Any?) -> Unit = { Content(it) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as (Any?, Composer, Int) -> Unit)(p1, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    @Composable
    fun Content(p1: Any?) {
        val payload = this.payload
        when (variant) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val manager = payload as PaywallStyle
                // The match is exhaustive over the five styles, so any new PaywallStyle entry
                // needs its own string here.
                val channel = when (manager) {
                    PaywallStyle.ECLECTIC -> R.string.paywall_style_eclectic
                    PaywallStyle.MODERN -> R.string.paywall_style_modern
                    PaywallStyle.CONTEMPORARY -> R.string.paywall_style_contemporary
                    PaywallStyle.TRANSITIONAL -> R.string.paywall_style_transitional
                    PaywallStyle.SCANDINAVIAN -> R.string.paywall_style_scandinavian
                }
                val label = stringResource(channel)
                // The label's width is taken from the box's maximum height, not from its width.
                val tuner = Modifier.width(scope.maxHeight)
                // A box taller than 180 dp gets 22 sp text; at 180 dp or less the text is 11 sp.
                val whiteManager = if (scope.maxHeight.value.compareTo(180f) > 0) {
                    22.sp
                } else {
                    11.sp
                }
                val fontWeight = FontWeight.SemiBold
                // A selected style is painted in the primary colour and the others in onSurface.
                val shouldPaint: Color = if (active) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                Text(
                    label, tuner, shouldPaint, fontSize = whiteManager, fontWeight = fontWeight, textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
            }
            else -> {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val checked = active
                    // The checked state picks which of the two string resources labels the row.
                    val label: String = if (checked) {
                        stringResource(R.string.paywall_seat)
                    } else {
                        stringResource(R.string.formatter_enabled)
                    }
                    Text(
                        label,
                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 16.sp, lineHeight = 24.sp)
                    )
                    // The payload serves as the switch's change handler and receives the new
                    // checked value.
                    val onCheckedChange = payload as (Boolean) -> Unit
                    // Thumb, track, border and icon colours are the switch's defaults from the
                    // colour scheme; the disabled ones are blended over the surface colour.
                    Switch(checked, onCheckedChange, colors = SwitchDefaults.colors())
                }
            }
        }
    }

    /**
     * Selects variant 0; active marks this style as the selected one.
     */
    constructor(payload: PaywallStyle, active: Boolean) : this(0, active, payload)
}
