/*
 * A single predicate that decides whether a RemoteFile is accepted for a given ReplayEvent.
 */
package app.remote;

import replay.ReplayEvent;

import files.RemoteFile;

public interface EntryFilter {
    boolean accept(RemoteFile file, ReplayEvent event);
}
