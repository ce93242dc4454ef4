// The first commit's form of code in CardSlotLambda.kt that CardSlotLambda.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.photoui

import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.measurement.B1_2
import gradient.GradientBrushes
import graphics.ColorBox
import graphics.Colors
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacing
import material.ColorSchemeLocals
import material.Icons
import material.Palette
import material.Texts
import material.TypeScale
import material.TypographyLocals
import node.NodeOps
import nodeutil.NodeHelpers
import preconditions.Checks
import ranges.FloatBounds
import resources.PainterResources
import runtime.Composables
import runtime.ComposerApi
import runtime.SlotComposer
import slots.ComposableSlot
import textstyle.TextAlignment
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers

                val composer = composerArg as ComposerApi
                val changed = (changedArg as Number).toInt()
                // Skip recomposition when nothing changed
                if ((changed and 0x11) == 16 && (composer as SlotComposer).canSkip()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    val modifierRoot = EmptyModifier.INSTANCE
                    val padding = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifierRoot, padding, 18f)
                    val gap = 8f
                    // The same 8 gap spaces both the column children and the items inside the
                    // heading row.
                    val columnPolicy = ColumnPolicies.columnPolicy(Spacing.spacedBy(gap), Alignments.START, composer, 6)
                    val keyHash = Composables.currentKeyHash(composer)
                    val slotComposer = composer as SlotComposer
                    val locals = slotComposer.currentLocals()
                    val materialized = Modifiers.materialize(composer, columnModifier)
                    val factory = NodeOps.CONSTRUCTOR
                    // Emit the column layout node
                    slotComposer.startReusableNode()
                    if (slotComposer.inserting) {
                        slotComposer.createNode(factory)
                    } else {
                        slotComposer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                    Composables.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    Composables.setNodeValue(composer, locals, setLocals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (slotComposer.inserting || slotComposer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, slotComposer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    Composables.setNodeValue(composer, materialized, setModifier)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    // The row node is nested inside the column node that is still open. Its
                    // end(true) must come before the title text, or the title would join the row.
                    val rowPolicy = RowPolicies.rowPolicy(Spacing.spacedBy(gap), centerVertically, composer, 54)
                    val rowKeyHash = Composables.currentKeyHash(composer)
                    val rowLocals = slotComposer.currentLocals()
                    val rowModifier = Modifiers.materialize(composer, modifierRoot)
                    // Emit the heading row node
                    slotComposer.startReusableNode()
                    if (slotComposer.inserting) {
                        slotComposer.createNode(factory)
                    } else {
                        slotComposer.useNode()
                    }
                    Composables.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    Composables.setNodeValue(composer, rowLocals, setLocals)
                    if (slotComposer.inserting || slotComposer.rememberedValue() != rowKeyHash) {
                        NodeHelpers.applyKeyHash(rowKeyHash, slotComposer, rowKeyHash, setKeyHash)
                    }
                    Composables.setNodeValue(composer, rowModifier, setModifier)
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    val headingStyle = (slotComposer.consume(typographyLocal) as TypeScale).primaryText
                    // The weight is the constant 1.0, so this check never throws. It repeats the
                    // must-be-positive rule that a weight modifier enforces.
                    if (!(1.0f > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set to true makes the subtitle take all the row
                    // width the icon leaves. This pushes the icon to the row's end. Clamping 1.0
                    // to Float.MAX_VALUE leaves it at 1.0.
                    val element = LayoutWeightElement(FloatBounds.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                    Texts.text(subtitle, element, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, headingStyle,
                        composer, 0, 3120, 55292)
                    Icons.icon(PainterResources.painterResource(2131165308, 0, composer), null,
                        androidx.compose.foundation.layout.c_2.h(modifierRoot, padding), 0L, composer, 432, 8)
                    // This closes the heading row, so the title text below becomes the column's
                    // second child.
                    slotComposer.end(true)
                    val bodyStyle = (slotComposer.consume(typographyLocal) as TypeScale).secondaryText
                    Texts.text(this.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle,
                        composer, 0, 3120, 55294)
                    // This closes the column node opened at the top of this branch.
                    slotComposer.end(true)

                val composer = composerArg as ComposerApi
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as SlotComposer).canSkip()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    val modifierRoot = EmptyModifier.INSTANCE
                    val fillSize = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = Composables.currentKeyHash(composer)
                    val slotComposer = composer as SlotComposer
                    val locals = slotComposer.currentLocals()
                    val materialized = Modifiers.materialize(composer, fillSize)
                    val factory = NodeOps.CONSTRUCTOR
                    // Emit the box layout node
                    slotComposer.startReusableNode()
                    if (slotComposer.inserting) {
                        slotComposer.createNode(factory)
                    } else {
                        slotComposer.useNode()
                    }
                    Composables.setNodeValue(composer, boxPolicy, NodeOps.SET_MEASURE_POLICY)
                    Composables.setNodeValue(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (slotComposer.inserting || slotComposer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, slotComposer, keyHash, setKeyHash)
                    }
                    Composables.setNodeValue(composer, materialized, NodeOps.SET_MODIFIER)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val imageModifier = boxScope.b(modifierRoot)
                    val imageContent = ImageLambdas.imageContent
                    // The image is emitted before the label, so the label, as a later child of the
                    // same box, is placed over it.
                    B1_2.j(this.title, imageModifier, imageContent, composer)
                    val labelStyle = (slotComposer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).primaryText
                    val labelColor = (slotComposer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as Palette).contentColor
                    val alignedModifier = boxScope.a(androidx.compose.foundation.layout.c_2.a, Alignments.BOTTOM_CENTER)
                    // Gradient behind the label, from transparent to opaque
                    val gradientColors = arrayOfNulls<ColorBox>(3)
                    val gradientStart = Colors.fromInt(664640)
                    gradientColors[0] = ColorBox(gradientStart)
                    val gradientMiddle = Colors.fromLong(2148148288L)
                    gradientColors[1] = ColorBox(gradientMiddle)
                    val gradientEnd = Colors.fromLong(4278854720L)
                    gradientColors[2] = ColorBox(gradientEnd)
                    val labelModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.a(
                            alignedModifier,
                            GradientBrushes.fromColors(14, kotlin.collections.z_2.h(gradientColors)),
                            null, 6),
                        8f)
                    val alignment = TextAlignment(3)
                    Texts.text(subtitle, labelModifier, labelColor, 0L, null, 0L, alignment, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65016)
                    // This closes the box node. The image and the label must both be emitted
                    // before this point.
                    slotComposer.end(true)

