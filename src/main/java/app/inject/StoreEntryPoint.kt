package app.inject

/**
 * The entry point that app.core.StoreProvider implements.
 */
interface StoreEntryPoint
