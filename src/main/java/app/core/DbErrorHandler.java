package app.core;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Hands a corrupted database on to the open helper's callback (as sqlite-framework's helper does). */
public final class DbErrorHandler implements DatabaseErrorHandler {
    public final SupportSQLiteOpenHelper.Callback callback;

    public DbErrorHandler(SupportSQLiteOpenHelper.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        callback.onCorruption(new FrameworkSQLiteDatabase(dbObj));
    }
}
