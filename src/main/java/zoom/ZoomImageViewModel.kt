/*
 * Reads the ZoomImage route's imageUrl from the SavedStateHandle once, when the ViewModel is
 * built, and exposes it as a ZoomedImage in a StateFlow whose value never changes afterwards.
 */
package zoom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.navigation.ZoomImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The zoom screen's image, read once from its ZoomImage route. */
class ZoomImageViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val route: ZoomImage = savedStateHandle.toRoute(ZoomImage::class, emptyMap())

    val uiState: StateFlow<ZoomedImage> = MutableStateFlow(ZoomedImage(route.imageUrl)).asStateFlow()
}
