/*
 * Comparator over HeaderValue objects; an argument of any other type fails the cast.
 */
package http;

import java.util.Comparator;

import io.ktor.http.HeaderValue;

import kotlin.comparisons.ComparisonsKt;

// Orders header values by descending quality.
public final class QualityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so quality 0.9 sorts before 0.5. Equal qualities compare as
        // 0, so a stable sort keeps their order.
        return ComparisonsKt.compareValues(((HeaderValue) obj2).getQuality(), ((HeaderValue) obj).getQuality());
    }
}
