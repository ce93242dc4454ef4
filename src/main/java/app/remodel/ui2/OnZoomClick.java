/*
 * A stateless InspireCardEvent with one shared instance; equals accepts any OnZoomClick and
 * hashCode returns a constant, so all instances compare and hash alike.
 */
package app.remodel.ui2;

public final class OnZoomClick extends InspireCardEvent {
    public static final OnZoomClick INSTANCE = new OnZoomClick();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnZoomClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 289788483;
    }

    @Override
    public final String toString() {
        return "OnZoomClick";
    }
}
