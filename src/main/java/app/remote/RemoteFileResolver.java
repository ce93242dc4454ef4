/*
 * Looks up remote entries by qualified name: all entries for an FqName, a check for a named child,
 * and the resolution of an FqNameRef to a RemoteFile.
 */
package app.remote;

import files.RemoteFile;

import java.util.Collection;

import naming.FqName;
import naming.FqNameRef;
import naming.NameIdentifier;

public interface RemoteFileResolver {
    Collection findEntries(FqName fqName);
    boolean hasEntry(FqName fqName, NameIdentifier name);
    RemoteFile resolveEntry(FqNameRef fqNameRef);
}
