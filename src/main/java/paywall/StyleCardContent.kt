/*
 * Lays out one paywall style card as a column. The style's image sits on top, cropped with rounded
 * corners and weighted to fill the spare height, above a label box whose width follows the image's
 * measured height. That height is kept in remembered Dp state, which starts from the outer box's
 * maximum height and is updated on each size change through the supplied density. The label is
 * drawn by PaywallContentLambda2's variant-0 content, and the boolean marks the card as selected.
 */
package paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pro.renvelio.android.model.PaywallStyle

@Suppress("UNCHECKED_CAST")
class StyleCardContent(
    val kind: Arrangement.Vertical,
    val payload: PaywallStyle,
    val owner: Density,
    val height: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable (BoxWithConstraintsScope) -> Unit = { Content(it) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as (Any?, Composer, Int) -> Unit)(p1, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    @Composable
    fun Content(scope: BoxWithConstraintsScope) {
        // The state is remembered once per composition, so later changes to scope.maxHeight do not
        // reset it; only the size callback updates it.
        val owner: MutableState<Dp> = remember { mutableStateOf(scope.maxHeight) }
        val modifier = Modifier
        Column(modifier.fillMaxHeight(), verticalArrangement = kind, horizontalAlignment = Alignment.CenterHorizontally) {
            val style = payload
            val image = painterResource(style.imageRes)
            val contentScale = ContentScale.Crop
            val clipped = modifier.clip(RoundedCornerShape(15.dp))
            // The weight lets the image take whatever height is left after the label box.
            val weighted = clipped.weight(1.0f, true)
            val density = this@StyleCardContent.owner
            // The size callback records the image's height, in dp, in the remembered height state.
            val styled = weighted.onSizeChanged { owner.value = with(density) { it.height.toDp() } }
            // An image taller than 175 dp gets an 8 dp border; otherwise the border is 4 dp.
            val borderWidth = if (owner.value.value.compareTo(175f) > 0) 8f else 4f
            val shape = RoundedCornerShape(15.dp)
            val selected = this@StyleCardContent.height
            val borderColor = if (selected) {
                MaterialTheme.colorScheme.primary
            } else {
                // Unselected cards keep the same border width but draw it transparent, so
                // selecting a card changes only the colour.
                Color.Transparent
            }
            Image(image, null, styled.border(borderWidth.dp, borderColor, shape), contentScale = contentScale)
            BoxWithConstraints(modifier.width(owner.value), contentAlignment = Alignment.Center) {
                PaywallContentLambda2(style, selected).Content(this)
            }
        }
    }
}
