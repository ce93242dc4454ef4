/*
 * Holds a string key with a reference count that starts at one.
 */
package app.replay2

internal class KeyCounter(val key: String) {
    var refCount = 1
}
