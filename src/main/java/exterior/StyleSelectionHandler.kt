/*
 * This predicate matches styles whose key equals the key of the route's design style.
 */
package exterior

import pro.renvelio.android.model.DesignStyle

class StyleSelectionHandler(
    private val viewModel: ExteriorRedesignViewModel,
) : (DesignStyle) -> Boolean {
    override fun invoke(style: DesignStyle) =
        style.key == viewModel.args.designStyle?.key
}
