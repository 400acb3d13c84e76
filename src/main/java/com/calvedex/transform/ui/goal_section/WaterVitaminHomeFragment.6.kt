package com.calvedex.transform.ui.goal_section

import android.view.View
import androidx.fragment.app.Fragment
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.CustomVitaminHomeModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.VitaminLists
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBinding
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Listener for vitamin tasks, task status, user vitamins and water tracking calls; binding and
 * adapterVitaminHome must be set before any callback arrives.
 */
class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner , AddUpdateUserVitaminListner , GetWaterLevelListner , AddUpdateWaterTrackListner , DeleteUserVitaminListener {

    private lateinit var binding: FragmentWaterVitaminHomeBinding
    private lateinit var adapterVitaminHome: VitaminHomeAdapter

    private var defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Turns the flat vitamin list into two-per-row models, marking each vitamin checked only when
     * today's first task is done.
     */
    private fun setResponseForVitamin(getVitaminTasksModel: GetVitaminTasksModel) {
        if (getVitaminTasksModel.vitaminLists != null && getVitaminTasksModel.vitaminLists!!.size > 0) {
            var arrVitaminData = ArrayList<CustomVitaminHomeModel>()
            // Today is taken once per response in the device's default time zone, and both
            // vitamins in each row are compared against it.
            var calendar = Calendar.getInstance()
            var taskDate = defaultSimpleDateFormat.format(calendar.time)

            // Each row pairs two vitamins; a missing second one becomes a placeholder entry
            for (i in 0..getVitaminTasksModel.vitaminLists!!.size - 1 step 2) {
                var vitaminHo = CustomVitaminHomeModel()
                vitaminHo.vitaminFirst = getVitaminTasksModel.vitaminLists!![i]
                if (getVitaminTasksModel.vitaminLists!![i].vitaminTaskList != null) {
                    if (getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!!.size > 0) {
                        for (k in 0..getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!!.size - 1) {
                            // Task dates carry a time of day; reformatting to yyyy-MM-dd makes the
                            // comparison by calendar day only.
                            var taskDateGetFirst = defaultSimpleDateFormat.format(
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                    getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].taskDate
                                )
                            )
                            // Every entry dated today is applied in order, so the last match wins.
                            // If none match, showButtonChecked keeps whatever value the model
                            // already had.
                            if (taskDateGetFirst == taskDate) {
                                if (getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].individualTasks != null &&
                                    getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].individualTasks!!.size > 0
                                ) {
                                    // Only the first individual task of today's entry sets the id
                                    // and the checked state.
                                    vitaminHo.vitaminFirst!!.taskId =
                                        getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].individualTasks!![0].vitaminTaskId
                                    if (getVitaminTasksModel.vitaminLists!![i].vitaminTaskList!![k].individualTasks!![0].isTaskDone == true) {
                                        vitaminHo.vitaminFirst!!.showButtonChecked = true
                                    } else {
                                        vitaminHo.vitaminFirst!!.showButtonChecked = false
                                    }
                                } else {
                                    vitaminHo.vitaminFirst!!.showButtonChecked = false
                                }
                            }
                        }
                    } else {
                        vitaminHo.vitaminFirst!!.showButtonChecked = false
                    }
                } else {
                    vitaminHo.vitaminFirst!!.showButtonChecked = false
                }
                // size - 2 >= i means i + 1 is a valid index, and && skips the [i + 1] read
                // otherwise. With 5 vitamins, i = 4 gives 3 >= 4, so that row gets the
                // placeholder.
                if (getVitaminTasksModel.vitaminLists!!.size - 2 >= i && getVitaminTasksModel.vitaminLists!![i + 1] != null) {

                    vitaminHo.vitaminSecond = getVitaminTasksModel.vitaminLists!![i + 1]

                    if (getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList != null) {
                        if (getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!!.size > 0) {
                            for (k in 0..getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!!.size - 1) {
                                var taskDateGetSecond = defaultSimpleDateFormat.format(
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                        getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].taskDate
                                    )
                                )
                                if (taskDateGetSecond == taskDate) {
                                    if (getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].individualTasks != null &&
                                        getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].individualTasks!!.size > 0
                                    ) {
                                        vitaminHo.vitaminSecond!!.taskId =
                                            getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].individualTasks!![0].vitaminTaskId
                                        if (getVitaminTasksModel.vitaminLists!![i + 1].vitaminTaskList!![k].individualTasks!![0].isTaskDone == true) {
                                            vitaminHo.vitaminSecond!!.showButtonChecked = true
                                        } else {
                                            vitaminHo.vitaminSecond!!.showButtonChecked = false
                                        }
                                    } else {
                                        vitaminHo.vitaminSecond!!.showButtonChecked = false
                                    }
                                }

                            }
                        } else {
                            vitaminHo.vitaminSecond!!.showButtonChecked = false
                        }
                    } else {
                        vitaminHo.vitaminSecond!!.showButtonChecked = false
                    }
                } else {
                    vitaminHo.vitaminSecond = VitaminLists(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null, true, false, 0
                    )
                }
                arrVitaminData.add(vitaminHo)
            }
            loadAdapter(arrVitaminData)
            // An even count fills every row, so the outer add button is shown. An odd count leaves
            // the last row holding the placeholder, so the button is hidden; 4 vitamins show it, 5
            // hide it.
            if (getVitaminTasksModel.vitaminLists!!.size % 2 == 0) {
                binding.imgVitaminAddOut.visibility = View.VISIBLE
            } else {
                binding.imgVitaminAddOut.visibility = View.GONE
            }

        } else {
            // On a null or empty list the adapter is not reloaded, so rows from an earlier
            // response stay on screen.
            binding.imgVitaminAddOut.visibility = View.VISIBLE
        }

    }


    override fun onGetVitaminTasksError(message: String) {
        binding.progressBarContainer.hide()
    }

    private fun loadAdapter(arrVitaminData: List<CustomVitaminHomeModel>) {
        adapterVitaminHome.vitaminList = arrVitaminData
    }

    override fun onUpdateTaskStatusStarted() {
        binding.progressBarContainer.show()

    }

    override fun onUpdateTaskStatusSuccess(response: BasicResponseModel?) {
        binding.progressBarContainer.hide()
        if (response != null) {
            // success is force-unwrapped, so a non-null response must carry it.
            if (response.success!!) {
                // The snackbar is skipped when the fragment has no activity, but the refresh still
                // starts.
                activity?.let {
                    Snackbar(it, Util.successfully_saved, binding.rlCordinate)
                }
                // Follow-up work runs off the main thread
                Thread {
                    refreshAfterUpdate(this)
                }.start()
            }
        }

    }

}
