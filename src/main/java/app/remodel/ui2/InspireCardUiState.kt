/*
 * Holds the inspire card screen's image sources, pending snackbar message and file to share.
 */
package app.remodel.ui2

import java.io.File

data class InspireCardUiState(
    val originalImage: String,
    val generatedImage: String,
    val snackBarMessageResId: Int?, // nullable
    val shareFile: File?
)
