/*
 * Shows one image full-screen for zooming. The view model's uiState supplies the image, and four
 * remembered states hold the scale, both offsets and the offset stored when a pan starts. These
 * are handed with the image to PageContentLambda branch 2 inside the scaffold. remember keeps them
 * across recomposition, and they start again at scale 1 and offset 0 when the screen leaves
 * composition and returns.
 */
package v4

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.detail.PageContentLambda
import pro.renvelio.android.R
import zoom.ZoomImageViewModel

object a_2 {
    /**
     * The ZoomImage destination: its route's image on black, zoomed 1 to 4 times by pinching and
     * panned inside its bounds, a double tap zooming in or back (PageContentLambda branch 2);
     * close goes back.
     */
    @JvmStatic
    @Composable
    fun e(modifier: Modifier?, viewModel: ZoomImageViewModel = hiltViewModel()) {
        val image = viewModel.uiState.collectAsState()
        // Scale 1 is the unzoomed size, the bottom of the 1 to 4 range.
        val scale = remember { mutableStateOf(1f) }
        val offsetX = remember { mutableStateOf(0f) }
        val offsetY = remember { mutableStateOf(0f) }
        // The offset stored when a pan starts, which the double tap returns to.
        val pendingOffset = remember { mutableStateOf(Offset(0f, 0f)) }
        // This is null when there is no owner, and then the close button does nothing.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // A null modifier means the scaffold fills the whole screen.
        Scaffold(
            modifier ?: Modifier.fillMaxSize(),
            topBar = {
                IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.settings_back), tint = Color.White)
                }
            },
            containerColor = Color.Black,
        ) { padding ->
            PageContentLambda(scale, offsetX, offsetY, pendingOffset, image.value, 2).Content(padding)
        }
    }
}
