package app.remodel.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.labels.interventionLabelRes
import app.remodel.ResultCardEvent
import app.remodel.ResultCardUiState
import app.remodel2.ResultImageType
import app.result.LoadingStateCoroutine
import app.result.ReactionPrompt
import app.result.ResultActionData
import app.ui.result.ResultInfoUiState
import coil.compose.AsyncImage
import pro.renvelio.android.R
import theme.LocalAppColors

/**
 * Composable content used by several screens; [variant] picks the content that [Content] renders.
 */
class DesignScreenContent {
    /**
     * Selects the branch of Content: 1 a row of two texts, 3 the result card's body, 4 the result
     * info body. It must agree with what holder, data and handler hold, because every branch casts
     * them with as, and a mismatch throws ClassCastException when Content runs. Variants 0, 2, 5
     * and the last (the quiz answers, the Replace form, the gallery and the instant-remodel style
     * row) stay in DesignScreenContentCompiled.kt until their screens come in, and draw nothing
     * here.
     */
    @JvmField
    val variant: Int

    /**
     * Expected per variant: 1 a vertical Alignment; 3 a ResultCardUiState; 4 a ScrollState.
     * handler is the screen's event callback in every branch except 1, which draws it like data.
     */
    @JvmField
    val holder: Any?

    @JvmField
    val handler: Function<*>

    /**
     * Expected per variant: 1 a composable lambda, 3 the result card's actions (ResultActionData),
     * 4 a ResultInfoUiState.
     */
    @JvmField
    val data: Any?

    constructor(state: ResultCardUiState, handler: Function1<*, *>, items: List<*>) {
        // Variant 3 keeps the card state in holder and the list in data. Branch 3 casts them that
        // way round, so swapping them fails the casts.
        variant = 3
        holder = state
        this.handler = handler
        data = items
    }

    /**
     * The receiver type differs by branch: RowScope for 1 and the Scaffold's PaddingValues for 3
     * and 4.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(receiver: Any?) {
        when (variant) {
            1 -> {
                // holder is the alignment handed to the row. data and then handler are each drawn
                // with typography style titleMedium.
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, holder as Alignment.Vertical) {
                    ProvideTextStyle(MaterialTheme.typography.titleMedium, data as @Composable () -> Unit)
                    ProvideTextStyle(MaterialTheme.typography.titleMedium, handler as @Composable () -> Unit)
                }
            }
            3 -> {
                val innerPadding = receiver as PaddingValues
                val state = holder as ResultCardUiState
                val onEvent = handler as (Any?) -> Unit
                val fullScale = state.resultImageType == ResultImageType.FULL_SCALE
                // innerPadding is applied only when the image type is not FULL_SCALE: the full
                // scale image runs under the top bar, edge to edge.
                val rootModifier = if (fullScale) Modifier.fillMaxSize() else Modifier.fillMaxSize().padding(innerPadding)
                Column(rootModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    ResultViewer(state, onEvent, Modifier.fillMaxWidth().weight(1f).padding(horizontal = if (fullScale) 0.dp else 16.dp))
                    // Only the full-scale branch adds the 8 spacer below the viewer.
                    if (fullScale) Spacer(Modifier.height(8.dp))
                    // The panel sits after both branches, so the rating, the actions and the
                    // action bar appear for every image type.
                    Column(Modifier.padding(top = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        ReactionPrompt(state.isGoodReaction, { onEvent(ResultCardEvent.RateEvent(it)) }, Modifier)
                        ResultActionRow(data as List<ResultActionData>)
                        ResultActionBar(onEvent)
                    }
                }
            }
            4 -> {
                val innerPadding = receiver as PaddingValues
                val resultInfo = data as ResultInfoUiState
                val onEvent = handler as (Any?) -> Unit
                Column(Modifier.fillMaxSize().padding(innerPadding), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(
                        Modifier.fillMaxWidth().aspectRatio(1.3333334f).padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(24.dp)).background(LocalAppColors.current.imageBackground),
                    ) {
                        AsyncImage(resultInfo.image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    }
                    Column(
                        Modifier.weight(1f).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A null roomType, designStyle or intervention leaves its row out.
                        resultInfo.roomType?.let { InfoRow(stringResource(R.string.result_info_room_type), it.key) }
                        resultInfo.designStyle?.let { InfoRow(stringResource(R.string.result_info_style), it.key) }
                        resultInfo.aiIntervention?.let { InfoRow(stringResource(R.string.form_ai_intervention), stringResource(interventionLabelRes(it))) }
                        val customPrompt = resultInfo.prompt
                        // A null or empty prompt leaves only the spacer that pushes the button
                        // down. A prompt of only spaces has length above zero and is shown.
                        if (customPrompt != null && customPrompt.length > 0) {
                            Column(Modifier.weight(1f)) {
                                Text(
                                    stringResource(R.string.result_info_prompt),
                                    Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
                                    textAlign = TextAlign.Start,
                                    style = MaterialTheme.typography.titleMedium,
                                )
                                // This is the only use of holder in variant 4: the prompt scrolls.
                                Box(Modifier.fillMaxWidth().verticalScroll(holder as ScrollState)) {
                                    Text(customPrompt, Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodyLarge)
                                }
                            }
                        } else {
                            Spacer(Modifier.weight(1f))
                        }
                        Button(
                            onClick = { onEvent(ResultCardEvent.TrySetupEvent) },
                            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                        ) {
                            Text(stringResource(R.string.inspire_try_this_setup))
                        }
                    }
                }
            }
            // Variants 0, 2, 5 and the last: see DesignScreenContentCompiled.kt.
            else -> Unit
        }
    }

    /**
     * Variant 4 keeps the info state in data and scrollState in holder. Branch 4 casts holder to
     * ScrollState only for the custom prompt box.
     */
    constructor(resultInfo: ResultInfoUiState, handler: Function1<*, *>, scrollState: ScrollState) {
        variant = 4
        data = resultInfo
        this.handler = handler
        holder = scrollState
    }

