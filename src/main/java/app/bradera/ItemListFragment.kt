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

class ItemListFragment : Fragment(), BraderaAdapter.OnItemClickListener {
    private lateinit var binding: RecordGridBinding
    lateinit var adapter: BraderaAdapter
    private var items: ArrayList<RecordEntry> = ArrayList()
    private var bradera: ArrayList<RecordEntry> = ArrayList()
    private var groups: ArrayList<ServerSettings> = ArrayList<ServerSettings>()
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // onCreateView can run again for the same fragment instance when its view is recreated.
        // Clearing first keeps the lists from growing with duplicate rows on each pass.
        groups.clear()
        items.clear()
        bradera.clear()
        binding = RecordGridBinding.inflate(inflater, container, false);

        // The asset text is parsed into one ListResponse, whose single ServerSettings group feeds
        // buildItems.
        val assetReader = readPieJson(requireContext())
        val gson = Gson()
        val svginit = gson.fromJson(assetReader, ListResponse::class.java)
        groups.add(svginit.list)
        buildItems()

        val manager = LinearLayoutManager(requireContext())
        binding.gridRecyclerView.layoutManager = manager
        (binding.gridRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // The adapter is given the bradera list object itself, which is still empty here. The
        // loop below fills that same list before the first layout, so the rows appear without a
        // notify call.
        adapter = BraderaAdapter(requireContext(), bradera, this)
        binding.gridRecyclerView.adapter = adapter
        binding.gridRecyclerView.isMotionEventSplittingEnabled = false
        binding.gridRecyclerView.setHasFixedSize(true)
        // This replaces the animator configured above, so item changes are drawn with no animation
        // at all.
        binding.gridRecyclerView.itemAnimator = null
        // Each row gets its list position as its count, 0 to 19 for one group. onItemClick uses
        // that count as the database id, so the position and the saved record stay matched.
        var index = 0
        for (x in items) {
            var code = x.code
            var ark = x.category
            var note = x.note
            var name = x.name
            bradera.add(RecordEntry(x.date, index, name, code, ark, note))
            index += 1
        }
        return binding.root
    }

