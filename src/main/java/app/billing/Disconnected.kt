/*
 * State meaning the billing connection has been lost.
 */
package app.billing

internal data object Disconnected : ConnectionState()
