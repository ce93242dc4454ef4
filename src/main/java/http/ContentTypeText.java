/*
 * Builds the text content types once, when the class is initialized. Only plain is kept in a
 * field; the other instances are constructed and then discarded.
 */
package http;

import java.util.List;

import kotlin.collections.EmptyList;

import io.ktor.http.ContentType;

public abstract class ContentTypeText {
    public static final ContentType plain;

    static {
        // Every type here shares this one empty parameter list.
        List list = EmptyList.INSTANCE;
        new ContentType("text", "*", list);
        plain = new ContentType("text", "plain", list);
        new ContentType("text", "css", list);
        new ContentType("text", "csv", list);
        new ContentType("text", "html", list);
        new ContentType("text", "javascript", list);
        new ContentType("text", "vcard", list);
        new ContentType("text", "xml", list);
        new ContentType("text", "event-stream", list);
    }
}
