/*
 * Single-method predicate that decides whether a given content type matches.
 */
package http;

public interface ContentTypeMatcher {
    boolean matches(io.ktor.http.ContentType contentType);
}
