/*
 * Gathers the hooks that a plugin registers for a client, along with its config. addHook only
 * appends each hook and handler pair to hooks, in call order; it installs nothing itself.
 */
package http.plugin

import attrs.Key
import callbacks.HookHandler
import http.client.ClientInstance
import http.support.HookPipeline

public class PluginInstaller(
    key: Key,
    @JvmField public val client: ClientInstance,
    @JvmField public val pluginConfig: Any,
) {
    @JvmField
    public val hooks: ArrayList<HookEntry> = ArrayList<HookEntry>()

    @JvmField
    public val pipeline: HookPipeline = HookPipeline(8)

    /**
     * Add a block of [handler] for the specified [hook].
     */
    public fun addHook(hook: ClientHook, handler: HookHandler) {
        // Duplicates are kept, so adding the same hook twice records two entries.
        hooks.add(HookEntry(hook, handler))
    }
}
