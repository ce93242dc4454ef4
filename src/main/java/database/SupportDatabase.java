package database;

import android.database.Cursor;

import java.io.Closeable;

import query.SqlQuery;

import statement.CompiledStatement;

/**
 * Closeable, so the holder must close it when done. Each begin call is paired with an end call.
 */
public interface SupportDatabase extends Closeable {
    void beginNonExclusiveTransaction();

    void beginTransaction();

    CompiledStatement compileStatement(String str);

    void endTransaction();

    void endTransactionQuietly();

    void execSQL(String str);

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(SqlQuery query);

    void setTransactionSuccessful();
}
