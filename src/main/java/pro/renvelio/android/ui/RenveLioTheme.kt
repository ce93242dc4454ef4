/*
 * Defines one light palette and the app's text styles, and provides them in two ways: Material's
 * colour scheme through MaterialTheme, and the app's own colour and typography objects through
 * LocalAppColors and LocalAppTypography. Screens read whichever set they use.
 */
package pro.renvelio.android.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Only a light scheme is built, so the theme does not follow the system dark setting.
 */
private val RenveLioColors = lightColorScheme(
    primary = Color(0xFF2F6BFF),
    onPrimary = Color.White,
    secondary = Color(0xFF7A5CFA),
    onSecondary = Color.White,
    background = Color.White,
    onBackground = Color(0xFF15171C),
    surface = Color.White,
    onSurface = Color(0xFF15171C),
    surfaceVariant = Color(0xFFF1F3F8),
    onSurfaceVariant = Color(0xFF5B6170),
    error = Color(0xFFD93A3A),
)

/**
 * Several values repeat the Material scheme: accent equals primary, title and iconTint equal
 * onSurface, subtitle equals onSurfaceVariant, and surface equals surfaceVariant. They must be
 * changed together to stay matched.
 */
private val RenveLioAppColors = AppColors(
    background = Color.White,
    surface = Color(0xFFF1F3F8),
    title = Color(0xFF15171C),
    subtitle = Color(0xFF5B6170),
    iconTint = Color(0xFF15171C),
    imageBackground = Color(0xFFE4E7EF),
    accent = Color(0xFF2F6BFF),
    divider = Color(0xFFD9DDE6),
    hint = Color(0xFF9AA0AE),
)

private val RenveLioTypography = AppTypography(
    textStyle = TextStyle(fontSize = 16.sp, color = Color(0xFF15171C)),
    button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    bodyInter = TextStyle(fontSize = 14.sp),
)

/**
 * The app's light Material theme with the app's own colours and text styles.
 */
@Composable
fun RenveLioTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppColors provides RenveLioAppColors, LocalAppTypography provides RenveLioTypography) {
        MaterialTheme(colorScheme = RenveLioColors, content = content)
    }
}
