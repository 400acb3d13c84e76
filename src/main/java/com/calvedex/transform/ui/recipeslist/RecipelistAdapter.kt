/*
 * RecyclerView adapter that inflates adapter_all_reciepes rows using the given context; each
 * ViewHolder only wraps the inflated view, and binding leaves rows as inflated.
 */
package com.calvedex.transform.ui.recipeslist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R

class RecipelistAdapter (private val context: Context, private val receipeList: ArrayList<String>):  RecyclerView.Adapter<RecipelistAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecipelistAdapter.ViewHolder {

        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so the row gets its layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_all_reciepes,parent,false)
        return RecipelistAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {

        // The count is fixed at 10 whatever receipeList's size, so ten rows are shown.
        return 10
    }

    override fun onBindViewHolder(holder: RecipelistAdapter.ViewHolder, position: Int) {
    }


    class  ViewHolder(view: View):RecyclerView.ViewHolder(view){

    }







}
