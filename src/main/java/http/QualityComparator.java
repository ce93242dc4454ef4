package http;

import java.util.Comparator;

import compare.Comparisons;

// Orders header values by descending quality.
public final class QualityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped so that the highest quality sorts first.
        return Comparisons.compareValues(((HeaderValue) obj2).quality, ((HeaderValue) obj).quality);
    }
}
