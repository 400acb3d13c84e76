package com.calvedex.transform.ui.goal_section

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner,
    AddUpdateUserVitaminListner,
    GetWaterLevelListner, AddUpdateWaterTrackListner, DeleteUserVitaminListener {

    /**
     * Set before any listener callback runs, since every callback touches the progress bar or
     * snackbar anchor through it.
     */
    private lateinit var binding: FragmentWaterVitaminHomeBinding

    //region Variable Declaration
    private var defaultSimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.ENGLISH
    )

    // Dates of the current week, filled by funSetCalendar
    private lateinit var mondate: String
    private lateinit var tuedate: String
    private lateinit var weddate: String
    private lateinit var thrusdate: String
    private lateinit var fridate: String
    private lateinit var satdate: String
    private lateinit var sundate: String

    //endregion

    private fun setImageForWater(percentageWater: Int, imgWater: ImageView) {
        // Each bucket covers 14 percentage points, so 50 shows water_4 and 100 or more shows
        // water_8. Zero gets its own water_9 image.
        if (percentageWater == 0) {
            imgWater.setImageResource(R.drawable.water_9)
        } else if (percentageWater in 1..14) {
            imgWater.setImageResource(R.drawable.water_1)
        } else if (percentageWater in 15..28) {
            imgWater.setImageResource(R.drawable.water_2)
        } else if (percentageWater in 29..42) {
            imgWater.setImageResource(R.drawable.water_3)
        } else if (percentageWater in 43..56) {
            imgWater.setImageResource(R.drawable.water_4)
        } else if (percentageWater in 57..70) {
            imgWater.setImageResource(R.drawable.water_5)
        } else if (percentageWater in 71..84) {
            imgWater.setImageResource(R.drawable.water_6)
        } else if (percentageWater in 85..98) {
            imgWater.setImageResource(R.drawable.water_7)
        } else if (percentageWater >= 100) {
            imgWater.setImageResource(R.drawable.water_8)
        }
    }

    override fun onGetWaterLevelError(message: String) {
        // The server message is not shown; every failure displays the same generic text.
        binding.progressBarContainer.hide()
        activity?.let {
            Snackbar(it, Util.something_went_wrong, binding.rlCordinate)
        }
    }

    //region Custom Fun
    private fun funSetCalendar(days: Int, mondayDate: Calendar) {

        // Mutates the caller's Calendar: it is shifted by days first, and after the loop it points
        // six days past that start. Pass a copy if the caller still needs the original.
        mondayDate.add(Calendar.DATE, days)

        for (i in 0..6) {
            val currentDate = mondayDate.time

            if (i == 0) {
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(currentDate)
                mondate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 1) {
                // Each later day steps the same Calendar forward by one, so the seven dates stay
                // consecutive only if this branch order is kept.
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                tuedate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 2) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                weddate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 3) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                thrusdate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 4) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                fridate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 5) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                satdate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            } else if (i == 6) {
                mondayDate.add(Calendar.DATE, 1)
                val formattedDate = SimpleDateFormat("dd")
                formattedDate.format(mondayDate.time)
                sundate = SimpleDateFormat("yyy-MM-dd")
                    .format(mondayDate.time)
            }
        }
    }
    //endregion

    //region Override Fun

    override fun onAddUpdateWaterTrackStarted() {
        binding.progressBarContainer.show()
    }

    override fun onAddUpdateWaterTrackSuccess(response: BasicResponseModel?) {
        binding.progressBarContainer.hide()
        response?.let {
            // success must be non-null at this point, or the !! throws inside the callback.
            if (it.success!!) {
                activity?.let { it2 ->
                    Snackbar(
                        it2,
                        Util.successfully_saved, binding.rlCordinate
                    )
                }

                if (activity?.verifyAvailableNetwork()!!) {
                    // mondate and sundate are lateinit and must be filled by funSetCalendar before
                    // this callback runs, or reading them throws. A date that fails to parse falls
                    // back to today.
                    val cyear = SimpleDateFormat("yyyy", Locale.ENGLISH)
                        .format(defaultSimpleDateFormat.parse(mondate) ?: Date()).toInt()
                    val cmonth = SimpleDateFormat("MM", Locale.ENGLISH)
                        .format(defaultSimpleDateFormat.parse(mondate) ?: Date()).toInt()

                    // Year and month of the week's last day are read separately because the week
                    // can end in a different month or year from its first day.
                    val cyear1 = SimpleDateFormat("yyyy", Locale.ENGLISH)
                        .format(defaultSimpleDateFormat.parse(sundate) ?: Date()).toInt()
                    val cmonth1 = SimpleDateFormat("MM", Locale.ENGLISH)
                        .format(defaultSimpleDateFormat.parse(sundate) ?: Date()).toInt()

                    // A week spanning two months needs the data of both months
                    if (cmonth == cmonth1) {
                        loadWaterDataFor(cmonth, cyear, false)
                    } else {
                        // Both months are reloaded so a week crossing a month boundary shows
                        // tracking for all seven days.
                        loadWaterDataFor(cmonth, cyear, false)
                        loadWaterDataFor(cmonth1, cyear1, false)
                    }


                } else {
                    activity?.let { it1 -> Snackbar(it1, Util.NO_NETWORK, binding.rlCordinate) }
                }
            }
        }
    }

    override fun onAddUpdateWaterTrackError(message: String) {
        binding.progressBarContainer.hide()
        activity?.let {
            Snackbar(it, Util.something_went_wrong, binding.rlCordinate)
        }
    }

    override fun onDeleteUserVitaminStarted() {
        binding.progressBarContainer.show()
    }

    override fun onDeleteUserVitaminSuccess(response: BasicResponseModel) {
        binding.progressBarContainer.hide()
        // A null success is treated as failure here, so no message is shown and the list is not
        // reloaded.
        if (response.success == true) {
            activity?.let { activities ->
                Snackbar(
                    activities,
                    Util.successfully_deleted,
                    binding.rlCordinate
                )
            }
            loadVitaminTaskFor(false)

        }
    }

    override fun onDeleteUserVitaminFailure(errorMessage: String) {
        binding.progressBarContainer.hide()
        activity?.let {
            Snackbar(it, Util.something_went_wrong, binding.rlCordinate)
        }
    }


    //endregion

}
