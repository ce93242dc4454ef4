/*
 * Marker interface extending Kotlin's mutable-iterable marker; it declares no methods of its own.
 */
package collect.typed;

public interface RecordCollection extends kotlin.jvm.internal.markers.KMutableIterable {
}
