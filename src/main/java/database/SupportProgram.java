/*
 * Declares a closeable target that binds blob, double, long, null or string values to indexed
 * parameters.
 */
package database;

import java.io.Closeable;

public interface SupportProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
