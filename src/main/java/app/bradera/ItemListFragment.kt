/*
 * Shows one list screen built from the bundled asset pie.json. The asset text is parsed with Gson
 * into a single group of twenty records. buildItems flattens that group into items in a fixed slot
 * order. onCreateView then copies each entry into bradera with its position as id, and bradera is
 * the list the adapter displays. Row clicks add the entry to the local database or remove it from
 * there, switching the toggle background to match. Row selection opens sleeve with the entry
 * attached.
 */
package app.bradera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import dbz.mmo.odd88.databinding.RecordGridBinding
import java.io.IOException
import java.io.InputStream
import java.util.Date

/**
 * Acts as the adapter's click listener, since onCreateView passes this into BraderaAdapter.
 */
class ItemListFragment : Fragment(), BraderaAdapter.OnItemClickListener {
    private lateinit var binding: RecordGridBinding
    lateinit var adapter: BraderaAdapter
    /**
     * Flattened entries straight from buildItems, still carrying the group index as id; only the
     * copy loop in onCreateView reads them.
     */
    private var items: ArrayList<RecordEntry> = ArrayList()
    /**
     * The same list object is held by the adapter, so it must be cleared and filled in place,
     * never reassigned.
     */
    private var bradera: ArrayList<RecordEntry> = ArrayList()
    /**
     * Receives one group for each parsed response, so it holds exactly one group after each
     * onCreateView.
     */
    private var groups: ArrayList<RecordGroup> = ArrayList<RecordGroup>()
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The fragment's fields outlive its view, so onCreateView can run again on the same
        // instance. Without these clears a second pass would double the rows to 40, with ids 0 to
        // 39.
        groups.clear()
        items.clear()
        bradera.clear()
        binding = RecordGridBinding.inflate(inflater, container, false);

        // The asset text is parsed into one ListResponse, whose single RecordGroup feeds
        // buildItems.
        val json = readPieJson(requireContext())
        val response = Gson().fromJson(json, ListResponse::class.java)
        // Adding the single parsed group is what makes buildItems produce exactly 20 entries.
        groups.add(response.list)
        buildItems()

        val manager = LinearLayoutManager(requireContext())
        // A LinearLayoutManager built with only a context lays the rows out as a vertical list.
        binding.gridRecyclerView.layoutManager = manager
        (binding.gridRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // The adapter is given the bradera list object itself, which is still empty here. The
        // loop below fills that same list before the first layout, so the rows appear without a
        // notify call.
        adapter = BraderaAdapter(requireContext(), bradera, this)
        binding.gridRecyclerView.adapter = adapter
        // Turning off splitting keeps touches that land on two rows at once from being delivered
        // to both rows.
        binding.gridRecyclerView.isMotionEventSplittingEnabled = false
        // The RecyclerView's own size does not depend on its contents, so it can skip remeasuring
        // itself when the data changes.
        binding.gridRecyclerView.setHasFixedSize(true)
        // With no animator at all, the full rebind in onResume redraws rows in place without any
        // animation.
        binding.gridRecyclerView.itemAnimator = null
        // Each row gets its list position as its id, 0 to 19 for one group. onItemClick uses
        // that id as the database key, so the position and the saved record stay matched.
        var index = 0
        for (x in items) {
            // A new entry is built here instead of editing x, so items keep their group ids. For
            // example, the third item (taken from record4) gets id 2.
            bradera.add(RecordEntry(x.date, index, x.name, x.code, x.imageFile, x.modFile))
            index += 1
        }
        return binding.root
    }

