package http;

import rating.AppRatingChecker;

public final class ParametersBuilder extends AppRatingChecker implements Parameters {
    /**
     * All storage behavior is inherited; initialCapacity passes straight to the superclass.
     */
    public ParametersBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
