/*
 * Anything able to hand over a headers collection on request.
 */
package http;

public interface HeadersProvider {
    Headers headers();
}
