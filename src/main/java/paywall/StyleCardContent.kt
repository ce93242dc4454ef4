package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import borders.Borders
import checks.Preconditions
import clipping.Clipping
import composables.LambdaSupport
import graphics.ColorValues
import images.Images
import layout.ColumnPolicies
import layout.ConstraintBoxes
import material.ColorSchemes
import nodes.NodeUpdates
import painting.Painters
import pro.renvelio.android.model.PaywallStyle
import runtime.RuntimeSupport
import scaling.ImageScales
import shapes.CornerShapes
import sizing.SizeChangeCallback
import ui.Alignments

/**
 * Lays out one style card as a column: the style image, bordered when selected, then a box holding
 * the style's label.
 */
class StyleCardContent(
    val kind: Arrangement.Vertical,
    val payload: PaywallStyle,
    val owner: Density,
    val height: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-296598387)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            // The height state takes maxHeight only on first composition. Later constraint changes
            // do not reset it, and the size-change callback updates it instead.
            if (remembered === empty) {
                remembered = RuntimeSupport.stateOf(scope.maxHeight)
                composer.updateRememberedValue(remembered)
            }
            // This local shadows the Density property; from here on owner is the remembered height
            // state.
            val owner = remembered as MutableState<Dp>
            composer.endReplaceGroup()
            val modifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.c_2.m(modifier)
            val horizontalAlignment = Alignments.columnAlignment
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(kind, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeSupport.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            RuntimeSupport.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeUpdates.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            RuntimeSupport.setNodeValue(composer, materialized, ComposeUiNode.SetModifier)
            val style = payload
            val image = Painters.painterResource(style.imageRes, 0, composer)
            val contentScale = ImageScales.cardScale
            val clipped = Clipping.clip(modifier, CornerShapes.rounded(15))
            // The weight must be positive; the fixed 1.0 always passes.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val weighted = androidx.compose.foundation.layout.a_2.d(
                clipped.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
                1.0f,
                true
            )
            composer.startReplaceGroup(-1716814774)
            val density = this.owner
            val densityChanged = composer.changed(density)
            var handler = composer.rememberedValue()
            // The size callback is rebuilt only when density changes; the height state it writes
            // stays the same remembered instance.
            if (densityChanged || handler === empty) {
                handler = SizeChangeCallback(7, density, owner)
                composer.updateRememberedValue(handler)
            }
            val onSizeChanged = handler as Function1<*, *>
            composer.endReplaceGroup()
            val styled = androidx.compose.ui.layout.a_2.d(weighted, onSizeChanged)
            // Cards whose recorded height exceeds 175 dp get an 8 dp border, others 4 dp.
            val borderWidth = if (owner.value.value.compareTo(175f) > 0) 8f else 4f
            val shape = CornerShapes.rounded(15)
            composer.startReplaceGroup(-1716805747)
            val selected = this.height
            // Unselected cards still get a border of the same width, drawn transparent.
            val borderColor = if (selected) {
                (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).primary
            } else {
                ColorValues.transparent
            }
            composer.endReplaceGroup()
            Images.Image(
                image,
                Borders.border(styled, borderWidth, borderColor, shape),
                null,
                contentScale,
                0.0f,
                composer,
                24624,
                104
            )
            ConstraintBoxes.BoxWithConstraints(
                androidx.compose.foundation.layout.c_2.k(modifier, owner.value),
                Alignments.boxAlignment,
                false,
                LambdaSupport.rememberLambda(-12811631, PaywallContentLambda2(style, selected), composer),
                composer,
                3120,
                4
            )
            composer.endNode()
        }
        return Unit
    }
}
