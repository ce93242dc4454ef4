package pro.renvelio.android.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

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
 * The app's light Material theme.
 */
@Composable
fun RenveLioTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = RenveLioColors, content = content)
}
