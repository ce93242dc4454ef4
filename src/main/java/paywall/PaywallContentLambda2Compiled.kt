// The first commit's form of code in PaywallContentLambda2.kt that PaywallContentLambda2.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package paywall

import fonts.FontWeights
import graphics.ColorBlending
import graphics.ColorValues
import layout.Arrangements
import layout.RowPolicies
import material.ColorSchemes
import material.Texts
import material.TypographyLocals
import nodes.NodeUpdates

import runtime.RuntimeSupport
import strings.Strings
import text.TextStyleCopies
import ui.Alignments
import units.TextUnits

                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the scope's state is not yet known, ask the composer: 4 marks it changed, 2
                // unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)

                    val manager = payload as PaywallStyle
                    // The when is exhaustive, so adding a style without a string here stops the
                    // build.
                    val channel = when (manager) {
                        PaywallStyle.ECLECTIC -> R.string.paywall_style_eclectic
                        PaywallStyle.MODERN -> R.string.paywall_style_modern
                        PaywallStyle.CONTEMPORARY -> R.string.paywall_style_contemporary
                        PaywallStyle.TRANSITIONAL -> R.string.paywall_style_transitional
                        PaywallStyle.SCANDINAVIAN -> R.string.paywall_style_scandinavian
                    }
                    val label = Strings.stringResource(composer, channel)
                    val tuner = androidx.compose.foundation.layout.c_2.k(Modifier, scope.maxHeight)
                    // Cards taller than 180 dp get a 22 sp label, shorter ones 11 sp.
                    val whiteManager = if (scope.maxHeight.value.compareTo(180f) > 0) {
                        TextUnits.sp(22)
                    } else {
                        TextUnits.sp(11)
                    }
                    val fontWeight = FontWeights.labelWeight
                    val shouldPaint: Color
                    // Each branch reads the color scheme in its own replace group, so switching
                    // between active and inactive replaces that group.
                    if (active) {
                        composer.startReplaceGroup(-2134759701)
                        shouldPaint = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).primary
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2134673335)
                        shouldPaint = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).onSurface
                        composer.endReplaceGroup()
                    }
                    Texts.Text(
                        label, tuner, shouldPaint, whiteManager, fontWeight, 0L, TextAlign.Center, 0L, 2, false, 1, 0,
                        null, null, composer, 196608, 3120, 120272
                    )

                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This variant takes no tracked parameters, so only the force bit and the skipping
                // flag decide whether to skip.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment = Alignments.rowAlignment
                    val measurePolicy =
                        RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = RuntimeSupport.compositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(fillModifier)
                    val factory = ComposeUiNode.Constructor
                    // Reuse the existing row node on recomposition and create one only while
                    // inserting.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeSupport.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    RuntimeSupport.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, to avoid redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    RuntimeSupport.setNodeValue(composer, materialized, ComposeUiNode.SetModifier)

                    Texts.Text(
                        label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleCopies.copy(
                            (composer.consume(TypographyLocals.localTypography) as Typography).titleLarge,
                            0L, TextUnits.sp(16), null, null, 0L, TextUnits.sp(24), null, 16646141
                        ),
                        composer, 0, 0, 65534

                    composer.startReplaceGroup(-525175628)
                    val style = payload as Function1<*, *>
                    // changed() compares by equality, so an equal callback keeps the remembered
                    // adapter, and only a different one builds a new adapter.
                    val styleChanged = composer.changed(style)
                    var toggle = composer.rememberedValue()
                    if (styleChanged || toggle === Composer.Empty) {
                        toggle = CallbackAdapter(2, style)
                        composer.updateRememberedValue(toggle)
                    }
                    val onCheckedChange = toggle as Function1<*, *>
                    composer.endReplaceGroup()
                    val colorSchemeLocal = ColorSchemes.localColorScheme
                    val checkedThumbColor = (composer.consume(colorSchemeLocal) as ColorScheme).onPrimary
                    val uncheckedThumbColor = (composer.consume(colorSchemeLocal) as ColorScheme).outline
                    val uncheckedBorderColor = (composer.consume(colorSchemeLocal) as ColorScheme).outline
                    val uncheckedTrackColor =
                        (composer.consume(colorSchemeLocal) as ColorScheme).surfaceContainerHighest
                    // Track, icon and disabled colors come from numbered scheme tokens, while
                    // thumb and border colors come from named scheme roles.
                    val checkedTrackColor = ColorSchemes.tokenColor(composer, 26)
                    val transparent = ColorValues.transparent
                    val checkedIconColor = ColorSchemes.tokenColor(composer, 11)
                    val uncheckedIconColor = ColorSchemes.tokenColor(composer, 39)
                    // Disabled colors are blended over the surface color
                    val disabledCheckedThumbColor = ColorBlending.compositeOver(
                        ColorValues.withAlpha(1.0f, ColorSchemes.tokenColor(composer, 35)),
                        (composer.consume(colorSchemeLocal) as ColorScheme).surface
                    )
                    // Worked alphas: disabled tracks and the unchecked border use 0.12, disabled
                    // icons and the unchecked thumb 0.38, and the checked thumb 1.0. Compositing
                    // over the surface makes each result opaque.
                    val disabledCheckedTrackColor = ColorBlending.compositeOver(
                        ColorValues.withAlpha(0.12f, ColorSchemes.tokenColor(composer, 18)),
                        (composer.consume(colorSchemeLocal) as ColorScheme).surface
                    )
                    val disabledCheckedIconColor = ColorBlending.compositeOver(
                        ColorValues.withAlpha(0.38f, ColorSchemes.tokenColor(composer, 18)),
                        (composer.consume(colorSchemeLocal) as ColorScheme).surface
                    )
                    val disabledUncheckedThumbColor = ColorBlending.compositeOver(
                        ColorValues.withAlpha(0.38f, ColorSchemes.tokenColor(composer, 18)),
                        (composer.consume(colorSchemeLocal) as ColorScheme).surface
                    )
                    val disabledUncheckedTrackColor = ColorBlending.compositeOver(
                        ColorValues.withAlpha(0.12f, ColorSchemes.tokenColor(composer, 39)),
                        (composer.consume(colorSchemeLocal) as ColorScheme).surface
                    )
                    val disabledUncheckedBorderColor = ColorBlending.compositeOver(
                        ColorValues.withAlpha(0.12f, ColorSchemes.tokenColor(composer, 18)),
                        (composer.consume(colorSchemeLocal) as ColorScheme).surface
                    )
                    val disabledUncheckedIconColor = ColorBlending.compositeOver(
                        ColorValues.withAlpha(0.38f, ColorSchemes.tokenColor(composer, 39)),
                        (composer.consume(colorSchemeLocal) as ColorScheme).surface
                    )
                    androidx.compose.material3.a_2.a(
                        checked, onCheckedChange, null, false,
                        SwitchColors(
                            checkedThumbColor, checkedTrackColor, transparent, checkedIconColor,
                            uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor,
                            disabledCheckedThumbColor, disabledCheckedTrackColor, transparent, disabledCheckedIconColor,
                            disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor,
                            disabledUncheckedIconColor
                        ),
                        composer, 0
                    )
                    // Closes the row node opened by startReusableNode above; the two must stay
                    // paired.
                    composer.endNode()

