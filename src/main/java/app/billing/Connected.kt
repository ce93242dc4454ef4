/*
 * State meaning the billing connection is established.
 */
package app.billing

internal data object Connected : ConnectionState()
