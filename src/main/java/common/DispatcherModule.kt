package common

/**
 * The module that provides the app's coroutine dispatcher (see app.di.CoreProviders).
 */
class DispatcherModule
