/*
 * Shows the current year's vitamin tasks grouped per vitamin in a list, lets the user toggle tasks
 * and then save or discard the toggles, and caches each server response as JSON in a local
 * database. On setup, the Jan 1 to Dec 31 range of the current year is built and passed to
 * loadVitaminTaskFor, which reads the cache or asks the view model. The view model answers through
 * this fragment's listener callbacks. Pending toggles live only in taskIdToStatusHashMap, and
 * whether it is empty decides if the save/cancel bar shows and if navigating away first asks to
 * save. After a successful save, the in-memory model is patched, rewritten to the cache, redrawn,
 * and then fetched again to refresh the cache.
 */
package com.calvedex.transform.ui.goals

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.VitaminTask
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.databinding.WeeklyVitaminGoalsFragmentBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.goal_section.WaterVitaminHomeFragment
import com.calvedex.transform.util.AlertDialogCustom
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter

/**
 * Acts both as the view model's result listener (VitaminTaskListener) and as the adapter's click
 * listener (OnWeeklyItemInteraction).
 */
class WeeklyVitaminGoalsFragment : Fragment() , VitaminTaskListener, OnWeeklyItemInteraction {

    companion object {
        fun newInstance() = WeeklyVitaminGoalsFragment()
        /**
         * refreshContent is later negated into searchInDBFirst, so true skips the cache and
         * fetches from the server, while the no-arg variant keeps false and reads the cache first.
         */
        fun newInstance(refreshContent: Boolean): WeeklyVitaminGoalsFragment {
            val fragment = WeeklyVitaminGoalsFragment()
            fragment.refreshContent = refreshContent
            return fragment
        }
    }
    private var refreshContent: Boolean = false
    /**
     * Last loaded model and the only source for adapterData; it stays null until a load succeeds
     * and is patched in place after a save.
     */
    private var vitaminResponse: GetVitaminTasksModel? = null
    internal lateinit var viewModel: WeeklyVitaminGoalsViewModel
    internal lateinit var binding: WeeklyVitaminGoalsFragmentBinding
    internal lateinit var defaultDateTimeFormatter: DateTimeFormatter
    private lateinit var weeklyVitaminAdapter: WeeklyVitaminsAdapter
    /**
     * Emptied and refilled by parseVitaminToHashMap, then handed to the adapter with setData.
     */
    private val adapterData = ArrayList<WeeklyVitaminsAdapter.WeeklyVitaminAdapterModel>()
    private var updateSomethingInThisFragment: Boolean = false
    /**
     * Set in onActivityCreated to yyyy-MM-dd strings for the current year's first and last day;
     * used as the fetch range, as the cache key, and passed on to VitaminGoalsFragment.
     */
    private lateinit var formattedStartDate: String
    private lateinit var formattedEndDate: String

    /**
     * Unsaved edits keyed by task id, holding the isDone value the adapter reported; an empty map
     * means nothing is pending.
     */
    internal val taskIdToStatusHashMap = HashMap<Int, Boolean>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.weekly_vitamin_goals_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(WeeklyVitaminGoalsViewModel::class.java)
        // ThreeTenABP must be initialized before LocalDate.now() and the formatter are used below.
        AndroidThreeTen.init(requireContext().applicationContext)
        defaultDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // setOnClickListener marks the view clickable even with a null listener, so the progress
        // overlay swallows taps meant for views underneath while it is visible.
        binding.progressBarContainer.setOnClickListener(null)

