package paywall;

import jvm.IndexedIterator;

public final class TypeFinder {
    /**
     * Null and unmatched values both give UNKNOWN. Matching is case-sensitive, and the first entry
     * in ENTRIES order wins if values repeat.
     */
    public static PaywallType fromValue(String value) {
        if (value == null) {
            return PaywallType.UNKNOWN;
        }
        Object match = null;
        IndexedIterator it = new IndexedIterator(2, PaywallType.ENTRIES);
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((PaywallType) next).value.equals(value)) {
                match = next;
                break;
            }
        }
        PaywallType type = (PaywallType) match;
        return type == null ? PaywallType.UNKNOWN : type;
    }
}
