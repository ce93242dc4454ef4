package app.sync.flows

import app.sync.collect.ItemCollector

/** Collects the repository's flow with an [ItemCollector] over a new list. */
class ItemCollectorCoroutine(
    val repository: ComposeNodeProcessor,
    val state: T.Z_2
) {
    suspend operator fun invoke(coroutineScope: U8.z_2) {
        // Each call collects into a fresh list, so runs never share items.
        val list = ArrayList<Any?>()
        repository.itemFlow().b(ItemCollector(15, list, state))
    }
}