        // With pending edits, a dialog appears. Done saves with extra "PREVIOUS_PAGE", and
        // onVitaminTaskUpdateSuccess clicks this button again once the map is cleared, so that
        // second click navigates. Cancel clears the edits and clicks again for the same reason.
        binding.imgBackWeeklyVitaminGoals.setOnClickListener {
            if(taskIdToStatusHashMap.isNotEmpty()) {
                val alertDialog = AlertDialogCustom(activity)
                alertDialog.ShowDialog(
                    "Save Changes", "Your changes will be lost if you don't save them",
                    true
                )
                alertDialog.setAlertAction(object : AlertDialogCustom.AlertResponse {
                    override fun onDone(title: String) {
                        // this@WeeklyVitaminGoalsFragment is needed because a bare this here would
                        // be the AlertResponse object.
                        viewModel.updateVitaminTask("PREVIOUS_PAGE", taskIdToStatusHashMap, requireContext(), this@WeeklyVitaminGoalsFragment)
                    }

                    override fun onCancel(title: String) {
                        taskIdToStatusHashMap.clear()
                        binding.imgBackWeeklyVitaminGoals.performClick()
                    }
                })
            }else{
                (activity as MainActivity).loadFragment(WaterVitaminHomeFragment.newInstance(), true)
            }
        }

        weeklyVitaminAdapter = WeeklyVitaminsAdapter()
        weeklyVitaminAdapter.setListener(this)
        binding.weeklyVitaminRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.weeklyVitaminRecycler.adapter = weeklyVitaminAdapter

        // For a current year Y, this gives Y-01-01 and Y-12-31, since Month.DECEMBER.maxLength()
        // is 31.
        val curDate = LocalDate.now()
        val fromDate = LocalDate.of(curDate.year, Month.JANUARY.value, 1)
        val endDate = LocalDate.of(curDate.year, Month.DECEMBER.value, Month.DECEMBER.maxLength())
        formattedStartDate = defaultDateTimeFormatter.format(fromDate)
        formattedEndDate = defaultDateTimeFormatter.format(endDate)

        // Sends every pending toggle in one update; the result arrives in
        // onVitaminTaskUpdateSuccess or onUpdateTaskFailure.
        binding.rlSave.setOnClickListener {
            viewModel.updateVitaminTask("", taskIdToStatusHashMap, requireContext(), this)
        }

