/*
 * Event that carries a style index; two events are equal exactly when their index values match.
 */
package app.photoui;

public final class StyleClick extends UiEvent {
    public final int index;

    public StyleClick(int index) { this.index = index; }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StyleClick)) return false;
        StyleClick that = (StyleClick) other;
        return index == that.index;
    }

    @Override public final int hashCode() { return Integer.hashCode(index); }

    /**
     * For index 3 this gives OnStyleClick(index=3).
     */
    @Override public final String toString() { return "OnStyleClick(index=" + index + ")"; }
}