    /**
     * Reads the whole asset as UTF-8 text, or returns null when the asset cannot be opened or
     * read.
     */
    fun readPieJson(context: Context): String? {
        var json: String? = null
        try {
            val inputStream: InputStream = context.assets.open("pie.json")
            // use closes the reader, and with it the asset stream, even if readText throws.
            json = inputStream.bufferedReader().use { it.readText() }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * putExtra accepts the entry only because RecordEntry is Serializable or Parcelable, so that
     * type must stay one of them.
     */
    override fun onItemSelected(item: RecordEntry) {
// here is part where you can navigate to any other activity for detail with the item info
        val intent = Intent(context, sleeve::class.java)
// send selected data click
        intent.putExtra("hcshcshchs", item);
        // setFlags replaces any earlier flags, and addFlags then adds SINGLE_TOP. Together they
        // make a sleeve already in the task come to the top with this intent instead of starting a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * The new copy takes the current Date as its date and the clicked row's position id as its id.
     * Any existsById result other than 1 counts as not stored, so a click inserts the entry, and a
     * second click on the same row deletes it again.
     */
    override fun onItemClick(position: Int, holder: BraderaAdapter.ItemViewHolder, item: RecordEntry) {
        val entry = RecordEntry(Date(), item.id, item.name, item.code, item.imageFile, item.modFile)
        // Toggle the stored state of the entry and its background
        if (AppDatabase.getDatabase(requireContext()).braderaDao()
                .existsById(entry.id) != 1
        ) {
            // The background changes in the same branch as the write, so the toggle matches the
            // database state that the click produces.
            holder.binding.saveToggle.setBackgroundResource(R.drawable.bg_saved)
            AppDatabase.getDatabase(requireContext()).braderaDao()
                .insert(entry)
        } else {
            holder.binding.saveToggle.setBackgroundResource(R.drawable.bg_unsaved)
            // The freshly built entry with the new date is passed to delete, not the record read
            // back from the database.
            AppDatabase.getDatabase(requireContext()).braderaDao().delete(entry)
        }

    }

    /**
     * Rebinds every row each time the screen returns, so anything the adapter reads while binding
     * is read again, for instance after coming back from sleeve.
     */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    /**
     * Flattens each group into 20 entries, using the fixed slot order written below. Every entry
     * of one group gets that group's index j as its id. onCreateView later renumbers the
     * entries by position.
     */
    private fun buildItems() {
        // Counts groups, so with the single parsed group every entry here gets id 0 until
        // onCreateView renumbers it.
        var j = 0
        for (group in groups) {
            // All 20 slots are assigned below, which is what lets the cast at the end drop the
            // nullable type.
            var i = arrayOfNulls<RecordEntry>(20)
            // Определяем каждый RecordEntry отдельно
            i[0] = RecordEntry(
                group.record18.date,
                j,
                group.record18.name,
                group.record18.code,
                group.record18.imageFile,
                group.record18.modFile
            )
            i[1] = RecordEntry(
                group.record2.date,
                j,
                group.record2.name,
                group.record2.code,
                group.record2.imageFile,
                group.record2.modFile
            )
            i[2] = RecordEntry(
                group.record4.date,
                j,
                group.record4.name,
                group.record4.code,
                group.record4.imageFile,
                group.record4.modFile
            )
            i[3] = RecordEntry(
                group.record1.date,
                j,
                group.record1.name,
                group.record1.code,
                group.record1.imageFile,
                group.record1.modFile
            )
            i[4] = RecordEntry(
                group.record19.date,
                j,
                group.record19.name,
                group.record19.code,
                group.record19.imageFile,
                group.record19.modFile
            )
            i[5] = RecordEntry(
                group.record11.date,
                j,
                group.record11.name,
                group.record11.code,
                group.record11.imageFile,
                group.record11.modFile
            )
            i[6] = RecordEntry(
                group.record15.date,
                j,
                group.record15.name,
                group.record15.code,
                group.record15.imageFile,
                group.record15.modFile
            )
            i[7] = RecordEntry(
                group.record3.date,
                j,
                group.record3.name,
                group.record3.code,
                group.record3.imageFile,
                group.record3.modFile
            )
            i[8] = RecordEntry(
                group.record7.date,
                j,
                group.record7.name,
                group.record7.code,
                group.record7.imageFile,
                group.record7.modFile
            )
            i[9] = RecordEntry(
                group.record14.date,
                j,
                group.record14.name,
                group.record14.code,
                group.record14.imageFile,
                group.record14.modFile
            )
            i[10] = RecordEntry(
                group.record12.date,
                j,
                group.record12.name,
                group.record12.code,
                group.record12.imageFile,
                group.record12.modFile
            )
            i[11] = RecordEntry(
                group.record8.date,
                j,
                group.record8.name,
                group.record8.code,
                group.record8.imageFile,
                group.record8.modFile
            )
            i[12] = RecordEntry(
                group.record10.date,
                j,
                group.record10.name,
                group.record10.code,
                group.record10.imageFile,
                group.record10.modFile
            )
            i[13] = RecordEntry(
                group.record0.date,
                j,
                group.record0.name,
                group.record0.code,
                group.record0.imageFile,
                group.record0.modFile
            )
            i[14] = RecordEntry(
                group.record6.date,
                j,
                group.record6.name,
                group.record6.code,
                group.record6.imageFile,
                group.record6.modFile
            )
            i[15] = RecordEntry(
                group.record9.date,
                j,
                group.record9.name,
                group.record9.code,
                group.record9.imageFile,
                group.record9.modFile
            )
            i[16] = RecordEntry(
                group.record17.date,
                j,
                group.record17.name,
                group.record17.code,
                group.record17.imageFile,
                group.record17.modFile
            )
            i[17] = RecordEntry(
                group.record16.date,
                j,
                group.record16.name,
                group.record16.code,
                group.record16.imageFile,
                group.record16.modFile
            )
            i[18] = RecordEntry(
                group.record13.date,
                j,
                group.record13.name,
                group.record13.code,
                group.record13.imageFile,
                group.record13.modFile
            )
            i[19] = RecordEntry(
                group.record5.date,
                j,
                group.record5.name,
                group.record5.code,
                group.record5.imageFile,
                group.record5.modFile
            )

            // The spread copies the array into a list. If a slot were left unassigned, a null
            // would enter items, and the copy loop in onCreateView would fail when it reads that
            // entry's date.
            items.addAll(listOf(*i) as List<RecordEntry>)
            // Moves on to the next group's index, so a second group's entries would get id 1.
            j++
        }
    }

}
