// The first commit's form of code in TextButtonContent.kt that TextButtonContent.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package ui.pager

import functions.ContentLambda
import graphics.Banner
import layout.RowArea
import resources.UiHelpers
import theme.Palette
import uicore.Composer2
import uicore.ComposerState
import widgets.IconImage
import widgets.TextLabel
import widgets.TypeScale
import app.dispatch.TypographyLocal

        /**
         * The cast throws if the scope is not a RowArea; the scope is not otherwise read in either
         * lambda.
         */
        scope as RowArea
        val composer2 = composer as Composer2
        val flags = (changed as Number).toInt()
        // Drawing is skipped only when the bits under mask 0x11 equal 16 and the composer reports
        // it is skipping.
        if ((flags and 0x11) == 16 && (composer2 as ComposerState).isSkipping()) {
          (composer2 as ComposerState).skipToGroupEnd()
        } else {
          // The icon is tinted with the accent color.
          IconImage.draw(
            Banner.painter(2131165309, 0, composer2),
            UiHelpers.string(composer2, 2131624018),
            null,
            Palette.accent,
            composer2,
            3072,
            4
          )
        }
        /**
         * Unit comes back on both paths, skipped and drawn, as the lambda's result.
         */
        return Unit

        scope as RowArea
        val composer2 = composer as Composer2
        val flags = (changed as Number).toInt()
        /**
         * This is the icon lambda's skip test, so both parts of the button skip or redraw under
         * the same flags.
         */
        if ((flags and 0x11) == 16 && (composer2 as ComposerState).isSkipping()) {
          (composer2 as ComposerState).skipToGroupEnd()
        } else {
          val label = UiHelpers.string(composer2, 2131624267)
          // The label shares Palette.accent with the icon, so the two keep one colour.
          val color = Palette.accent
          // Only the local's key is taken here; consume reads its current value inside the draw
          // call.
          val typographyLocal = TypographyLocal.local
          // The text style is the button style read from the typography composition local, so it
          // follows the current theme.
          TextLabel.draw(
            label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            ((composer2 as ComposerState).consume(typographyLocal) as TypeScale).buttonText,
            composer2, 384, 0, 65530
          )
        }
        return Unit

