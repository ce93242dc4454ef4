/*
 * Immutable progress value with value-based equality, hashing and text form.
 */
package image.loading;

public final class LoadingState extends ProgressState {
    public final float progress;

    public LoadingState(float f) {
        this.progress = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.progress, loadingState.progress) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override // java.lang.Object
    public final String toString() {
        float f = this.progress;
        // E.g. progress 0.5f gives "Loading(progress=0.5)".
        StringBuilder sb = new StringBuilder("Loading(progress=");
        sb.append(f);
        sb.append(")");
        return sb.toString();
    }
}
