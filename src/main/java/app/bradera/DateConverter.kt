/*
 * Lets Room store Date fields as epoch milliseconds in a Long column, with null passed through
 * both ways.
 */
package app.bradera

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun longToDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

}
