/*
 * Static shared state: an entry list, Timber's Forest, and a volatile tree array that starts
 * empty.
 */
package store;

import java.util.ArrayList;

import timber.log.Timber;

public abstract class Registry {
    public static final ArrayList entries = new ArrayList();
    public static final Timber.Forest EMPTY_KEY = Timber.Forest;
    public static volatile Timber.Tree[] snapshot = new Timber.Tree[0];
}
