package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Blank space below the option list while no input field is shown.
val PreviewCollapsed: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(112.dp))
}
