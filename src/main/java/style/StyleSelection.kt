/*
 * Holds the chosen style for the all-styles screen in a state flow. The first state is built once
 * from the navigation route, and afterwards selectStyle replaces only the index.
 */
package style

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.design.screen.StyleDetailUiState
import app.navigation.AllStylesRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.DesignType

/**
 * The all-styles screen's view model. The route names the design type, which picks the style
 * list, and the key of the style the form had chosen, which starts selected (the first style when
 * no style has that key).
 */
class StyleSelection(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val route = savedStateHandle.toRoute<AllStylesRoute>()

    /**
     * The when has no else branch, so a new design type fails to compile until it is given a list
     * here.
     */
    private val styles = when (route.type) {
        DesignType.EXTERIOR_DESIGN -> DesignStyle.EXTERIOR_STYLES
        DesignType.INTERIOR_DESIGN -> DesignStyle.INTERIOR_STYLES
    }

    /**
     * Example: when no style matches the key, indexOfFirst gives -1, and coerceAtLeast turns it
     * into 0, the first style.
     */
    private val uiState = MutableStateFlow(
        StyleDetailUiState(
            styles = styles,
            selectedStyleIndex = styles.indexOfFirst { it.key == route.selectedStyleKey }.coerceAtLeast(0),
        )
    )
    val uiStateFlow: StateFlow<StyleDetailUiState> = uiState.asStateFlow()

    fun selectStyle(index: Int) {
        // update applies the copy atomically and keeps the style list as it was.
        uiState.update { it.copy(selectedStyleIndex = index) }
    }
}
