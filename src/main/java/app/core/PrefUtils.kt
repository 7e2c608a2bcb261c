package app.core

import pixie.clear.todo.TodoApp

/** Reads the app's shared preferences file by name and mode. */
object PrefUtils {
    @JvmStatic
    fun getBoolean(name: String, mode: Int, key: String, defValue: Boolean): Boolean =
        TodoApp.instance!!.getSharedPreferences(name, mode).getBoolean(key, defValue)
}
