package app.core;

import android.app.Application;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Database lifecycle hooks: kind 0 serves the task database, kind 1 the board database of owner.
 */
public class DatabaseCallback extends RoomDatabase.Callback {
    public final int kind;
    public final BoardViewModel owner;
    public final Application application;

    public DatabaseCallback(int kind) {
        this.kind = kind;
        this.owner = null;
        this.application = null;
    }

    public DatabaseCallback(BoardViewModel owner, Application application) {
        this.kind = 1;
        this.owner = owner;
        this.application = application;
    }

    /**
     * A new board database (the first run) gets the default boards and the welcome tasks.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        Checks.checkNotNullParameter(db, "db");
        if (this.kind == 1) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> WelcomeTaskSeederKt.WelcomeTaskSeeder(this.owner, this.owner.gate, this.application, continuation));
        }
    }

    /**
     * By default this only rejects a null db.
     */
    public void onConfigure(SupportSQLiteDatabase db) {
        Checks.checkNotNullParameter(db, "db");
    }

    /**
     * By default this only rejects a null db.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        Checks.checkNotNullParameter(db, "db");
    }
}
