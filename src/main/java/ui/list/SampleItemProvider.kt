/*
 * Feeds lazy-list items to a slot-table layout: count, content types and composition come from the
 * interval content, keys come from the key-index binding with the interval content as fallback,
 * and each item composes inside its own replaceable group.
 */
package ui.list

import app.layout.PinnableItems
import app.layout.RangeBinding
import app.layout.SlotTableProvider
import lambdas.ComposableLambdas
import runtime.ComposerImpl

internal class SampleItemProvider(
    private val state: LazyListState,
    private val intervalContent: ListIntervalContent,
    private val keyFactory: ListItemScope,
    private val keyIndexMap: RangeBinding,
) : SlotTableProvider {

        override val count: Int get() = intervalContent.intervals.size


    override fun compose(index: Int, key: Any?, composer: ComposerImpl) {
        composer.startReplaceableGroup(-462424778)
        // The item's content is wrapped so it stays composed while it is pinned
        PinnableItems.item(
            key,
            index,
            state.pinnedItems,
            ComposableLambdas.composableLambda(-824725566, { itemComposer: ComposerImpl, _: Int ->
                intervalContent.item(keyFactory, index, itemComposer)
            }, composer),
            composer,
            3072,
        )
        // Closes the group opened at the start; each compose call must open and close exactly one.
        composer.end(false)
    }
    override fun getContentTypeAt(index: Int): Any? = intervalContent.getContentType(index)

    override fun getKeyAt(index: Int): Any = this.keyIndexMap.getKey(index) ?:
        this.intervalContent.getKey(index)
    override fun indexOf(key: Any): Int = this.keyIndexMap.getIndex(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SampleItemProvider) return false
        // Equality and hashCode use only intervalContent, so providers that differ just in state
        // or binding count as equal.
        return intervalContent == other.intervalContent
    }

    override fun hashCode(): Int = intervalContent.hashCode()
}
