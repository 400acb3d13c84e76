package com.calvedex.transform.ui.goal_section

import androidx.fragment.app.Fragment
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.Track
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner,
    AddUpdateUserVitaminListner, GetWaterLevelListner, AddUpdateWaterTrackListner,
    DeleteUserVitaminListener {

    companion object {
        /**
         * Leaves globalGetVitaminTaskModel null.
         */
        fun newInstance(): WaterVitaminHomeFragment {
            return WaterVitaminHomeFragment()
        }

        fun newInstance(data: GetVitaminTasksModel): WaterVitaminHomeFragment {
            val fragment = WaterVitaminHomeFragment()
            // The model is kept only in this field, not in the fragment arguments, so an instance
            // the system recreates through the no-argument constructor starts with it null.
            fragment.globalGetVitaminTaskModel = data

            return fragment
        }
    }

    private var viewModel: WaterVitaminViewModel? = null
    private var binding: FragmentWaterVitaminHomeBinding? = null
    var globalGetVitaminTaskModel: GetVitaminTasksModel? = null
    var lstVitaminUpdate: MutableList<JsonObject> = ArrayList()
    private var fromDateString: String? = null
    private var toDateString: String? = null
    private var TAG: String = javaClass.simpleName
    var waterLevelPerDay: HashMap<String, Track> = HashMap()
    private var adapterVitaminHome: VitaminHomeAdapter? = null
    /**
     * Locale.ENGLISH keeps the "yyyy-MM-dd" output in ASCII digits whatever the device locale.
     * This one SimpleDateFormat is shared, so it must be used from one thread at a time.
     */
    private var defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    var currentDayWaterAmountDouble: Double = 0.0
    var strConsumed: String = "0.0L"
    var currentDayWaterAmount: Int = 0
    private var currentDate: LocalDate? = null
    private var defaultDateTimeFormatter: DateTimeFormatter? = null
    private var mondate: String? = null
    private var tuedate: String? = null
    private var weddate: String? = null
    private var thrusdate: String? = null
    private var fridate: String? = null
    private var satdate: String? = null
    private var sundate: String? = null

}
