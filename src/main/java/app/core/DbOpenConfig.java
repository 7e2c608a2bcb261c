package app.core;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** What an open helper is built from (ActionDispatcher case 16): a support configuration and the WAL choice. */
public final class DbOpenConfig {
    public final Context context;
    public final String dbName;
    public final DbErrorHandler errorHandler;
    public final boolean useNoBackup;
    public final boolean enableWal;

    public DbOpenConfig(SupportSQLiteOpenHelper.Configuration configuration, boolean enableWal) {
        this.context = configuration.context;
        this.dbName = configuration.name;
        this.errorHandler = new DbErrorHandler(configuration.callback);
        this.useNoBackup = configuration.useNoBackupDirectory;
        this.enableWal = enableWal;
    }
}
