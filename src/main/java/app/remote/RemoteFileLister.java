/*
 * Lists what a RemoteFile directory contains: its files, its directories, its links, and the
 * children that match a NameIdentifier, each returned as an untyped Collection.
 */
package app.remote;

import files.RemoteFile;

import java.util.Collection;

import naming.NameIdentifier;

public interface RemoteFileLister {
    Collection listFiles(RemoteFile directory);
    Collection listDirectories(RemoteFile directory);
    Collection listLinks(RemoteFile directory);
    Collection listChildren(NameIdentifier name, RemoteFile directory);
}
