package com.calvedex.transform.ui.goal_section

import androidx.fragment.app.Fragment
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.VitaminTask
import com.calvedex.transform.data.database.roomdb.WaterAndVitaminDao
import com.calvedex.transform.data.database.roomdb.WaterLevel
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.Track
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util.NO_NETWORK
import com.calvedex.transform.util.Util.something_went_wrong
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner,
    UpdateTaskStatusListner, AddUpdateUserVitaminListner, GetWaterLevelListner,
    AddUpdateWaterTrackListner, DeleteUserVitaminListener {

    lateinit var defaultDateTimeFormatter: DateTimeFormatter
    private lateinit var binding: FragmentWaterVitaminHomeBinding
    private lateinit var viewModel: WaterVitaminViewModel
    var globalGetVitaminTaskModel: GetVitaminTasksModel? = null
    val waterLevelPerDay = HashMap<String, Track>()
    lateinit var fromDateString: String
    lateinit var toDateString: String

    // Caches the current vitamin tasks for the from/to date range, then refreshes from the server
    private fun SaveVitaminTasksToDb() {
        // Both strings must match defaultDateTimeFormatter or parse throws; only year and month
        // are kept, so the day is dropped.
        val fromDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
        val toDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)
        val dbHelper =
            DBHelper.initialize(requireContext().applicationContext).openDB()
        val vitaminTaskDao: WaterAndVitaminDao = dbHelper.waterAndVitaminDao()

        val fromYear = fromDate.year
        val fromMonth = fromDate.monthValue
        val toYear = toDate.year
        val toMonth = toDate.monthValue
        // A null model is serialized as the JSON literal "null".
        val vitaminTasksInString = Gson().toJson(globalGetVitaminTaskModel)

        // The row is keyed by the from/to year and month, with the whole task model stored as one
        // JSON string.
        vitaminTaskDao.insertAllVitaminTasks(
            VitaminTask(
                fromYear,
                toYear,
                fromMonth,
                toMonth,
                vitaminTasksInString
            )
        )
        // The database is closed before the server refresh starts.
        DBHelper.closeDB(dbHelper)
        updateLocalDBFromServer()
    }

    override fun onUpdateTaskStatusError(message: String) {
        binding.progressBarContainer.hide()
    }

    override fun onAddUpdateUserVitaminStarted() {
        binding.progressBarContainer.show()
    }

    override fun onAddUpdateUserVitaminSuccess(response: BasicResponseModel?) {
        binding.progressBarContainer.hide()
        response?.let {
            // A null success flag throws here.
            if (it.success!!) {
                if ((activity?.verifyAvailableNetwork()!!)) {
                    // Reload the vitamin tasks for the current calendar year
                    val startDate = SimpleDateFormat("yyyy").format(Date().time) + "-" + "01" + "-" + "01"
                    val year = SimpleDateFormat("yyyy").format(Date().time)
                    val endDate = (year.toInt()).toString() + "-" + "12" + "-" + "31"
                    viewModel.getVitaminTasksApiCall(
                        requireContext(),
                        startDate,
                        endDate
                    )
                } else {
                    activity?.Snackbar(NO_NETWORK, binding.rlCordinate)
                }
            }
        }
    }

    override fun onAddUpdateUserVitaminError(message: String) {
        binding.progressBarContainer.hide()
        activity?.Snackbar(something_went_wrong, binding.rlCordinate)
    }

    override fun onGetWaterLevelStarted() {
        binding.progressBarContainer.show()
    }

    override fun onGetWaterLevelSuccess(
        response: GetWaterLevelModel?,
        forMonth: Int,
        forYear: Int
    ) {
        // A null success flag is not treated as failure, because only an explicit false takes this
        // early return.
        if (response == null || response.success == false) {
            binding.progressBarContainer.hide()
            return
        }
        response.trackList.forEach {
            // Entries whose intake date comes back null all share the "unknown" key, and a
            // repeated date keeps only the last track in the list.
            val key = it.getIntakeDateAsString() ?: "unknown"
            waterLevelPerDay[key] = it
        }

        // The UI is updated from the new tracks before they are cached, and the cache write runs
        // on the IO dispatcher.
        setResponseForWater()
        //save it to db
        Coroutines.io {
            val dbHelper =
                DBHelper.initialize(requireContext().applicationContext).openDB()
            val waterAndVitaminDao: WaterAndVitaminDao = dbHelper.waterAndVitaminDao()
            waterAndVitaminDao.insertAllWaterLevels(
                WaterLevel(
                    forYear,
                    forMonth,
                    Gson().toJson(response, GetWaterLevelModel::class.java)
                )
            )
            DBHelper.closeDB(dbHelper)
        }

        // The spinner is hidden here only once vitamin tasks are loaded, so it stays visible while
        // that load is still pending.
        if (globalGetVitaminTaskModel != null) {
            binding.progressBarContainer.hide()
        }
    }

}
