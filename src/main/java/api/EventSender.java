/*
 * Suspending send of an id with an optional session, resumed through the continuation.
 */
package api;

public interface EventSender {
    Object send(long id, Long session, kotlin.coroutines.Continuation type);
}
