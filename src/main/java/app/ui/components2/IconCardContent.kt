/*
 * Lays out a card body with a tinted circular icon and a centered label above two full-width
 * buttons, a filled one and then an outlined one. Each button forwards its click to a constructor
 * callback and renders its label through ButtonLabel with its own variant value. The label text
 * comes from labelResOverride when it is non-null, and from labelRes otherwise.
 */
package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import labels.ButtonLabel

class IconCardContent(
    private val onCardClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val iconRes: Int,
    private val labelResOverride: Int?,
    private val labelRes: Int,
    private val primaryContentVariant: Int,
    private val trailingContentVariant: Int
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Bottom arrangement, together with the weighted inner column, keeps the buttons and
        // spacers against the lower edge.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            // weight(1f) gives this block all the height left after the buttons and spacers, and
            // the 12dp spacing separates the icon from the label.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val painter = painterResource(iconRes)
                // The icon tint is onSurface in both cases; only the circle behind it changes
                // color.
                val tint = MaterialTheme.colorScheme.onSurface
                // An override label switches the icon backdrop to the error color.
                val accent = if (labelResOverride != null) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.secondary
                }
                // The accent is drawn at 16% alpha as a circle, and because padding comes after
                // background, the circle reaches 12dp past the icon on every side.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.background(accent.copy(alpha = 0.16f), CircleShape).padding(12.dp),
                    tint = tint
                )
                // labelRes is read only when the override is null.
                val label = stringResource(labelResOverride ?: labelRes)
                Text(
                    label,
                    Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // Filled primary button in tertiary container and content colors, with 16dp padding on
            // all four sides.
            Button(
                onClick = onCardClick,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.tertiary,
                    contentColor = MaterialTheme.colorScheme.onTertiary
                ),
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
            ) {
                // A new ButtonLabel is built with the variant and 1 on each recomposition and
                // applied to this button's RowScope; the outlined button passes 2 instead.
                ButtonLabel(primaryContentVariant, 1)(this)
            }
            // 8dp gap between the two buttons.
            Spacer(modifier = Modifier.height(8.dp))
            // buttonColors with a transparent container leaves only the 2dp tertiary border and
            // tertiary text, so this button matches the filled one in shape and padding.
            OutlinedButton(
                onClick = onSecondaryClick,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.tertiary
                ),
                border = BorderStroke(2.dp, MaterialTheme.colorScheme.tertiary),
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
            ) {
                ButtonLabel(trailingContentVariant, 2)(this)
            }
            // 16dp margin below the last button.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
