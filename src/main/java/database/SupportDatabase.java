/*
 * Declares a closeable database handle offering SQL execution, compiled statements, cursor
 * queries, open and read-only checks, and calls to begin, mark successful and end transactions.
 */
package database;

import android.database.Cursor;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface SupportDatabase extends Closeable {
    void beginNonExclusiveTransaction();

    void beginTransaction();

    SupportSQLiteStatement compileStatement(String str);

    void endTransaction();

    void endTransactionQuietly();

    void execSQL(String str);

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(SupportSQLiteQuery query);

    void setTransactionSuccessful();
}
