/*
 * Process-wide cache of TaskDatabase instances by name. The first request for a name builds the
 * database with one callback and three added entries, and later requests return that same object.
 */
package app.core;

import android.content.Context;

import java.util.LinkedHashMap;

import pixie.ai.task.data.TaskDatabase;

public final class TaskDatabaseProvider {

    public static final TaskDatabaseProvider instance = new TaskDatabaseProvider();

    public static final LinkedHashMap<String, TaskDatabase> databases = new LinkedHashMap<>();

    public final TaskDatabase getDatabase(Context context, String databaseName) {
        TaskDatabase value;
        // Lookup and build run under one lock, so two threads asking for a new name get one shared
        // instance.
        synchronized (this) {
            LinkedHashMap<String, TaskDatabase> map = databases;
            value = map.get(databaseName);
            if (value == null) {
                // The application context is used so the cached database does not keep the
                // caller's context alive.
                Context appContext = context.getApplicationContext();
                DatabaseBuilder builder = DatabaseBuilder.build(appContext, TaskDatabase.class, databaseName);
                builder.callbacks.add(new DatabaseCallback(0));
                builder.add(BundleUtils.FIRST);
                builder.add(BundleUtils.SECOND);
                builder.add(BundleUtils.THIRD);
                value = (TaskDatabase) builder.build();
                map.put(databaseName, value);
            }
        }
        return value;
    }
}
