/*
 * Failed connection state carrying the exception that caused it.
 */
package app.billing

import app.errors.MessageException

data class Error(val e: MessageException) : ConnectionState()
