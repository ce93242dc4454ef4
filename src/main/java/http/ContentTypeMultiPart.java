/*
 * Builds the multipart content types once, when the class is initialized. Only form-data is kept
 * in a field; the other instances are constructed and then discarded.
 */
package http;

import java.util.List;

import kotlin.collections.EmptyList;

import io.ktor.http.ContentType;

public abstract class ContentTypeMultiPart {
    public static final ContentType formData;

    static {
        // Every type here shares this one empty parameter list.
        List list = EmptyList.INSTANCE;
        new ContentType("multipart", "*", list);
        new ContentType("multipart", "mixed", list);
        new ContentType("multipart", "alternative", list);
        new ContentType("multipart", "related", list);
        formData = new ContentType("multipart", "form-data", list);
        new ContentType("multipart", "signed", list);
        new ContentType("multipart", "encrypted", list);
        new ContentType("multipart", "byteranges", list);
    }
}
