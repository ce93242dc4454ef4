/*
 * Immutable pair of last-modified and last-access times, built either from a TimesSource or from
 * two longs with the modified time given first.
 */
package zip;

import time.TimesSource;

public final class ZipTimes {
    public final long lastAccess;
    public final long lastModified;

    public ZipTimes(TimesSource sourceTimes) {
        this.lastModified = sourceTimes.lastModified;
        this.lastAccess = sourceTimes.lastAccess;
    }

    public ZipTimes(long j, long j2) {
        this.lastModified = j;
        this.lastAccess = j2;
    }

    public ZipTimes(int i, long j, long j2) {
        this.lastModified = j;
        this.lastAccess = j2;
    }
}
