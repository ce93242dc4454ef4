// The first commit's form of code in StyleCardContent.kt that StyleCardContent.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package paywall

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

import runtime.RuntimeSupport
import scaling.ImageScales
import shapes.CornerShapes
import sizing.SizeChangeCallback
import ui.Alignments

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

