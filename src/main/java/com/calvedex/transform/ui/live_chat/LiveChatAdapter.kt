/*
 * Shows a RecyclerView list of live chat items with a preview image, a presenter, an event name
 * and a row of tag chips. Callers replace the whole list through setData, which copies the given
 * items into an internal list and redraws every row. A row click is passed to the
 * ItemInteractionListener held at the time its ViewHolder was created. ViewHolders are recycled,
 * so bindItem resets the image and the chips on every bind instead of adding to what the row
 * already shows.
 */
package com.calvedex.transform.ui.live_chat

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.live_chat.Chat
import com.calvedex.transform.databinding.AdapterLiveChatItemBinding
import com.calvedex.transform.glide.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip

class LiveChatAdapter : RecyclerView.Adapter<LiveChatAdapter.ViewHolder>() {
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the listener they
     * captured, which may be null.
     */
    private var listener: ItemInteractionListener? = null
    private val data = ArrayList<Chat>()

    /**
     * Sets the listener before copying the list, so holders created during the redraw that follows
     * receive it.
     */
    fun setData(
        data: List<Chat>,
        listener: ItemInteractionListener
    ) {
        setAdapter(listener)
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Replaces the items but keeps the current listener; an empty list clears the view.
     */
    fun setData(
        data: List<Chat>
    ) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }


    fun setAdapter(listener: ItemInteractionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val viewBinding: AdapterLiveChatItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_live_chat_item,
            parent,
            false
        )
        // The listener is copied into the holder here, which is why later listener changes reach
        // only newly created holders.
        return ViewHolder(viewBinding, listener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bindItem(data[position])
    }

    class ViewHolder(
        val viewBinding: AdapterLiveChatItemBinding,
        val listener: ItemInteractionListener?,
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Fills one row; every view is written on each call because a recycled holder still shows
         * its previous item.
         */
        fun bindItem(dataItem: Chat) {
            viewBinding.txtPresenter.text = dataItem.presenterName
            viewBinding.txtSubHeader.text = dataItem.eventName
            // Loads the preview only when a URL exists, caching the fetched source data on disk.
            dataItem.imageUrl?.let { imageUrl ->
                GlideImageLoader(viewBinding.imgVideoPreview, null).load(
                    imageUrl, RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.DATA)
                )
            }
            // Without a URL, any pending Glide request and the old drawable are cleared so a
            // recycled row does not show another item's image.
            if (dataItem.imageUrl == null) {
                Glide.with(viewBinding.imgVideoPreview).clear(viewBinding.imgVideoPreview)
                viewBinding.imgVideoPreview.setImageDrawable(null)
            }
            viewBinding.clRoot.setOnClickListener {
                listener?.onItemClicked(dataItem)
            }

            val colorStateListTransformBlue = ContextCompat.getColorStateList(
                viewBinding.root.context,
                R.color.transform_blue
            )
            val colorStateListWhite = ContextCompat.getColorStateList(
                viewBinding.root.context,
                R.color.white
            )
            // Old chips are removed first; otherwise each rebind would add this item's tags after
            // the previous item's tags.
            viewBinding.chipGroupTagContainer.removeAllViews()


            // Null tags leave the group empty; each tag becomes a blue chip with white text.
            dataItem.tags?.forEach {
                val view = Chip(viewBinding.root.context)
                view.text = it
                view.chipBackgroundColor = colorStateListTransformBlue
                view.setTextColor(colorStateListWhite)
                viewBinding.chipGroupTagContainer.addView(view)
            }
        }
    }


    interface ItemInteractionListener {
        fun onItemClicked(
            data: Chat
        )

    }
}