    /**
     * Returns null when the asset cannot be opened or read. The stack trace is printed and nothing
     * else is done.
     */
    fun readPieJson(context: Context): String? {
        var assetReader: String? = null
        try {
            val inputStream: InputStream = context.assets.open("pie.json")
            // use closes the reader, and the asset stream under it, even if readText throws.
            assetReader = inputStream.bufferedReader().use { it.readText() }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return assetReader
    }

    /**
     * putExtra with an object compiles only if RecordEntry is Parcelable or Serializable. The
     * receiving screen has to read it back with the same key.
     */
    override fun onItemSelected(item: RecordEntry) {
// here is part where you can navigate to any other activity for detail with the item info
        val intent = Intent(context, sleeve::class.java)
// send selected data click
        intent.putExtra("hcshcshchs", item);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Clicking a row flips its saved state in the database and swaps the toggle background to
     * match.
     */
    override fun onItemClick(pos: Int, vh: BraderaAdapter.ItemViewHolder, item: RecordEntry) {
        var count = item.count
        // The record is stamped with the click time, not the date from the JSON.
        val date: Date = Date()
        var category = item.category
        var cons = item.code
        var smsname = item.name
        var note = item.note

        var entry = RecordEntry(date, count, smsname, cons, category, note)
        // Toggle the stored state of the entry and its background
        if (AppDatabase.getDatabase(requireContext()).braderaDao()
                .lookupCount(entry.count) != 1
        ) {
            vh.binding.saveToggle.setBackgroundResource(R.drawable.bg_saved)
            AppDatabase.getDatabase(requireContext()).braderaDao()
                .insert(entry)
        } else {
            vh.binding.saveToggle.setBackgroundResource(R.drawable.bg_unsaved)
            AppDatabase.getDatabase(requireContext()).braderaDao().delete(entry)
        }

    }

    /**
     * Saved states may have changed while the fragment was in the background, so all rows are
     * rebound on return.
     */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    /**
     * Flattens each group into 20 entries, using the fixed slot order written below. Every entry
     * of one group gets that group's index j as its count. onCreateView later renumbers the
     * entries by position.
     */
    private fun buildItems() {
        var j = 0
        for (group in groups) {
            // All 20 slots are filled below, so the cast to a non-null list holds. Adding a field
            // without assigning its slot would leave a null in the list.
            var i = arrayOfNulls<RecordEntry>(20)
            // Определяем каждый RecordEntry отдельно
            i[0] = RecordEntry(
                group.setting18.date,
                j,
                group.setting18.name,
                group.setting18.code,
                group.setting18.category,
                group.setting18.note
            )
            i[1] = RecordEntry(
                group.setting2.date,
                j,
                group.setting2.name,
                group.setting2.code,
                group.setting2.category,
                group.setting2.note
            )
            i[2] = RecordEntry(
                group.setting4.date,
                j,
                group.setting4.name,
                group.setting4.code,
                group.setting4.category,
                group.setting4.note
            )
            i[3] = RecordEntry(
                group.setting1.date,
                j,
                group.setting1.name,
                group.setting1.code,
                group.setting1.category,
                group.setting1.note
            )
            i[4] = RecordEntry(
                group.setting19.date,
                j,
                group.setting19.name,
                group.setting19.code,
                group.setting19.category,
                group.setting19.note
            )
            i[5] = RecordEntry(
                group.setting11.date,
                j,
                group.setting11.name,
                group.setting11.code,
                group.setting11.category,
                group.setting11.note
            )
            i[6] = RecordEntry(
                group.setting15.date,
                j,
                group.setting15.name,
                group.setting15.code,
                group.setting15.category,
                group.setting15.note
            )
            i[7] = RecordEntry(
                group.setting3.date,
                j,
                group.setting3.name,
                group.setting3.code,
                group.setting3.category,
                group.setting3.note
            )
            i[8] = RecordEntry(
                group.setting7.date,
                j,
                group.setting7.name,
                group.setting7.code,
                group.setting7.category,
                group.setting7.note
            )
            i[9] = RecordEntry(
                group.setting14.date,
                j,
                group.setting14.name,
                group.setting14.code,
                group.setting14.category,
                group.setting14.note
            )
            i[10] = RecordEntry(
                group.setting12.date,
                j,
                group.setting12.name,
                group.setting12.code,
                group.setting12.category,
                group.setting12.note
            )
            i[11] = RecordEntry(
                group.setting8.date,
                j,
                group.setting8.name,
                group.setting8.code,
                group.setting8.category,
                group.setting8.note
            )
            i[12] = RecordEntry(
                group.setting10.date,
                j,
                group.setting10.name,
                group.setting10.code,
                group.setting10.category,
                group.setting10.note
            )
            i[13] = RecordEntry(
                group.setting0.date,
                j,
                group.setting0.name,
                group.setting0.code,
                group.setting0.category,
                group.setting0.note
            )
            i[14] = RecordEntry(
                group.setting6.date,
                j,
                group.setting6.name,
                group.setting6.code,
                group.setting6.category,
                group.setting6.note
            )
            i[15] = RecordEntry(
                group.setting9.date,
                j,
                group.setting9.name,
                group.setting9.code,
                group.setting9.category,
                group.setting9.note
            )
            i[16] = RecordEntry(
                group.setting17.date,
                j,
                group.setting17.name,
                group.setting17.code,
                group.setting17.category,
                group.setting17.note
            )
            i[17] = RecordEntry(
                group.setting16.date,
                j,
                group.setting16.name,
                group.setting16.code,
                group.setting16.category,
                group.setting16.note
            )
            i[18] = RecordEntry(
                group.setting13.date,
                j,
                group.setting13.name,
                group.setting13.code,
                group.setting13.category,
                group.setting13.note
            )
            i[19] = RecordEntry(
                group.setting5.date,
                j,
                group.setting5.name,
                group.setting5.code,
                group.setting5.category,
                group.setting5.note
            )

            // The spread copies the array into a list, then the entries are appended in slot
            // order.
            items.addAll(listOf(*i) as List<RecordEntry>)
            j++
        }
    }

}
