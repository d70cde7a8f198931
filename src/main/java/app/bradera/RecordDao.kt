package app.bradera

/**
 * existsById returns 1 when a record with this id is saved, else 0.
 */
interface RecordDao {
    fun existsById(id: Int): Int

    fun getAll(): List<RecordEntry>

    fun insert(record: RecordEntry)

    fun delete(record: RecordEntry)

}
