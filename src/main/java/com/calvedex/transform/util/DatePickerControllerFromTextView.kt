package com.calvedex.transform.util

import android.app.DatePickerDialog
import android.content.Context
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Like DatePicketController, a picker shown as soon as it is constructed, but for a TextView that
 * holds its date as dd/MM/yyyy: it opens on the TextView's date (on maxDate when the text is no
 * date), writes the picked day back as dd/MM/yyyy, and maxDate (MM/dd/yyyy) is the latest day that
 * can be picked. Without a context nothing is shown.
 */
class DatePickerControllerFromTextView(context: Context?, txtDate: TextView, maxDate: String, var timeDialog: Boolean) {
    init {
        val textFormat = SimpleDateFormat("dd/MM/yyyy")
        val max = Calendar.getInstance()
        try {
            max.time = SimpleDateFormat("MM/dd/yyyy").parse(maxDate)!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val cal = max.clone() as Calendar
        try {
            cal.time = textFormat.parse(txtDate.text.toString())!!
        } catch (e: ParseException) {
        }
        if (context != null) {
            val dialog = DatePickerDialog(context, { _, year, month, day ->
                cal.set(year, month, day)
                txtDate.text = textFormat.format(cal.time)
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            dialog.datePicker.maxDate = max.timeInMillis
            dialog.show()
        }
    }
}
