package com.calvedex.transform.ui.goal_section

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.calvedex.transform.data.database.roomdb.BalanceDB
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.Track
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.Gson
import java.util.HashMap
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class WaterVitaminHomeFragment : Fragment(),  GetVitaminTasksListner, UpdateTaskStatusListner,
        AddUpdateUserVitaminListner , GetWaterLevelListner ,
    AddUpdateWaterTrackListner,
        DeleteUserVitaminListener {

    companion object {
        fun newInstance() = WaterVitaminHomeFragment()
        fun newInstance( data: GetVitaminTasksModel) : WaterVitaminHomeFragment{
            val fragment = WaterVitaminHomeFragment()
            fragment.setGlobalGetVitaminTaskModel(data)
            return fragment
        }
    }
    private lateinit var binding: FragmentWaterVitaminHomeBinding

    lateinit var defaultDateTimeFormatter: DateTimeFormatter
    lateinit var fromDateString: String
    lateinit var toDateString: String

    private lateinit var viewModel: WaterVitaminViewModel
    private var TAG = javaClass.simpleName

    private fun loadVitaminTaskFor(searchInDBFirst: Boolean) {
        val toDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)
        val fromDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
        // A four-digit year is required in both bounds. An out-of-range date is only logged and
        // returns without any DB or network fetch.
        if (fromDate.year !in 1000..9999 || fromDate.monthValue !in 1..12) {
            Log.d(javaClass.simpleName, "invalid from date. from year = ${fromDate.year}, month = ${fromDate.monthValue}")
            return
        }

        if (toDate.year !in 1000..9999 || toDate.monthValue !in 1..12) {
            Log.d(javaClass.simpleName, "invalid from date. to year = ${toDate.year}, to month = ${toDate.monthValue}")
            return
        }

        // Without the cache step the API is called directly. When offline, only a snackbar is
        // shown.
        if (!searchInDBFirst) {
            if (verifyAvailableNetwork(activity!!)) {
                viewModel.getVitaminTasksApiCall(requireContext(), fromDateString, toDateString)
            } else {
                activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
            }
            return
        }

        // Look up cached tasks in the local database; fall back to the network if none are stored.
        val t = Thread {
            // Room refuses queries on the main thread, so the lookup runs on this plain thread.
            // The connection is closed before handing over to the UI thread, because the row has
            // already been read.
            val db: BalanceDB = DBHelper.initialize(requireContext().applicationContext).openDB()
            // The query is keyed only by the month and year of each bound, so the day parts of the
            // dates play no role.
            val taskResponse = db.waterAndVitaminDao().getVitaminTasksFor(
                fromDate.monthValue, toDate.monthValue, fromDate.year, toDate.year)
            DBHelper.closeDB(db)
            // requireActivity throws IllegalStateException if the fragment was detached while the
            // query ran.
            requireActivity().runOnUiThread {
                // A cache hit needs both a stored row and parsed JSON with a non-null
                // vitaminLists. Anything less falls through to the network call, or to the offline
                // snackbar.
                if (taskResponse != null) {
                    val model = Gson().fromJson(taskResponse.data, GetVitaminTasksModel::class.java)
                    model?.let {
                        if (it.vitaminLists != null) {
                            setGlobalGetVitaminTaskModel(model)
                            setResponseForVitamin(model)
                            return@runOnUiThread
                        }
                    }
                }
                if (verifyAvailableNetwork(activity!!)) {
                    viewModel.getVitaminTasksApiCall(requireContext(), fromDateString, toDateString)
                } else {
                    activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
                }
            }
        }
        t.start()
    }

    /**
     * Keys are intake date strings. Entries are never cleared here, so loading another month adds
     * to what is already stored, and a repeated date replaces the earlier track.
     */
    val waterLevelPerDay: HashMap<String, Track> = HashMap()
    private fun loadWaterDataFor(month:Int, year: Int, searchInDBFirst: Boolean = true) {
        if (month !in 1..12 ||  year !in 1000..9999) {
            Log.d("WaterGoalsFragment", "invalid year and month provided. year = $year, month = $month")
            return
        }

        if (!searchInDBFirst) {
            if (verifyAvailableNetwork(activity!!)) {
                viewModel.getWaterLevelApiCall(requireContext(), month, year)
            } else {
                activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
            }
            return
        }

        // Look up the cached water level in the local database; fall back to the network if none is stored.
        val t = Thread {
            val db: BalanceDB = DBHelper.initialize(requireContext().applicationContext).openDB()
            val waterLevel = db.waterAndVitaminDao()
                .getWaterLevelForMonth(month, year)
            DBHelper.closeDB(db)
            requireActivity().runOnUiThread {
                if (waterLevel != null) {
                    val model = Gson().fromJson(waterLevel.data, GetWaterLevelModel::class.java)
                    model?.let {
                        // The cache counts as a hit only when trackList is present. Otherwise this
                        // falls back to the same network path as the vitamin lookup.
                        if (it.trackList != null) {
                            for (track in it.trackList) {
                                // Every track without a date shares the key "unknown", so only the
                                // last of them is kept.
                                val intakeDate = track.intakeDateAsString ?: "unknown"
                                waterLevelPerDay.put(intakeDate, track)
                            }

                            for (data in waterLevelPerDay.entries) {
                                Log.i(TAG , "${data.key}, ${data.value.amount}")
                            }
                            setResponseForWater()
                            return@runOnUiThread
                        }
                    }
                }

                if (verifyAvailableNetwork(activity!!)) {
                    viewModel.getWaterLevelApiCall(requireContext(), month, year)
                } else {
                    activity?.Snackbar(Util.NO_NETWORK, binding.rlCordinate)
                }
            }
        }
        t.start()
    }

    private fun updateLocalDBFromServer() {
        // The listener here is its own anonymous object, not this fragment, so the results go to
        // the local DB rather than to the screen.
        viewModel.getVitaminTasksApiCall(requireContext(), fromDateString, toDateString, object : GetVitaminTasksListner {
            override fun onGetVitaminTasksStarted() {
                Log.d(this@WaterVitaminHomeFragment.javaClass.simpleName, "-update local db -- onstarted")
            }

            override fun onGetVitaminTasksSuccess(response: GetVitaminTasksModel?) {
                // Only a response with success == true is written. Failures and errors are just
                // logged.
                if (response?.success == true) {
                    Log.d(this@WaterVitaminHomeFragment.javaClass.simpleName, "-update local db --get vitamin success")
                    Coroutines.io {
                        updateLocalDbFromVitaminResponse(this@WaterVitaminHomeFragment, response)
                    }
                } else {
                    Log.d(this@WaterVitaminHomeFragment.javaClass.simpleName, "-update local db --get vitamin success => get vitamin task failed. userFriendlyError => ${response?.userFriendlyError}, error => ${response?.errorMessage}")
                }
            }

            override fun onGetVitaminTasksError(message: String) {
                Log.d(this@WaterVitaminHomeFragment.javaClass.simpleName, "-update local db --get vitamin Task Failure => get vitamin task failed. error => $message")
            }

        })

    }


}
