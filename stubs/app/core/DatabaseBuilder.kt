// Stands in for Room's RoomDatabase.Builder under the name the app's code uses: it keeps the callbacks
// in a list the callers add to, and hands everything on to the real builder.
package app.core

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

class DatabaseBuilder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
    @JvmField
    val callbacks: MutableList<RoomDatabase.Callback> = ArrayList()

    fun add(migration: Migration): DatabaseBuilder<T> {
        builder.addMigrations(migration)
        return this
    }

    fun build(): T {
        for (callback in callbacks) {
            builder.addCallback(callback)
        }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun <T : RoomDatabase> build(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> =
            DatabaseBuilder(Room.databaseBuilder(context, klass, name))
    }
}
