/*
 * Sealed root of the billing connection states, so when branches over them can be exhaustive.
 */
package app.billing

sealed class ConnectionState
