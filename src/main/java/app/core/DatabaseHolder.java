package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Keeps the database handed over once it is open (ActionHandler kind 13).
 */
public final class DatabaseHolder {
    public SupportSQLiteDatabase database;
}
