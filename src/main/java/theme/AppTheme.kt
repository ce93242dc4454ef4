package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's own colours, beside Material's colour scheme.
 */
@Immutable
data class AppColors(
    val background: Color,
    val surface: Color,
    val title: Color,
    val subtitle: Color,
    val iconTint: Color,
    val imageBackground: Color,
    val accent: Color,
    val divider: Color,
    val hint: Color,
)

/**
 * The app's own text styles, beside Material's typography.
 */
@Immutable
data class AppTypography @JvmOverloads constructor(
    val textStyle: TextStyle,
    val button: TextStyle = textStyle,
    val bodyInter: TextStyle = textStyle,
)

/** Unspecified everywhere until RenveLioTheme provides the real colours. */
val LocalAppColors = staticCompositionLocalOf {
    AppColors(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified)
}

val LocalAppTypography = staticCompositionLocalOf { AppTypography(TextStyle.Default) }
