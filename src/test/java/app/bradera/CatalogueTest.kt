/*
 * Runs the main screen lemon under Robolectric and checks its catalogue, its saved tab and the DAO
 * beneath them. Every test starts from an empty record table. rows() reads each row's binding from
 * the RecyclerView's view holders, and the tall configured screen lets all of them be laid out at
 * once. A row's container toggles saving, while the row's root opens the details screen with the
 * record in the "hcshcshchs" extra.
 */
package app.bradera

import android.database.sqlite.SQLiteConstraintException
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import dbz.mmo.odd88.databinding.SdfsfibdsjhgbfdsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** The main screen's jobs: the catalogue, the saved list, the tabs, and the storage under them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CatalogueTest {
    /**
     * Looked up on each use, through whatever database getDatabase returns for the current
     * application.
     */
    private val dao get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).braderaDao()

    @Before
    fun emptyDatabase() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables()

    private fun lemon() = Robolectric.buildActivity(lemon::class.java).setup().get()

    private fun rows(activity: lemon): List<SdfsfibdsjhgbfdsBinding> {
        idle()
        val list = activity.findViewById<View>(R.id.udbsfjhbdsjhfbdsjh) as android.view.ViewGroup
        val recycler = list.getChildAt(0) as RecyclerView
        // Each holder is cast straight away, so a position with no laid-out holder fails the test
        // rather than being skipped.
        return (0 until recycler.adapter!!.itemCount).map {
            (recycler.findViewHolderForAdapterPosition(it) as BraderaAdapter.ItemViewHolder).binding
        }
    }

    @Test
    fun catalogueShowsTwentyRowsInSlotOrderWithImages() {
        val rows = rows(lemon())
        // The slots are in the order shown, not ascending. Names take the slot as it is and codes
        // pad it to three digits, so slot 2 becomes "Mod 2" and "Code 002".
        val slots = listOf(18, 2, 4, 1, 19, 11, 15, 3, 7, 14, 12, 8, 10, 0, 6, 9, 17, 16, 13, 5)
        assertEquals(slots.map { "Mod $it" }, rows.map { it.nameText.text.toString() })
        assertEquals(slots.map { "Code %03d".format(it) }, rows.map { it.codeText.text.toString() })
        // Images arrive later than the texts, so they are awaited rather than asserted at once.
        waitFor { rows.all { it.imageView.drawable != null } }
    }

    @Test
    fun tappingRowContainerSavesThenUnsaves() {
        val row = rows(lemon())[0]
        row.container.performClick()
        // The first row shows slot 18 but is stored under id 0, and the second row under id 1: the
        // id follows the row's position, not its slot.
        assertEquals(1, dao.existsById(0))
        assertEquals("Mod 18", dao.getAll().single().name)
        assertEquals(R.drawable.bg_saved, shadowOf(row.saveToggle.background).createdFromResId)
        row.container.performClick()
        assertEquals(0, dao.existsById(0))
        assertEquals(R.drawable.bg_unsaved, shadowOf(row.saveToggle.background).createdFromResId)
    }

    @Test
    fun tappingRowOpensDetailsWithItsRecord() {
        val activity = lemon()
        rows(activity)[1].root.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(sleeve::class.java.name, intent.component!!.className)
        val record = intent.getSerializableExtra("hcshcshchs") as RecordEntry
        assertEquals(1, record.id)
        assertEquals("Mod 2", record.name)
    }

    @Test
    fun savedTabListsSavedRecordsByDateAndTappingRemovesThem() {
        // Inserted newest first, yet the saved tab must still list date 1000 before date 2000.
        dao.insert(RecordEntry(Date(2000), 5, "Mod 19", "Code 019", "mod19.png", "mod19.mcaddon"))
        dao.insert(RecordEntry(Date(1000), 7, "Mod 3", "Code 003", "mod3.png", "mod3.mcaddon"))
        val activity = lemon()
        val icons = listOf(R.id.sdihbfjhsdbfjhbsdfhsd, R.id.idsufyugsbdufgdsuyf, R.id.isdubfuhydsbfhujsdf,
            R.id.isahbdfhjsdbfhbjhfds).map { activity.findViewById<ImageView>(it) }
        icons[1].performClick()
        // The four icons form two pairs that swap: on the saved tab the first and last show, and
        // on the catalogue tab the middle two.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE), icons.map { it.visibility })
        var saved = rows(activity)
        assertEquals(listOf("Mod 3", "Mod 19"), saved.map { it.nameText.text.toString() })
        val observers = (activity.lifecycle as LifecycleRegistry).observerCount

        saved[0].root.performClick()
        val record = shadowOf(activity).nextStartedActivity.getSerializableExtra("hcshcshchs") as RecordEntry
        assertEquals(7, record.id)

        saved[0].container.performClick()
        saved = rows(activity)
        assertEquals(listOf("Mod 19"), saved.map { it.nameText.text.toString() })
        // Tapping a saved row's container deletes it from storage as well as from the list,
        // leaving only id 5.
        assertEquals(listOf(5), dao.getAll().map { it.id })

        icons[0].performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE), icons.map { it.visibility })
        // Saving and unsaving leave the catalogue at its full twenty rows.
        assertEquals(20, rows(activity).size)

        // The saved list shown again leaves no observer of its earlier view behind.
        icons[1].performClick()
        assertEquals(listOf("Mod 19"), rows(activity).map { it.nameText.text.toString() })
        assertEquals(observers, (activity.lifecycle as LifecycleRegistry).observerCount)
    }

    @Test
    fun storageKeepsRecordsByIdInDateOrder() {
        val newer = RecordEntry(Date(5000), 3, "Mod 1", "Code 001", "mod1.png", "mod1.mcaddon")
        dao.insert(newer)
        dao.insert(RecordEntry(null, 9, "Mod 9", "Code 009", "mod9.png", "mod9.mcaddon"))
        dao.insert(RecordEntry(Date(1000), 4, "Mod 4", "Code 004", "mod4.png", "mod4.mcaddon"))
        // Read back in ascending date order with the null date first: null, then 1000, then 5000.
        assertEquals(listOf(9, 4, 3), dao.getAll().map { it.id })
        assertNull(dao.getAll()[0].date)
        // Equality holds only if the date and every text field survive the round trip through
        // storage.
        assertEquals(newer, dao.getAll()[2])
        assertEquals(1, dao.existsById(3))
        assertEquals(0, dao.existsById(8))

        // The id is the key, so a second insert of a saved id is refused.
        val failure = runCatching { dao.insert(newer.copy(name = "again")) }.exceptionOrNull()
        assertNotNull(failure as? SQLiteConstraintException)

        // Delete finds the row by id alone: a copy with another date and another name still
        // removes id 3.
        dao.delete(newer.copy(date = null, name = "any"))
        assertEquals(listOf(9, 4), dao.getAll().map { it.id })
    }
}
