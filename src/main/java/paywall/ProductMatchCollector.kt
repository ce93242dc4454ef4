/*
 * Forwards each emitted list to upstream only when some ListItem in it has an id equal to
 * productId; other lists are dropped.
 */
package paywall

import kotlinx.coroutines.flow.FlowCollector
import ui.list.ListItem

class ProductMatchCollector(
    val upstream: FlowCollector<Any?>,
    val productId: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<ListItem>
        if (items.any { it.id == productId }) {
            upstream.emit(value)
        }
    }
}
