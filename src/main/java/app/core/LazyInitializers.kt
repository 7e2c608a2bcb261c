package app.core

import android.content.Context
import pixie.clear.todo.TodoApp

/**
 * Initial values for lazy properties. kind 23 is the app's "pplanner" preferences.
 */
class LazyInitializers(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = TodoApp.instance.getSharedPreferences("pplanner", Context.MODE_PRIVATE)
}
