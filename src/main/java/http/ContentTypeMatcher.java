package http;

public interface ContentTypeMatcher {
    /**
     * Returns true when the given content type satisfies this matcher.
     */
    boolean matches(ContentType contentType);
}
