package app.bradera

/**
 * lookupCount takes a count and returns an Int count.
 */
interface RecordDao {
    fun lookupCount(count: Int): Int

    fun getAll(): List<RecordEntry>

    fun insert(record: RecordEntry)

    fun delete(record: RecordEntry)

}
