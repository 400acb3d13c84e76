// Stand-in for SectionalRecyclerViewAdapter of the io.github.galvovel sectional adapter library (no
// registry serves it): groups the data set by each item's section, in the order sections first appear,
// and shows every section as a header row followed by its items sorted with compareSectionItems.
// Items with the same non-null unique key are shown once.
package io.github.galvovel.sectionaladapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.github.galvovel.interfaces.SectionalUniqueObject

abstract class SectionalRecyclerViewAdapter<K, T : SectionalUniqueObject<K>>() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A row is a section header when item is null.
    private class Row<K, T>(val section: K, val item: T?)

    private val rows = ArrayList<Row<K, T>>()

    constructor(data: List<T>) : this() {
        setDataSet(data)
    }

    fun setDataSet(data: List<T>) {
        rows.clear()
        data.distinctBy { it.getUniqueKey() ?: Any() }.groupBy { it.getSection() }.forEach { (section, items) ->
            rows.add(Row(section, null))
            items.sortedWith { a, b -> compareSectionItems(a, b) }.forEach { rows.add(Row(section, it)) }
        }
        notifyDataSetChanged()
    }

    protected open fun compareSectionItems(a: T, b: T): Int = 0

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onCreateSectionItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, obj: K)

    abstract fun onBindSectionItemViewHolder(holder: RecyclerView.ViewHolder, obj: T)

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position].item == null) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) onCreateHeaderViewHolder(parent) else onCreateSectionItemViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val item = row.item
        if (item == null) onBindHeaderViewHolder(holder, row.section) else onBindSectionItemViewHolder(holder, item)
    }

    private companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
