/*
 * Shows recipe method steps as editable rows, each of which can edit, save, cancel or delete its
 * step. The adapter owns one ArrayList: addData appends to it and setData replaces its contents,
 * each followed by a full refresh. Each view holder gets that same list and its bound position. It
 * writes edits and deletions straight into the list, then hands the whole list to the
 * MethodListAdapterCallbacks owner, which is how changes leave the adapter.
 */
package com.calvedex.transform.ui.allrecipe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.databinding.LayoutItemAddRecipeMethodBinding
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show

class MethodListAdapter(private val adapterCallback: MethodListAdapterCallbacks) :
    RecyclerView.Adapter<MethodListAdapter.MethodListViewHolder>() {
    /**
     * Every bound row shares this list, so holder edits change it in place.
     */
    val methodList = ArrayList<String>()


    fun addData(method: String) {
        methodList.add(method)
        notifyDataSetChanged()
    }

    fun addData(methods: ArrayList<String>) {
        methodList.addAll(methods)
        notifyDataSetChanged()
    }

    fun setData(methods: ArrayList<String>) {
        methodList.clear()
        methodList.addAll(methods)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodListViewHolder {
        val viewBinding: LayoutItemAddRecipeMethodBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_item_add_recipe_method,
                parent,
                false
            )
        return MethodListViewHolder(viewBinding, adapterCallback)
    }


    override fun getItemCount(): Int {
        return methodList.size
    }

    override fun onBindViewHolder(holder: MethodListViewHolder, position: Int) {
        holder.bindData(methodList, position)
    }


    class MethodListViewHolder(
        private val viewBinding: LayoutItemAddRecipeMethodBinding,
        private val callback: MethodListAdapterCallbacks
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The listeners capture position and data at bind time, so they act on the index and text
         * the row had when it was last bound.
         */
        fun bindData(methodList: ArrayList<String>, position: Int) {
            val data = methodList[position]
            viewBinding.editMethod.setText(data)
            // Enters edit mode: the edit icon gives way to save and cancel, and the text field
            // becomes editable and focused.
            viewBinding.imageEdit.setOnClickListener {
                viewBinding.containerSaveCancel.show()
                viewBinding.imageEdit.hide()
                viewBinding.editMethod.isEnabled = true
                viewBinding.editMethod.requestFocus()
            }
            viewBinding.save.setOnClickListener {
                viewBinding.editMethod.isEnabled = false
                viewBinding.containerSaveCancel.hide()
                viewBinding.imageEdit.show()

                val s: String = viewBinding.editMethod.getText().toString();
                // Overwrites the step at the captured index. For example, saving "Boil" at
                // position 1 in ["Chop", "Stir", "Serve"] gives ["Chop", "Boil", "Serve"] before
                // the callback runs.
                methodList.set(position, s);
                callback.onStringEdited(methodList)
            }
            viewBinding.imageDelete.setOnClickListener {
                // Removing index 1 from ["Chop", "Stir", "Serve"] leaves ["Chop", "Serve"], and
                // the callback receives that shortened list.
                methodList.removeAt(position);
                callback.onStringEdited(methodList)
            }

            viewBinding.cancel.setOnClickListener {
                viewBinding.containerSaveCancel.hide()
                viewBinding.imageEdit.show()
                // Restores the text captured at bind time, drops unsaved typing, and locks the
                // field again.
                viewBinding.editMethod.setText(data)
                viewBinding.editMethod.isEnabled = false
            }
        }

    }

    /**
     * The owner implements this to receive the full, already changed step list after a save or
     * delete.
     */
    interface MethodListAdapterCallbacks {
        fun onStringEdited(methodList: ArrayList<String>)
    }

}
