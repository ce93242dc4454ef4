package app.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Fills the space an image will take with a flat grey while it loads. */
fun Modifier.loadingPlaceholder(): Modifier = fillMaxSize().background(Color(0xFFE4E7EF))
