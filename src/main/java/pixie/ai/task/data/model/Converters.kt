/*
 * Room type converters that store a Date as epoch milliseconds and turn it back into a Date,
 * passing null through unchanged in both directions.
 */
package pixie.ai.task.data.model

import androidx.room.TypeConverter
import java.util.Date

open class Converters() {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
