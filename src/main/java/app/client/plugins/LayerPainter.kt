/*
 * Styles a received RenderLayer with the owner's paint opacity and filter, records its content,
 * then draws it into the content scope.
 */
package app.client.plugins

import android.content.Context

import drawing.ContentPaintScope
import layers.RenderLayer
import layers.RenderLayers
import runtime.BlockLambda
import units.SizeConversions

public class LayerPainter(
	public val owner: ScaledLayerState,
	public val content: ContentPaintScope,
	public val anchor: Long,
	public val scope: BlockLambda,
	public val context: Context
) : Function1<RenderLayer, Unit> {

	public override fun invoke(layer: RenderLayer) {
		val owner = this.owner
		layer.applyOpacity(owner.paint.opacity)
		layer.applyFilter(PaintFilters.filterOf(owner.paint))
		val content = this.content
		val size = SizeConversions.toIntSize(content.size)
		// Recording happens before RenderLayers.draw on the next line, with the layer sized from
		// the content's size converted to integers.
		content.recordLayer(layer, size, LayerContentDrawer(anchor, scope, owner, context))
		RenderLayers.draw(content, layer)
	}
}