    /**
     * Stores the four values without checking them. The caller must pair variant with the types
     * its branch casts to, or Content throws ClassCastException instead of drawing.
     */
    constructor(holder: Any?, data: Any?, handler: Function<*>, variant: Int) {
        this.variant = variant
        this.holder = holder
        this.data = data
        this.handler = handler
    }
}

/**
 * The result image. Holding it shows the original photo (a before / after look), a double tap
 * zooms with the fingers' viewer, the zoom button opens the viewer; a free user's card offers to
 * remove the watermark.
 */
@Composable
private fun ResultViewer(state: ResultCardUiState, onEvent: (Any?) -> Unit, modifier: Modifier) {
    val pressed = remember { mutableStateOf(false) }
    Box(modifier.clip(RoundedCornerShape(24.dp)).background(LocalAppColors.current.imageBackground)) {
        val shown = if (pressed.value) state.originalImage else state.generatedImage
        // Both fades last 700 ms and run together, so the two images cross-fade.
        AnimatedContent(shown, Modifier.fillMaxSize(), transitionSpec = { fadeIn(tween(700)) togetherWith fadeOut(tween(700)) }, label = "result") { image ->
            AsyncImage(
                image,
                stringResource(R.string.result_image_description),
                Modifier.fillMaxSize().pointerInput(onEvent) {
                    detectTapGestures(
                        onDoubleTap = { onEvent(ResultCardEvent.FingerZoomEvent) },
                        onPress = { LoadingStateCoroutine({ onEvent(ResultCardEvent.BeforeAfterEvent) }, pressed, this) },
                    )
                },
                contentScale = ContentScale.Crop,
            )
        }
        // A full-scale image runs under the top bar, so the zoom button sits below the bar's info
        // button.
        val zoomTop = if (state.resultImageType == ResultImageType.FULL_SCALE) 56.dp else 8.dp
        IconButton(onClick = { onEvent(ResultCardEvent.ZoomEvent) }, modifier = Modifier.align(Alignment.TopEnd).padding(top = zoomTop, end = 8.dp)) {
            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.inspire_zoom), tint = Color.White)
        }
        // The tip sits on a dark gradient at the bottom of the image.
        val tipBackground = Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.7f), Color.Black.copy(alpha = 0.5f)))
        Column(Modifier.align(Alignment.BottomCenter).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (!state.isSubscribed) {
                Text(
                    stringResource(R.string.result_remove_watermark),
                    Modifier.clip(RoundedCornerShape(24.dp)).background(MaterialTheme.colorScheme.primary)
                        .clickable(role = Role.Button) { onEvent(ResultCardEvent.PreviewEvent) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(8.dp))
            }
            Text(
                stringResource(R.string.result_tip_hold_to_compare),
                Modifier.clip(RoundedCornerShape(24.dp)).background(tipBackground).padding(horizontal = 12.dp, vertical = 10.dp),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/** The card's actions, side by side: an icon over its label each. */
@Composable
private fun ResultActionRow(items: List<ResultActionData>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (item in items) {
            Column(
                Modifier.weight(1f).clip(RoundedCornerShape(16.dp)).clickable(role = Role.Button, onClick = item.onClick).padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painterResource(item.iconResId), contentDescription = null)
                Text(item.text, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}

/** Regenerate, full width, under the actions. */
@Composable
private fun ColumnScope.ResultActionBar(onEvent: (Any?) -> Unit) {
    Button(onClick = { onEvent(ResultCardEvent.RegenerateEvent) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.result_regenerate))
    }
}

/** One line of the result info: its label, then its value. */
@Composable
private fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}
