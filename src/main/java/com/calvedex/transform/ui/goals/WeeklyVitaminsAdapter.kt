/*
 * Shows one row per vitamin with a Monday-to-Sunday strip for the current week, where each day is
 * drawn as checked, unchecked or disabled from a map keyed by date strings. The adapter keeps its
 * rows in a list: setData replaces it and addData extends it. Each new row holder receives the
 * listener the adapter holds at the moment the holder is created. Each holder works out this
 * week's Monday once, and bind walks the seven dates, formatting each as yyyy-MM-dd to look up
 * that day's entry. A tap on a past or present day flips the icon and its tag, then reports the
 * new state, the vitamin id and any task id to the listener.
 */
package com.calvedex.transform.ui.goals

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.databinding.LayoutWeeklyVitaminItemBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class WeeklyVitaminsAdapter : RecyclerView.Adapter<WeeklyVitaminsAdapter.WeeklyVitamins>(){


    /**
     * Rows in display order; onBindViewHolder indexes straight into this list by position, and
     * getItemCount reports its size.
     */
    private val mData = ArrayList<WeeklyVitaminAdapterModel>()

    /**
     * Read only in onCreateViewHolder, so holders keep whatever value was here when they were
     * built. A listener set later does not reach them, and it may still be null.
     */
    private var mListener : OnWeeklyItemInteraction? = null

    fun setListener(listener: OnWeeklyItemInteraction) {
        mListener = listener
    }

    /**
     * Replaces every row: clearing first means addData's append leaves only the new list, so 3 old
     * rows followed by 2 new ones gives 2 rows.
     */
    fun setData(data: List<WeeklyVitaminAdapterModel>) {
        mData.clear()
        addData(data)
    }

    fun addData(data: List<WeeklyVitaminAdapterModel>) {
        mData.addAll(data)
        // Redraws every row because no finer change range is reported; earlier rows stay, since
        // the list is appended to.
        notifyDataSetChanged()
    }

    /**
     * Holder for one vitamin row. Its listener is fixed at construction and may be null; in that
     * case taps still change the icons, but nothing is reported.
     */
    class WeeklyVitamins(
        private val viewBinding: LayoutWeeklyVitaminItemBinding,
        private val interactionListener: OnWeeklyItemInteraction?
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Icons and colours are looked up once per holder and reused on every bind; getDrawable
         * returns a nullable Drawable, and a null one leaves the icon empty.
         */
        private var checkedPinkDrawable: Drawable? =
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.checked_pink)
        private var uncheckedPinkDrawable: Drawable? =
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.uncheck_pink)
        private var disabledDrawable: Drawable? =
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.grey_circle)
        private var pinkBadgeDrawable: Drawable? =
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.pink_badge)
        private var whiteColor = ContextCompat.getColor(viewBinding.root.context, R.color.white)
        private var pinkColor = ContextCompat.getColor(viewBinding.root.context, R.color.transform_pink)

        /**
         * Today is read once when the holder is built and is not refreshed on later binds, so
         * every comparison against it uses the date from that moment.
         */
        private val currentDate = LocalDate.now()
        /**
         * DayOfWeek ordinals run from Monday at 0 to Sunday at 6, so subtracting the ordinal lands
         * on this week's Monday. On a Thursday (ordinal 3) it steps back 3 days, and on a Sunday
         * it steps back 6.
         */
        private val firstDayOfWeek = currentDate.minusDays(currentDate.dayOfWeek.ordinal.toLong())

        /**
         * Labels are fixed Monday-first to match firstDayOfWeek, so day1 is always the Monday
         * column and day7 the Sunday column.
         */
        init {
            viewBinding.day1.txtDay.text = "M"
            viewBinding.day2.txtDay.text = "T"
            viewBinding.day3.txtDay.text = "W"
            viewBinding.day4.txtDay.text = "T"
            viewBinding.day5.txtDay.text = "F"
            viewBinding.day6.txtDay.text = "S"
            viewBinding.day7.txtDay.text = "S"
        }

        /**
         * Toggles one day's icon in response to a tap; the image view's tag is the only record of
         * its state that this method reads.
         */
        private fun onDayClick(
            imgView: ImageView,
            date: LocalDate,
            formattedDateString: String,
            data: WeeklyVitaminAdapterModel
        ) {
            // Days after today ignore taps whatever their tag. Comparing epoch days compares whole
            // calendar dates, so today itself still toggles.
            if (date.toEpochDay() > currentDate.toEpochDay()) {
                return
            }

            // Only the icon and tag change here, and the model's isDone is left as it is, so a
            // later bind redraws from whatever the map then holds. The task id comes from the map
            // entry for this date and is null when there is none.
            if (imgView.tag == ItemCheckTags.CHECKED) {
                imgView.setImageDrawable(uncheckedPinkDrawable)
                imgView.tag = ItemCheckTags.UNCHECKED
                interactionListener?.onDateClicked(
                    formattedDateString,
                    data.vitaminId,
                    data.vitaminData[formattedDateString]?.taskId,
                    false
                )
            } else if (imgView.tag == ItemCheckTags.UNCHECKED) {
                imgView.setImageDrawable(checkedPinkDrawable)
                imgView.tag = ItemCheckTags.CHECKED
                // Reports true for a newly checked day, mirroring the false sent in the branch
                // above.
                interactionListener?.onDateClicked(
                    formattedDateString,
                    data.vitaminId,
                    data.vitaminData[formattedDateString]?.taskId,
                    true
                )
            } else {
                // Disabled days ignore clicks
            }
        }

        /**
         * Fills a row for one vitamin. Holders are recycled, so every listener, background, text
         * colour and tag is set on each call, and nothing carries over from the row shown before.
         */
        fun bind(data: WeeklyVitaminAdapterModel) {
            // Set up initial values
            viewBinding.txtWeeklyVitaminHeader.text = data.vitaminName.trim().capitalize()
            // Replaced on every bind so that a tap reports this row's vitaminId and not that of an
            // earlier row.
            viewBinding.txtWeeklyVitaminHeader.setOnClickListener {
                interactionListener?.onVitaminHeaderClicked(data.vitaminId)
            }


            // Walks the seven days from Monday; the index picks both the date offset and which day
            // view gets filled.
            for (index in 0..6) {
                val resolvedDate = firstDayOfWeek.plusDays(index.toLong())
                val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // The formatted string is the map key, so entries must use the same yyyy-MM-dd
                // form. For index 3 the date is Monday plus 3 days, the Thursday, and a key in any
                // other form leaves that day disabled.
                val formatedDate = dateFormatter.format(resolvedDate)
                Log.i("date", formatedDate)
                when (index) {
                    0 -> {
                        viewBinding.day1.apply {
                            // The lambda captures this iteration's date, string and row data, so a
                            // tap acts on the day the view was bound to.
                            supplementCheck.setOnClickListener { view ->
                                onDayClick(view as ImageView, resolvedDate, formatedDate, data)
                            }

                            // Only today's column gets the badge and white text. Other days have
                            // the background cleared and pink text, which matters because a
                            // recycled view may still carry the badge.
                            if (resolvedDate == currentDate) {
                                txtDay.background = pinkBadgeDrawable
                                txtDay.setTextColor(whiteColor)
                            } else {
                                txtDay.background = null
                                txtDay.setTextColor(pinkColor)
                            }

                            // A day without an entry is drawn disabled and tagged DISABLED, which
                            // onDayClick ignores. With an entry, isDone picks checked or
                            // unchecked, and the !! is reached only after containsKey has
                            // succeeded.
                            if (data.vitaminData.containsKey(formatedDate)) {
                                if (data.vitaminData[formatedDate]!!.isDone) {
                                    supplementCheck.setImageDrawable(checkedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.CHECKED
                                } else {
                                    supplementCheck.setImageDrawable(uncheckedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.UNCHECKED
                                }
                            } else {
                                supplementCheck.setImageDrawable(disabledDrawable)
                                supplementCheck.tag = ItemCheckTags.DISABLED
                            }
                        }
                    }
                    // Same steps as index 0, applied to the day2 view, the Tuesday column.
                    1 -> {

                        viewBinding.day2.apply {
                            supplementCheck.setOnClickListener { view ->
                                onDayClick(view as ImageView, resolvedDate, formatedDate, data)
                            }
                            if (resolvedDate == currentDate) {
                                txtDay.background = pinkBadgeDrawable
                                txtDay.setTextColor(whiteColor)
                            } else {
                                txtDay.background = null
                                txtDay.setTextColor(pinkColor)
                            }

                            if (data.vitaminData.containsKey(formatedDate)) {
                                if (data.vitaminData[formatedDate]!!.isDone) {
                                    supplementCheck.setImageDrawable(checkedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.CHECKED
                                } else {
                                    supplementCheck.setImageDrawable(uncheckedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.UNCHECKED
                                }
                            } else {
                                supplementCheck.setImageDrawable(disabledDrawable)
                                supplementCheck.tag = ItemCheckTags.DISABLED
                            }
                        }
                    }
                    // Same steps for the day3 view, Monday plus 2 days.
                    2 -> {
                        viewBinding.day3.apply {
                            supplementCheck.setOnClickListener { view ->
                                onDayClick(view as ImageView, resolvedDate, formatedDate, data)
                            }
                            if (resolvedDate == currentDate) {
                                txtDay.background = pinkBadgeDrawable
                                txtDay.setTextColor(whiteColor)
                            } else {
                                txtDay.background = null
                                txtDay.setTextColor(pinkColor)
                            }
                            if (data.vitaminData.containsKey(formatedDate)) {
                                if (data.vitaminData[formatedDate]!!.isDone) {
                                    supplementCheck.setImageDrawable(checkedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.CHECKED
                                } else {
                                    supplementCheck.setImageDrawable(uncheckedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.UNCHECKED
                                }
                            } else {
                                supplementCheck.setImageDrawable(disabledDrawable)
                                supplementCheck.tag = ItemCheckTags.DISABLED
                            }
                        }
                    }
                    // Same steps for the day4 view, Monday plus 3 days.
                    3 -> {
                        viewBinding.day4.apply {
                            supplementCheck.setOnClickListener { view ->
                                onDayClick(view as ImageView, resolvedDate, formatedDate, data)
                            }
                            if (resolvedDate == currentDate) {
                                txtDay.background = pinkBadgeDrawable
                                txtDay.setTextColor(whiteColor)
                            } else {
                                txtDay.background = null
                                txtDay.setTextColor(pinkColor)
                            }

                            if (data.vitaminData.containsKey(formatedDate)) {
                                if (data.vitaminData[formatedDate]!!.isDone) {
                                    supplementCheck.setImageDrawable(checkedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.CHECKED
                                } else {
                                    supplementCheck.setImageDrawable(uncheckedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.UNCHECKED
                                }
                            } else {
                                supplementCheck.setImageDrawable(disabledDrawable)
                                supplementCheck.tag = ItemCheckTags.DISABLED
                            }
                        }
                    }
                    // Same steps for the day5 view, the Friday column.
                    4 -> {
                        viewBinding.day5.apply {
                            supplementCheck.setOnClickListener { view ->
                                onDayClick(view as ImageView, resolvedDate, formatedDate, data)
                            }
                            if (resolvedDate == currentDate) {
                                txtDay.background = pinkBadgeDrawable
                                txtDay.setTextColor(whiteColor)
                            } else {
                                txtDay.background = null
                                txtDay.setTextColor(pinkColor)
                            }
                            if (data.vitaminData.containsKey(formatedDate)) {
                                if (data.vitaminData[formatedDate]!!.isDone) {
                                    supplementCheck.setImageDrawable(checkedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.CHECKED
                                } else {
                                    supplementCheck.setImageDrawable(uncheckedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.UNCHECKED
                                }
                            } else {
                                supplementCheck.setImageDrawable(disabledDrawable)
                                supplementCheck.tag = ItemCheckTags.DISABLED
                            }
                        }
                    }
                    // Same steps for the day6 view, the Saturday column.
                    5 -> {
                        viewBinding.day6.apply {
                            supplementCheck.setOnClickListener { view ->
                                onDayClick(view as ImageView, resolvedDate, formatedDate, data)
                            }

                            if (resolvedDate == currentDate) {
                                txtDay.background = pinkBadgeDrawable
                                txtDay.setTextColor(whiteColor)
                            } else {
                                txtDay.background = null
                                txtDay.setTextColor(pinkColor)
                            }
                            if (data.vitaminData.containsKey(formatedDate)) {
                                if (data.vitaminData[formatedDate]!!.isDone) {
                                    supplementCheck.setImageDrawable(checkedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.CHECKED
                                } else {
                                    supplementCheck.setImageDrawable(uncheckedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.UNCHECKED
                                }
                            } else {
                                supplementCheck.setImageDrawable(disabledDrawable)
                                supplementCheck.tag = ItemCheckTags.DISABLED
                            }
                        }
                    }
                    // Same steps for the day7 view, Monday plus 6 days, the Sunday that closes the
                    // week.
                    6 -> {
                        viewBinding.day7.apply {
                            supplementCheck.setOnClickListener { view ->
                                onDayClick(view as ImageView, resolvedDate, formatedDate, data)
                            }

                            if (resolvedDate == currentDate) {
                                txtDay.background = pinkBadgeDrawable
                                viewBinding.day7.txtDay.setTextColor(whiteColor)
                            } else {
                                txtDay.background = null
                                txtDay.setTextColor(pinkColor)
                            }
                            if (data.vitaminData.containsKey(formatedDate)) {
                                if (data.vitaminData[formatedDate]!!.isDone) {
                                    supplementCheck.setImageDrawable(checkedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.CHECKED
                                } else {
                                    supplementCheck.setImageDrawable(uncheckedPinkDrawable)
                                    supplementCheck.tag = ItemCheckTags.UNCHECKED
                                }
                            } else {
                                supplementCheck.setImageDrawable(disabledDrawable)
                                supplementCheck.tag = ItemCheckTags.DISABLED
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Row data: vitaminData maps a yyyy-MM-dd date string to that day's task, and a date missing
     * from the map is drawn as disabled.
     */
    class WeeklyVitaminAdapterModel( val vitaminId: Int,
                                     val vitaminName: String,
                                     val vitaminData: HashMap<String, WeeklyVitaminData>) {
        /**
         * isDone is mutable, but the holder only reads it when binding and never writes it back on
         * a tap.
         */
        class WeeklyVitaminData(val taskId : Int, var isDone: Boolean)
    }

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the row itself; the
     * holder gets the listener that is set at this moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyVitamins {
        val binding = DataBindingUtil.inflate<LayoutWeeklyVitaminItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_weekly_vitamin_item,
            parent,
            false
        )
        return WeeklyVitamins(binding, mListener)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The position indexes mData directly, and bind then redraws the whole row, including all
     * seven day views.
     */
    override fun onBindViewHolder(holder: WeeklyVitamins, position: Int) {
        val resolvedData = mData[position]
        holder.bind(resolvedData)
    }

}
