/*
 * Shows a date picker as soon as it is constructed and writes the chosen date into txtDate as day,
 * full month name and year. A non-empty minDate in MM/dd/yyyy form sets both the initial selection
 * and the earliest selectable day. An empty minDate starts at today with no lower limit. The
 * listener rebuilds the choice as a timestamp string and reformats it for display.
 */
package com.calvedex.transform.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class DatePicketController(private val context:Context,private val txtDate:TextView,minDate:String,var timeDialog:Boolean) {
    private var day:Int=0
    private var month:Int=0
    private var year:Int=0
    private var minDate:String=""
    fun showDatePicker():Dialog{
        var dialog: DatePickerDialog?=null
        if(minDate==""){
            val cal:Calendar= Calendar.getInstance()
            year = cal.get(Calendar.YEAR)
            month = cal.get(Calendar.MONTH)
            day = cal.get(Calendar.DAY_OF_MONTH)
            dialog= DatePickerDialog(context, datePickerListener, year, month,day)


        }else{

            val cal:Calendar= Calendar.getInstance()
            val sdf = SimpleDateFormat("MM/dd/yyyy")
            Log.e("DATEDATE","${minDate}>>>>>>>>")
            try {
                // If parsing fails, year, month and day keep their earlier values (zero at first),
                // while cal stays at the current time, which then becomes the minimum date.
                cal.time = sdf.parse(minDate)
                year = cal.get(Calendar.YEAR)
                month = cal.get(Calendar.MONTH)
                day = cal.get(Calendar.DAY_OF_MONTH)


            } catch (e: ParseException) {
                e.printStackTrace()
            }

            dialog= DatePickerDialog(context, datePickerListener, year, month,day)
            dialog.datePicker.minDate = cal.timeInMillis
        }
        dialog.show();
        return dialog
    }
    private val datePickerListener =
        DatePickerDialog.OnDateSetListener { view, selectedYear, selectedMonth, selectedDay ->
            year = selectedYear
            month = selectedMonth
            day = selectedDay
            var monthTxt = ""

            // selectedMonth is zero-based, so month + 1 is shown; for example, selectedMonth 0
            // becomes "01".
            monthTxt = if (selectedMonth  < 10) {
                "0" + (month + 1)
            } else {
                (month + 1).toString().replace(" ", "") + ""
            }

            val dayTxt = if (selectedDay  < 10) {
                "0" + day
            } else {
                day.toString().replace(" ", "") + ""
            }
            // With month 0 and selectedDay 5 this builds year-01-05T00:00:00, which sdf2 turns
            // into "05 January" followed by the year.
            val actualDate = year.toString()+"-"+monthTxt+"-" + dayTxt+"T00:00:00"
            Log.e("OKDATE","${actualDate}>>>>>>>")
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val sdf2 = SimpleDateFormat("dd MMMM yyyy")
            val cal: Calendar = Calendar.getInstance()
            try {
                cal.time = sdf.parse(actualDate)
                val formatedDate: String = sdf2.format(cal.time)
                txtDate.text=formatedDate
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    // Runs after the listener is set up, since the dialog is shown right away.
    init {
        this.minDate=minDate
        showDatePicker();
    }
}
