// Stands in for Room's RoomDatabase.Builder under the name the app's code uses: it keeps the callbacks
// in a list the callers add to, and hands everything on to the real builder.
// The same shrunk name is also the calendar's settings (made with no builder): what RelativeDateContent sets and
// CalendarSupport.CalendarContent reads.
package app.core

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

class DatabaseBuilder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>?) {
    /** The calendar's settings, with their defaults. */
    constructor() : this(null)

    @JvmField var locale: Any? = null
    /** The labels of relative dates, by key ("today", "next_month", ...). */
    @JvmField var selectedDates: Any? = null
    @JvmField var firstDayOfWeek: Any? = null
    @JvmField var expanded: Boolean = false
    @JvmField var onExpandedChange: Any? = null
    @JvmField var dateAction: Any? = null
    @JvmField var onWeekRangeChange: Any? = null
    @JvmField var onUiStateChange: Any? = null
    @JvmField var onSelectionChange: Any? = null
    @JvmField var onVisibleMonthChange: Any? = null
    @JvmField var onVisibleWeekChange: Any? = null
    @JvmField var draggable: Boolean = false
    @JvmField var initialSelectedDates: Any? = null
    @JvmField var onSelectAction: Any? = null
    /** How many months the month pager reaches before and after this month. */
    @JvmField var monthStep: Long = 0L
    @JvmField var isToday: Boolean = false
    @JvmField var optionFlag: Boolean = false
    @JvmField var config: Any? = null

    @JvmField
    val callbacks: MutableList<RoomDatabase.Callback> = ArrayList()

    fun add(migration: Migration): DatabaseBuilder<T> {
        builder!!.addMigrations(migration)
        return this
    }

    fun build(): T {
        for (callback in callbacks) {
            builder!!.addCallback(callback)
        }
        return builder!!.build()
    }

    companion object {
        @JvmStatic
        fun <T : RoomDatabase> build(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> =
            DatabaseBuilder(Room.databaseBuilder(context, klass, name))
    }
}
