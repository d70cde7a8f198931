/*
 * Lists stored RecordEntry rows in a RecyclerView and lets the user open or delete them. When the
 * view is created, every row is loaded from the database into items and pushed into
 * RecordViewModel. Each emission of the view model's records LiveData builds a new BraderaAdapter.
 * A selection opens sleeve with the record attached, and a click removes the record from items,
 * the adapter and the database. onResume drops one record whose id is gone from the database. That
 * path and clicks both use adapter, so the observer must have assigned it first.
 */
package app.bradera

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import dbz.mmo.odd88.databinding.RecordListBinding

class ItemListFragment2 : Fragment(), BraderaAdapter.OnItemClickListener {
    private lateinit var binding: RecordListBinding
    lateinit var adapter: BraderaAdapter
    private var items = ArrayList<RecordEntry>()
    private lateinit var viewModel: RecordViewModel



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        items.clear()
        binding = RecordListBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(RecordViewModel::class.java)
        val animator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null // disable item animations
        // The DAO result must really be an ArrayList, or this cast throws. items is changed in
        // place later, so it needs a mutable list.
        items =
            AppDatabase.getDatabase(requireContext()).braderaDao().getAll() as ArrayList<RecordEntry>
        observeItems()
        viewModel.updateRecords(items)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // drop the first entry that is no longer found in the database
        for (item in items) {
            if (AppDatabase.getDatabase(requireContext()).braderaDao()
                    .existsById(item.id) == 1
            ) continue
            items.remove(item)
            adapter.notifyDataSetChanged()
            // Leaving the loop right after remove means the iterator never advances over the
            // changed ArrayList, which would throw ConcurrentModificationException. At most one
            // record is dropped per resume.
            break
        }
    }

    override fun onItemSelected(item: RecordEntry) {
        val intent = Intent(context, sleeve::class.java)
        intent.putExtra("hcshcshchs", item)
        // With SINGLE_TOP plus CLEAR_TOP, an existing sleeve in the task has the activities above
        // it cleared and receives this intent, instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onItemClick(position: Int, holder: BraderaAdapter.ItemViewHolder, item: RecordEntry) {
        items.remove(item)
        adapter.notifyItemRemoved(position)
        // The count is taken after the removal. With 5 items and position 1 removed, items.size is
        // 4, so positions 1 through 4 are rebound to pick up their new indexes.
        adapter.notifyItemRangeChanged(position, items.size)
        // The database row is deleted after the list and adapter change. A failure here would
        // leave the row on screen again on the next load.
        AppDatabase.getDatabase(requireContext()).braderaDao().delete(item)
    }

    private fun observeItems() {
        viewModel.records.observe(viewLifecycleOwner, Observer { records ->
            val manager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = manager
            // A fresh adapter is created for each emission, so anything stored on the previous
            // adapter does not carry over.
            adapter = BraderaAdapter(requireContext(), records, this)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.setHasFixedSize(true)
        })
    }
}
