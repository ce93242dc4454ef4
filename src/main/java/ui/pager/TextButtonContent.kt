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
 * Content of text buttons: an icon (kind 0) or a text label (other kinds).
 */
class TextButtonContent(@JvmField val kind: Int) : ContentLambda {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
    // Kind 0 draws the icon; every other kind draws the text label.
    when (kind) {
      0 -> {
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
        return Unit
      }
      else -> {
        scope as RowArea
        val composer2 = composer as Composer2
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && (composer2 as ComposerState).isSkipping()) {
          (composer2 as ComposerState).skipToGroupEnd()
        } else {
          val label = UiHelpers.string(composer2, 2131624267)
          val color = Palette.accent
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
      }
    }
  }

  companion object {
    @JvmField
    val iconContent = TextButtonContent(0)

    @JvmField
    val labelContent = TextButtonContent(1)
  }
}