        // vitaminResponse is untouched by toggles, so rebuilding adapterData from it and redrawing
        // returns every cell to its last loaded state.
        binding.rlCancel.setOnClickListener {
            binding.rlSaveCancelOption.visibility = View.GONE
            taskIdToStatusHashMap.clear()
            parseVitaminToHashMap()
            weeklyVitaminAdapter.setData(adapterData)
            weeklyVitaminAdapter.notifyDataSetChanged()
        }
        // refreshContent true forces a server fetch; false tries the cache first.
        loadVitaminTaskFor(formattedStartDate, formattedEndDate, !refreshContent)
    }

    /**
     * Without pending edits, this opens the vitamin's goal screen directly. Otherwise Done saves
     * with the vitamin id as extra, and after the save clears the map this method runs again and
     * takes the direct path. Cancel opens the screen without saving.
     */
    override fun onVitaminHeaderClicked(vitaminId: Int) {
        if(taskIdToStatusHashMap.isEmpty()) {
            (requireActivity() as MainActivity).loadFragment(
                VitaminGoalsFragment.newInstance(
                    vitaminResponse, vitaminId, formattedStartDate, formattedEndDate
                ), true
            )
        }else{
            val alertDialog = AlertDialogCustom(activity)
            alertDialog.ShowDialog("Save Changes", "Your changes will be lost if you don't save them",
                true)
            alertDialog.setAlertAction(object : AlertDialogCustom.AlertResponse {
                override fun onDone(title: String) {
                    viewModel.updateVitaminTask(vitaminId.toString(), taskIdToStatusHashMap, requireContext(), this@WeeklyVitaminGoalsFragment)
                }

                override fun onCancel(title: String) {
                    (requireActivity() as MainActivity).loadFragment(
                        VitaminGoalsFragment.newInstance(
                            vitaminResponse, vitaminId, formattedStartDate, formattedEndDate
                        ), true
                    )
                }
            })
        }
    }

    /**
     * Cells without a task report a null id or status and are ignored. Clicking a task once
     * records it, and clicking it again removes it. For example, task 7 clicked with isDone true
     * gives {7=true} and shows the bar, and a second click empties the map and hides the bar.
     */
    override fun onDateClicked(date: String, vitaminId: Int, taskId: Int?, isDone: Boolean?) {
        if(taskId == null || isDone == null) return

        if(taskIdToStatusHashMap.containsKey(taskId)){
            taskIdToStatusHashMap.remove(taskId)
        }else{
            taskIdToStatusHashMap[taskId] = isDone
        }
        if(taskIdToStatusHashMap.isEmpty()){
            binding.rlSaveCancelOption.visibility = View.GONE
        }else{
            binding.rlSaveCancelOption.visibility = View.VISIBLE
        }
    }

    /**
     * Returns right after clearing when there is no response or vitamin list, leaving the list
     * empty. Only the first individual task of each entry is read. A missing id becomes -1, a
     * missing status becomes false, and the key is the date part before 'T' (yyyy-MM-ddThh:mm:ss
     * becomes yyyy-MM-dd). Entries with no date all share the key "unknown" and overwrite one
     * another.
     */
    private fun parseVitaminToHashMap() {
        adapterData.clear()
        for(vitaminList in vitaminResponse?.vitaminLists ?: return){
            val dateToVitaminTaskMap = HashMap<String, WeeklyVitaminsAdapter.WeeklyVitaminAdapterModel.WeeklyVitaminData>()
            vitaminList.vitaminTaskList?.forEach {
                val vitaminTaskId = it.individualTasks?.firstOrNull()?.vitaminTaskId ?: -1
                val isTaskDone = it.individualTasks?.firstOrNull()?.isTaskDone ?: false
                val data = WeeklyVitaminsAdapter.WeeklyVitaminAdapterModel.WeeklyVitaminData(vitaminTaskId, isTaskDone)
                dateToVitaminTaskMap[it.individualTasks?.firstOrNull()?.taskDate?.substringBefore('T') ?: "unknown"] = data
            }
            // The date map is built before this check, but a vitamin without a name is dropped
            // from the list.
            val vitaminName = vitaminList.vitaminName ?: continue
            val vitaminId = vitaminList.userVitaminId ?: -1
            adapterData.add(WeeklyVitaminsAdapter.WeeklyVitaminAdapterModel(vitaminId, vitaminName, dateToVitaminTaskMap))
        }
    }

    override fun onStarted() {
        binding.progressBarContainer.visibility = View.VISIBLE
    }

    /**
     * The cache is written in the background while the list is redrawn at once from the same
     * model.
     */
    override fun onGetVitaminTaskSuccess(vitaminTasksModel: GetVitaminTasksModel,
                                         fromDateString: String, toDateString: String) {
        binding.progressBarContainer.visibility = View.GONE

        if(vitaminTasksModel.success){
            //save into local db
            Coroutines.io {
                val fromDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
                val endDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)
                val db = DBHelper.initialize(requireContext().applicationContext).openDB()

                // The row is stored as (fromYear, endYear, fromMonth, endMonth), while the lookup
                // in loadVitaminTaskFor takes months first and then years. For the default range
                // both describe (Y, Y, 1, 12).
                db.waterAndVitaminDao().insertAllVitaminTasks(*arrayOf(VitaminTask(fromDate.year, endDate.year, fromDate.monthValue, endDate.monthValue, Gson().toJson(vitaminTasksModel))))
                DBHelper.closeDB(db)
            }
            //end save into local db
            vitaminResponse = vitaminTasksModel
            parseVitaminToHashMap()

            weeklyVitaminAdapter.setData(adapterData)
            weeklyVitaminAdapter.notifyDataSetChanged()
        }else{
            Log.i(javaClass.simpleName, "${vitaminTasksModel.errorMessage} ........ ${vitaminTasksModel.errorMessage}")
        }
    }

    /**
     * Only the overlay is hidden, and the list keeps whatever it showed before.
     */
    override fun onGetVitaminTaskFailure(errorString: String) {
        binding.progressBarContainer.visibility = View.GONE
    }

    /**
     * On success, each saved edit is copied into the first individual task of the matching entry,
     * so the cache and the list match the saved state without waiting for a fetch.
     */
    override fun onVitaminTaskUpdateSuccess(extra: String, basicResponseModel: BasicResponseModel) {
        val isSuccess = basicResponseModel.success == true
        if(isSuccess){
            updateSomethingInThisFragment = true

            vitaminResponse?.vitaminLists?.forEach {
                it.vitaminTaskList?.forEach { vitaminTask ->
                    val taskId = vitaminTask.individualTasks?.firstOrNull()?.vitaminTaskId
                    if(taskId != null && taskIdToStatusHashMap.containsKey(taskId)){
                        // The !! relies on the containsKey check just above.
                        vitaminTask.individualTasks?.firstOrNull()?.isTaskDone = taskIdToStatusHashMap[taskId]!!
                        Log.d(javaClass.simpleName, "taskId =$taskId, isTaskDone = ${taskIdToStatusHashMap[taskId]}")
                    }
                }

            }
            //update local DB
            Thread{
                // The database write runs on a plain thread, and the UI work then hops back
                // through the activity. With no activity attached, none of the UI steps run, and
                // the pending edits are not cleared.
                val fromDate = LocalDate.parse(formattedStartDate, defaultDateTimeFormatter)
                val endDate = LocalDate.parse(formattedEndDate, defaultDateTimeFormatter)
                val db = DBHelper.initialize(requireContext().applicationContext).openDB()

                db.waterAndVitaminDao().insertAllVitaminTasks(
                    *arrayOf(
                        VitaminTask(
                            fromDate.year, endDate.year, fromDate.monthValue, endDate.monthValue,
                            Gson().toJson(vitaminResponse)
                        )
                    )
                )
                DBHelper.closeDB(db)
                activity?.runOnUiThread {
                    //end update local DB
                    parseVitaminToHashMap()

                    weeklyVitaminAdapter.setData(adapterData)
                    weeklyVitaminAdapter.notifyDataSetChanged()
                    // Clearing must come before the navigation branch below, because the back
                    // button and onVitaminHeaderClicked only navigate directly when the map is
                    // empty.
                    taskIdToStatusHashMap.clear()
                    binding.rlSaveCancelOption.visibility = View.GONE
                    activity?.let {
                        Snackbar(it, Util.successfully_saved, binding.viewRoot)
                    }

                    // Fetches again through a separate listener, which only overwrites the cache
                    // and never redraws this list.
                    updateLocalDBFromServer()
                    binding.progressBarContainer.hide()

                    // Once the save is written and the changes cleared, extra names the follow-up
                    // action: "PREVIOUS_PAGE" goes back, and a numeric string opens that vitamin's
                    // goals. Save passes a non-numeric value, which throws in toInt and is caught, so
                    // the user stays on this screen.
                    if(extra == "PREVIOUS_PAGE"){
                        binding.imgBackWeeklyVitaminGoals.performClick()
                    }else {
                        try {
                            val vitaminId: Int = extra.toInt()
                            // -1 is the id used for a vitamin with no id, so it opens nothing.
                            if(vitaminId != -1) {
                                onVitaminHeaderClicked(vitaminId)
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }
                    }
                }
            }.start()
        }else{
            binding.progressBarContainer.hide()
            //save failed. what to do?
        }
    }

    /**
     * The application context is captured up front so the background write does not call back into
     * this fragment for a context.
     */
    private fun updateLocalDBFromServer() {
        val appContext = requireContext().applicationContext
        viewModel.getVitaminTask(formattedStartDate, formattedEndDate, requireContext(), object:
            VitaminTaskListener {
            override fun onStarted() {
                Log.d(this@WeeklyVitaminGoalsFragment.javaClass.simpleName, "-update local db -- onstarted")

            }

            override fun onGetVitaminTaskSuccess(vitaminTasksModel: GetVitaminTasksModel, fromDateString: String, toDateString: String) {
                if(vitaminTasksModel.success){
                    Log.d(this@WeeklyVitaminGoalsFragment.javaClass.simpleName, "-update local db --get vitamin success")
                    //save into local db
                    Coroutines.io {
                        val fromDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
                        val endDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)
                        val db = DBHelper.initialize(appContext).openDB()

                        db.waterAndVitaminDao().insertAllVitaminTasks(*arrayOf(VitaminTask(fromDate.year, endDate.year, fromDate.monthValue, endDate.monthValue, Gson().toJson(vitaminTasksModel))))
                        DBHelper.closeDB(db)
                        Log.d(this@WeeklyVitaminGoalsFragment.javaClass.simpleName, "-update local db --get vitamin success ---coroutine.io ")
                    }
                    //end save into local db

                }else{
                    Log.d(this@WeeklyVitaminGoalsFragment.javaClass.simpleName, "-update local db --get vitamin success => get vitamin task failed. userFriendlyError => ${vitaminTasksModel.userFriendlyError}, error => ${vitaminTasksModel.errorMessage}")
                }
            }

            override fun onGetVitaminTaskFailure(errorString: String) {
                Log.d(this@WeeklyVitaminGoalsFragment.javaClass.simpleName, "-update local db --get vitamin Task Failure => get vitamin task failed. error => $errorString")

            }

            // Left empty because this listener is only used for a fetch.
            override fun onVitaminTaskUpdateSuccess(extra: String, basicResponseModel: BasicResponseModel) {

            }

            override fun onUpdateTaskFailure(errorString: String) {

            }

        })
    }

    /**
     * Pending edits and the save bar stay as they are, so the user can press save again.
     */
    override fun onUpdateTaskFailure(errorString: String) {
        binding.progressBarContainer.hide()
    }

    /**
     * LocalDate.parse throws on a string that is not yyyy-MM-dd before any check runs. LocalDate
     * only holds months 1 to 12, so in practice the guards reject just years outside four digits.
     * The cache path never calls onStarted, so no overlay shows while it reads.
     */
    private fun loadVitaminTaskFor(fromDateAsString: String, toDateAsString: String, searchInDBFirst: Boolean = true){
        val endDate = LocalDate.parse(toDateAsString, defaultDateTimeFormatter)
        val fromDate = LocalDate.parse(fromDateAsString, defaultDateTimeFormatter)
        if (fromDate.year !in 1000..9999 || fromDate.monthValue !in 1..12) {
            Log.d(javaClass.simpleName, "invalid from date. from year = ${fromDate.year}, month = ${fromDate.monthValue}")
            return
        }
        if (endDate.year !in 1000..9999 || endDate.monthValue !in 1..12) {
            Log.d(javaClass.simpleName, "invalid from date. to year = ${endDate.year}, to month = ${endDate.monthValue}")
            return
        }

        if (!searchInDBFirst) {
            viewModel.getVitaminTask(
                fromDateAsString,
                toDateAsString,
                requireContext(),
                this@WeeklyVitaminGoalsFragment
            )
        }else {
            val appContext = requireContext().applicationContext
            Coroutines.io {
                val db = DBHelper.initialize(appContext).openDB()
                val foundVitaminTask = db.waterAndVitaminDao().getVitaminTasksFor(
                    fromDate.monthValue, endDate.monthValue,
                    fromDate.year, endDate.year
                )
                DBHelper.closeDB(db)

                activity?.runOnUiThread {
                    // The callback can arrive after the fragment was removed, and requireContext
                    // below would then throw.
                    if (!isAdded) return@runOnUiThread
                    if (foundVitaminTask != null) {
                        val vitaminResponseFromServer =
                            Gson().fromJson(foundVitaminTask.data, GetVitaminTasksModel::class.java)
                        // A cached row whose JSON has no vitamin list is treated like a cache miss
                        // and falls through to the server fetch.
                        if (vitaminResponseFromServer?.vitaminLists != null) {
                            vitaminResponse = vitaminResponseFromServer

                            parseVitaminToHashMap()

                            weeklyVitaminAdapter.setData(adapterData)
                            weeklyVitaminAdapter.notifyDataSetChanged()
                            return@runOnUiThread
                        }
                    }
                    //load from server
                    viewModel.getVitaminTask(
                        fromDateAsString,
                        toDateAsString,
                        requireContext(),
                        this@WeeklyVitaminGoalsFragment
                    )
                }
            }
        }
    }
}
