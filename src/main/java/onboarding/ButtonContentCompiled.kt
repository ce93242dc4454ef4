// The first commit's form of code in ButtonContent.kt that ButtonContent.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package onboarding

import content.ContentLambda
import helpers.UiHelpers
import layout.ButtonRowScope
import layout.Spacing
import material.IconComposables
import material.TextComposables
import app.dispatch.Theme
import app.dispatch.TypographyLocal
import modifier.ModifierBox
import app.dispatch.Surface2
import runtime.ActualAndroidComposerExt
import runtime.ComposerState

) : ContentLambda {
    /**
     * The untyped arguments are cast directly, so a wrong scope, composer or non-number changed
     * value throws ClassCastException.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as ButtonRowScope
        val composer = composerArg as ActualAndroidComposerExt
        val value: Int = (changedArg as Number).toInt()

                // Nothing changed and the composer may skip this group.
                if ((value and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only this icon passes the "Action" content description; the icons in the
                    // other branches pass null.
                    IconComposables.icon(
                        Surface2.painterResource(
                            labelIndex,
                            0,
                            composer
                        ), "Action", null,
                        0L, composer, 48, 12
                    )
                }

                // The skip test is the same in every branch: bit 0x10 set and bit 0x01 clear, so
                // 0x10 may skip and 0x11 never does.
                if ((value and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposables.icon(
                        Surface2.painterResource(
                            labelIndex,
                            0,
                            composer
                        ), null, null,
                        0L, composer, 48, 12
                    )
                    // A spacer built from 8.0f separates the icon from the text that follows.
                    Spacing.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.k(ModifierBox.INSTANCE, 8.0f)
                    )
                    // The style comes from the Theme held in TypographyLocal; the cast throws if
                    // that local holds another type.
                    TextComposables.text(
                        UiHelpers.stringResourceById(
                            composer,
                            R.string.onboarding_reason
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((composer as ComposerState).consume(TypographyLocal.local) as Theme).textStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                }

                if ((value and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposables.icon(
                        Surface2.painterResource(
                            labelIndex,
                            0,
                            composer
                        ), null, null,
                        0L, composer, 48, 12
                    )
                    Spacing.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.k(ModifierBox.INSTANCE, 8.0f)
                    )
                    // This is the same layout as kind 1; only the string resource differs.
                    TextComposables.text(
                        UiHelpers.stringResourceById(
                            composer,
                            R.string.onboarding_signin_info
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((composer as ComposerState).consume(TypographyLocal.local) as Theme).textStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                }

