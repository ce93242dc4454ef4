/*
 * Finds the PaywallType whose value string equals the input, using an exact, case-sensitive
 * comparison. A null input or no match yields PaywallType.UNKNOWN.
 */
package paywall;

import java.util.Iterator;

public final class TypeFinder {
    public static PaywallType fromValue(String value) {
        if (value == null) {
            return PaywallType.UNKNOWN;
        }
        Object match = null;
        // Entries are scanned in getEntries() order and the first match stops the loop, so if two
        // types share a value the earlier one wins.
        Iterator<PaywallType> it = PaywallType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // An input that differs from a value only in letter case does not match.
            if (((PaywallType) next).value.equals(value)) {
                match = next;
                break;
            }
        }
        PaywallType type = (PaywallType) match;
        return type == null ? PaywallType.UNKNOWN : type;
    }
}
