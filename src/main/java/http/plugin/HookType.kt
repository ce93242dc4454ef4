/*
 * Installs a plugin handler on a client in one of four ways, chosen by the hook's kind. Kind 0
 * adds a send interceptor to the already installed send plugin. Kinds 1 and 2 intercept the
 * request pipeline's setup and state phases. Any other kind intercepts the response pipeline's
 * receive phase. The companion holds one shared instance for each kind.
 */
package http.plugin

import attrs.AttributeMap
import callbacks.HookHandler
import functions.ContentLambda
import functions.StageLambda
import http.client.ClientInstance
import http.client.RequestInterceptor
import http.client.ResponseInterceptor
import http.features.PluginRegistry
import http.features.SendPlugin
import http.hooks.SendInterceptor
import http.request.RequestPhases
import http.response.ResponsePhases

/**
 * Hooks that attach plugin handlers to a client.
 */
public class HookType(@JvmField val kind: Int) : ClientHook {
    override fun install(client: ClientInstance, handler: HookHandler) {
        when (kind) {
            0 -> {
                // Each branch casts the handler to the type its interceptor takes, so a handler of
                // another type throws ClassCastException.
                val sendHandler = handler as ContentLambda
                val plugin = SendPlugin.descriptor
                // Kind 0 needs the send plugin to be present in the client's plugin registry; if
                // the registry or the plugin is missing, it throws IllegalStateException.
                val plugins = client.attributes.getOrNull(PluginRegistry.pluginsKey) as AttributeMap?
                val pluginInstance = plugins?.getOrNull(SendPlugin.key)
                    ?: throw IllegalStateException(
                        "Plugin " + plugin + " is not installed. Consider using `install(" +
                            SendPlugin.key + ")` in client config first."
                    )
                val sendPlugin = pluginInstance as SendPlugin
                sendPlugin.interceptors.add(SendInterceptor(sendHandler, client, null, 2))
            }
            1 -> client.requestPipeline.intercept(
                RequestPhases.setupPhase,
                RequestInterceptor(handler as Function2<*, *, *>, null, 4)
            )
            2 -> client.requestPipeline.intercept(
                RequestPhases.statePhase,
                RequestInterceptor(handler as StageLambda, null, 5)
            )
            else -> client.responsePipeline.intercept(
                ResponsePhases.receivePhase,
                ResponseInterceptor(handler as StageLambda, null, 5)
            )
        }
    }

    /**
     * Each constant's kind selects its branch in install: 0 is send, 1 is setup, 2 is request
     * state and 3 is response.
     */
    companion object {
        @JvmField
        val sendHook = HookType(0)

        @JvmField
        val setupRequestHook = HookType(1)

        @JvmField
        val requestStateHook = HookType(2)

        @JvmField
        val responseHook = HookType(3)
    }
}
