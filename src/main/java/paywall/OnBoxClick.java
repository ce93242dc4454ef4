/*
 * Immutable PaywallEvent recording the index of a tapped box and whether the tap also requests a
 * purchase. equals, hashCode and toString all use exactly these two fields, so two clicks on the
 * same index with the same flag compare equal.
 */
package paywall;

public final class OnBoxClick extends PaywallEvent {
    public final int index;
    public final boolean withPurchase;

    public OnBoxClick(int i, boolean z) {
        this.index = i;
        this.withPurchase = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBoxClick)) {
            return false;
        }
        OnBoxClick onBoxClick = (OnBoxClick) obj;
        return this.index == onBoxClick.index && this.withPurchase == onBoxClick.withPurchase;
    }

    @Override
    public int hashCode() {
        // The index hash is multiplied by 31 before the flag's hash is added; for index 2 and true
        // this gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.withPurchase) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public String toString() {
        return "OnBoxClick(index=" + this.index + ", withPurchase=" + this.withPurchase + ")";
    }
}
