/*
 * Draws the form's photo area and branches on whether a Uri is set: a square preview with a remove
 * button, or a prompt with gallery and camera buttons. The composable holds no state. The caller
 * owns the Uri and the error and changes them through the three callbacks, after which
 * recomposition shows the other branch.
 */
package imagepicker

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.photoui.PlaceholderImageContent
import coil.compose.SubcomposeAsyncImage
import pro.renvelio.android.R

/** The form's photo picker. */
object ImagePickers {

    /**
     * With no photo: the title, the description and the gallery and camera buttons. With one: the
     * photo and a button that removes it. A validation message ([errorResId]) shows under either.
     */
    @Composable
    fun imagePicker(
        imageUri: Uri?,
        onPickRequest: () -> Unit,
        onCameraRequest: () -> Unit,
        modifier: Modifier,
        errorResId: Int?,
        onClearImage: () -> Unit,
    ) {
        // The 16 dp side padding sits inside the full width. 8 dp separates the preview or prompt
        // from the error line.
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (imageUri != null) {
                // The box is a square as wide as the column with 24 dp corners. The close button
                // comes later in the Box, so it is drawn over the image's top-end corner.
                Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(24.dp))) {
                    // PlaceholderImageContent fills the square while the image loads; Crop fills
                    // the square without stretching the photo.
                    SubcomposeAsyncImage(imageUri, null, Modifier.fillMaxSize(), loading = PlaceholderImageContent, contentScale = ContentScale.Crop)
                    IconButton(onClick = onClearImage, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            } else {
                Text(stringResource(R.string.photoTitle), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.photoDescription), style = MaterialTheme.typography.bodyMedium)
                // Both buttons have weight 1f, so they split the row width equally.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = onPickRequest, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.form_gallery))
                    }
                    OutlinedButton(onClick = onCameraRequest, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.form_camera))
                    }
                }
            }
            // errorResId is a string resource id; null means no message. The message shows under
            // either branch.
            if (errorResId != null) {
                Text(stringResource(errorResId), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
