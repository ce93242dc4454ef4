/*
 * Pairs a client hook with the handler it should install.
 */
package http.plugin

import callbacks.HookHandler

public class HookEntry(@JvmField val hook: ClientHook, @JvmField val handler: HookHandler)
