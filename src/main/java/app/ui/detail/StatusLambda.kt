package app.ui.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Composable content lambdas around [content]; [branch] selects which one runs: 1 a sheet's drag
 * handle over the content in a padded box, any other value but 0 the content in a semi-bold
 * title style. Branch 0 (coil's SubcomposeAsyncImage state switch) stays in
 * StatusLambdaCompiled.kt and draws nothing here.
 */
class StatusLambda(
    @JvmField val content: Any,
    @JvmField val branch: Int,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (branch) {
            0 -> Unit
            1 -> {
                BottomSheetDefaults.DragHandle()
                // The content is drawn inside the padded box emitted just above.
                Box(Modifier.padding(16.dp).fillMaxWidth()) {
                    ProvideTextStyle(MaterialTheme.typography.bodyMedium, content as @Composable () -> Unit)
                }
            }
            else -> ProvideTextStyle(
                MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                content as @Composable () -> Unit,
            )
        }
    }
}
