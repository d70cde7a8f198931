/*
 * Holds one cached Room database of RecordEntry rows that stores dates through DateConverter and
 * hands out its RecordDao; callers reach it only through getDatabase.
 */
package app.bradera

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [RecordEntry::class], version = 1)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun braderaDao(): RecordDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Returns the cached instance, or builds one on first call and caches it.
         */
        fun getDatabase(context: Context): AppDatabase =
            instance ?: buildDatabase(context).also { instance = it }

        /**
         * A version bump with no migration drops and recreates the tables, and queries may run on
         * the main thread.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, "ghcdsbghfvdsgh")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }
}
