/*
 * Supplies a RecyclerView with one row per string in chaptersList. Each row is inflated from the
 * adapter_myplan_nourish layout, and its tvMeal text view is kept in a ViewHolder for reuse.
 */
package com.calvedex.transform.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import java.util.ArrayList

class ChapterAdapter(private val context: Context, private val chaptersList:ArrayList<String>):RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):ViewHolder {
        val rowView = LayoutInflater.from(context).inflate(R.layout.adapter_myplan_nourish, parent, false)
        return ViewHolder(rowView)
    }

    /**
     * The count reads the list at call time, so changes to the list show only after the adapter is
     * notified.
     */
    override fun getItemCount():Int {
        return chaptersList.size
    }

    override fun onBindViewHolder(holder:ViewHolder, position:Int) {


    }

    class ViewHolder(view:View):RecyclerView.ViewHolder(view) {

        val chapterName: TextView = view.findViewById(R.id.tvMeal)
    }
}
