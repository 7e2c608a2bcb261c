package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * A framework open helper whose steps go to the support callback of its error handler, each database
 * wrapped as sqlite-framework's FrameworkSQLiteDatabase. dbRef is the holder the caller shares
 * (DbMigrationPolicy 25); nothing here reads it.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final DbMigrationPolicy dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;

    public DatabaseHelper(Context context, String name, DbMigrationPolicy dbRef, DbErrorHandler errorHandler) {
        super(context, name, null, errorHandler.callback.version, errorHandler);
        this.dbRef = dbRef;
        this.callback = errorHandler.callback;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new FrameworkSQLiteDatabase(db));
    }
}
