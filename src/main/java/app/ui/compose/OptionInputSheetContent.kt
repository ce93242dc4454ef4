/*
 * Builds the body of a bottom sheet in one of two layouts chosen by sheetKind. The alert layout is
 * fixed: an image, a title, a centered message and a button that calls onDismiss. The input layout
 * shows state.title, a scrollable option list built by OptionListBuilder from the state and
 * callbacks, and a confirm button that calls onConfirm and is enabled by state.confirmEnabled. It
 * is written as a ColumnScope extension, so it is called from inside a column.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.PrimaryButton

/**
 * onSelect, color, onInputChange, showFooter, interactions and onConfirm are used only by the
 * input layout, and onDismiss only by the alert layout.
 */
@Composable
fun ColumnScope.OptionInputSheetContent(
    sheetKind: SheetKind,
    state: OptionInputSheetState,
    onSelect: (String) -> Unit,
    color: Color,
    onInputChange: (String) -> Unit,
    showFooter: Boolean,
    onConfirm: () -> Unit,
    interactions: MutableInteractionSource,
    onDismiss: () -> Unit,
) {
    when (sheetKind) {
        SheetKind.ALERT -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription lets accessibility services skip the image as
                // decorative.
                Image(
                    painter = painterResource(2131165322),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(2131624472),
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                Text(
                    text = stringResource(2131624512),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 27.dp),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                Spacer(
                    modifier = Modifier.height(40.dp),
                )
                // navigationBarsPadding keeps this last element of the sheet above the system
                // navigation bar.
                PrimaryButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    content = DismissButtonContent,
                )
            }
        }
        SheetKind.TYPE_INPUT -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
            ) {
                Text(
                    text = state.title,
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(modifier = Modifier.height(18.dp))
                // weight(1f, fill = false) lets the list shrink to its content when short but
                // stops it at the space left by the title and the button, so a long list scrolls
                // while the confirm button stays on screen.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false),
                    content = remember(state, onSelect, color, onInputChange, showFooter) {
                        // A new builder is made only when a remember key changes; since state is a
                        // data class, an equal copy keeps the old builder.
                        OptionListBuilder(
                            state = state,
                            showFooter = showFooter,
                            onSelect = onSelect,
                            color = color,
                            onInputChange = onInputChange,
                            interactions = interactions,
                        )
                    },
                )
                // Whether the button is enabled comes straight from state; while it is disabled,
                // its container uses the color resource given below.
                PrimaryButton(
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .navigationBarsPadding(),
                    enabled = state.confirmEnabled,
                    colors = ButtonDefaults.buttonColors(
                        disabledContainerColor = colorResource(2131034172),
                    ),
                    content = { ConfirmButtonLabel(state) },
                )
            }
        }
    }
}
