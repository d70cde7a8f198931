/*
 * Binds a list of RecordEntry items to RecyclerView rows. Each row gets its data-bound item, an
 * image that Glide loads from the app's assets, and a background chosen by whether the DAO finds
 * that item's id. Clicks on the row's container and on the row view go to two separate listener
 * callbacks. The adapter keeps the caller's list rather than a copy, so changes to that list show
 * only after the adapter is notified.
 */
package app.bradera

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dbz.mmo.odd88.databinding.SdfsfibdsjhgbfdsBinding

class BraderaAdapter(
    private val context: Context,
    private val items: ArrayList<RecordEntry>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<BraderaAdapter.ItemViewHolder>() {

    interface OnItemClickListener {
        /**
         * Gets the adapter position read when the container is clicked, the holder itself and the
         * bound item.
         */
        fun onItemClick(position: Int, holder: ItemViewHolder, item: RecordEntry)

        /**
         * Fired when the row view outside the container is clicked.
         */
        fun onItemSelected(item: RecordEntry)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(listener, items[position], holder)

        // The image is looked up by the item's image file name under the bradera asset folder.
        val uri =
            Uri.parse("file:///android_asset/bradera/" + items[position].imageFile)
        Glide.with(holder.binding.imageView.context)
            .load(uri)
            .dontAnimate().run {
                // Reuse the currently shown image as placeholder to avoid flicker
                if (holder.binding.imageView.drawable != null) {
                    // A separate, mutable copy of the shown drawable, so the placeholder doesn't
                    // share state with the image Glide replaces it with.
                    val placeholderDrawable =
                        holder.binding.imageView.drawable.constantState?.newDrawable()?.mutate()
                    placeholder(placeholderDrawable)
                } else {
                    // If nothing is shown yet, the request goes ahead without a placeholder.
                    this
                }
            }.into(holder.binding.imageView)

        // Runs a database query on the main thread for every bind, which works only because the
        // builder allows main-thread queries; a saved id picks the first background.
        if (AppDatabase.getDatabase(context).braderaDao().existsById(items[position].id) == 1) {
            holder.binding.container.setBackgroundResource(R.drawable.sdf9iuhsdiufghdsf)
        } else {
            holder.binding.container.setBackgroundResource(R.drawable.dsfduoifhdsiuhfsidu)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.bind<SdfsfibdsjhgbfdsBinding>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.sdfsfibdsjhgbfds,
                parent,
                false
            )
        )
        // DataBindingUtil.bind returns null if the layout has no binding, and the assertion then
        // throws.
        return ItemViewHolder(binding!!)
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(var binding: SdfsfibdsjhgbfdsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: OnItemClickListener, item: RecordEntry, holder: ItemViewHolder) {
            binding.item = item
            binding.container.setOnClickListener {
                // position is read when the click happens, so it gives the holder's current place,
                // not the index it was bound at.
                listener.onItemClick(position, holder, item)
            }

            // A touch that the clickable container consumes doesn't reach this listener.
            itemView.setOnClickListener {
                listener.onItemSelected(item)
            }
        }
    }
}
