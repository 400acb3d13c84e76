/*
 * Shows the five workout-category images and, when one is tapped, builds a JSON search request and
 * opens TrainAllWorkoutFragment with it. After the view exists, loadAllWorkOuts fills the image
 * list, hands it to AllWorkOutListAdapter and supplies the tap callback, while iniView wires the
 * filter icon to AllWorkoutSearch. The callback sets the chosen session type on a long-lived
 * search model and maps every model flag into the shared jsonrequest object. It then adds paging
 * and user fields read from SharedPreference and passes the serialized request in the fragment
 * arguments under SEARCH_JSON.
 */
package com.calvedex.transform.ui.allworkout

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.databinding.FragmentAllWorkoutListBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.trainAllWorkout.TrainAllWorkoutFragment
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import org.json.JSONObject

class AllWorkoutList : Fragment(R.layout.fragment_all_workout_list) {
    private lateinit var binding: FragmentAllWorkoutListBinding
    /**
     * Reused for every tap, so a key put only conditionally, such as Duration, EquipmentRequired
     * or Area_All, stays in later requests until another tap overwrites it.
     */
    private var jsonrequest = JSONObject()
    /**
     * Kept for the fragment's life; the tap callback changes only its session-type flags, and
     * every other flag is read as set here.
     */
    private var allWorkoutSearchModel = AllWorkoutSearchModel(
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        true,
        false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_all_workout_list, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun iniView() {
        // The filter icon opens AllWorkoutSearch on top of this list.
        binding.imgFilter.setOnClickListener {
            (activity as MainActivity).loadFragment(AllWorkoutSearch(),true)
        }
    }

    companion object {
        fun newInstance(): AllWorkoutList {
            return AllWorkoutList()
        }
    }

    /**
     * Runs after onCreateView, so binding is set before loadAllWorkOuts attaches the adapter to
     * rvListAllWorkouts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadAllWorkOuts()
        iniView()
    }

    /**
     * The order must match the adapter's position mapping: the weights, hit, pilates, yoga and
     * allworkout images map to weight, hiit, pilates, yoga and All.
     */
    val imageList: ArrayList<Drawable> = arrayListOf()
    fun loadAllWorkOuts() {
        // The list is a field, so when the view is rebuilt for the same fragment instance, the
        // images are not added a second time.
        if (imageList.size == 0) {
            val applicationContext = context!!.applicationContext
            val drawable1 = applicationContext.getDrawable(R.drawable.weights)
            val drawable2 = applicationContext.getDrawable(R.drawable.hit)
            val drawable3 = applicationContext.getDrawable(R.drawable.pilates)
            val drawable4 = applicationContext.getDrawable(R.drawable.yoga)
            val drawable5 = applicationContext.getDrawable(R.drawable.allworkout)
            imageList.add(drawable1!!)
            imageList.add(drawable2!!)
            imageList.add(drawable3!!)
            imageList.add(drawable4!!)
            imageList.add(drawable5!!)
        }

        // A new adapter is made on each call, but the model and jsonrequest fields its callback
        // uses carry state between taps.
        val adapter = AllWorkOutListAdapter(requireContext() ){ workoutType ->
            Log.i("WORKOUTSSSS", "loadAllWorkOuts: $workoutType")
            // The model is kept between taps, so each type tap clears the other types.
            // "All" clears them all.
            when (workoutType) {
                "All" -> {
                    allWorkoutSearchModel.allWorkout = true
                    allWorkoutSearchModel.weights = false
                    allWorkoutSearchModel.hiit = false
                    allWorkoutSearchModel.pilates = false
                    allWorkoutSearchModel.cardio = false
                    allWorkoutSearchModel.yoga = false
                }
                "weight" -> {
                    allWorkoutSearchModel.weights = true
                    allWorkoutSearchModel.hiit = false
                    allWorkoutSearchModel.pilates = false
                    allWorkoutSearchModel.yoga = false
                    allWorkoutSearchModel.allWorkout = false
                }
                "hiit" -> {
                    allWorkoutSearchModel.hiit = true
                    allWorkoutSearchModel.weights = false
                    allWorkoutSearchModel.pilates = false
                    allWorkoutSearchModel.yoga = false
                    allWorkoutSearchModel.allWorkout = false
                }
                "pilates" -> {
                    allWorkoutSearchModel.pilates = true
                    allWorkoutSearchModel.weights = false
                    allWorkoutSearchModel.hiit = false
                    allWorkoutSearchModel.yoga = false
                    allWorkoutSearchModel.allWorkout = false
                }
                "yoga" -> {
                    allWorkoutSearchModel.yoga = true
                    allWorkoutSearchModel.weights = false
                    allWorkoutSearchModel.hiit = false
                    allWorkoutSearchModel.pilates = false
                    allWorkoutSearchModel.allWorkout = false
                }
                "dayChallenge" -> {
                    allWorkoutSearchModel.allWorkout = true
                    allWorkoutSearchModel.weights = false
                    allWorkoutSearchModel.hiit = false
                    allWorkoutSearchModel.pilates = false
                    allWorkoutSearchModel.cardio = false
                    allWorkoutSearchModel.yoga = false
                }
            }


            if (allWorkoutSearchModel.homeWorkout) {
                jsonrequest.put("EquipmentRequired", false)
            }
            // If both homeWorkout and gymWorkout are set, this later put wins and
            // EquipmentRequired is true. With neither set, the key keeps whatever an earlier tap
            // left, or stays absent.
            if (allWorkoutSearchModel.gymWorkout) {
                jsonrequest.put("EquipmentRequired", true)
            }
            if (allWorkoutSearchModel.lessThan30Min) {
                jsonrequest.put("Duration", 30)
            }
            // Likewise, with both duration flags set, Duration ends at 60, because the second put
            // replaces 30.
            if (allWorkoutSearchModel.thirtyTo60Min) {
                jsonrequest.put("Duration", 60)
            }
            if (allWorkoutSearchModel.isFavourite) {
                jsonrequest.put("IsFavourite", true)
            } else {
                // JSONObject.put with a null value removes the key, so a non-favourite search
                // sends no IsFavourite field at all rather than false.
                jsonrequest.put("IsFavourite", null)
            }
            if (allWorkoutSearchModel.loerBody) {
                jsonrequest.put("Lowerbody", true)
            } else {
                jsonrequest.put("Lowerbody", false)
            }
            if (allWorkoutSearchModel.upperBody) {
                jsonrequest.put("Upperbody", true)
            } else {
                jsonrequest.put("Upperbody", false)
            }
            if (allWorkoutSearchModel.core) {
                jsonrequest.put("Core", true)
            } else {
                jsonrequest.put("Core", false)
            }
            if (allWorkoutSearchModel.fullBody) {
                jsonrequest.put("Fullbody", true)
            } else {
                jsonrequest.put("Fullbody", false)
            }
            // With no focus area chosen, the search widens to all areas: loerBody, upperBody, core
            // and fullBody all false gives all four keys true plus Area_All true, overriding the
            // false values just written.
            if (allWorkoutSearchModel.allFocusArea || (
                        !allWorkoutSearchModel.loerBody &&
                                !allWorkoutSearchModel.upperBody &&
                                !allWorkoutSearchModel.core &&
                                !allWorkoutSearchModel.fullBody &&
                                !allWorkoutSearchModel.allFocusArea)
            ) {
                jsonrequest.put("Lowerbody", true)
                jsonrequest.put("Upperbody", true)
                jsonrequest.put("Core", true)
                jsonrequest.put("Fullbody", true)
                jsonrequest.put("Area_All", true)
            }
            // SessionType_Cardio is false in every request, since both places that write it write
            // false.
            jsonrequest.put("SessionType_Cardio", false)
            if (allWorkoutSearchModel.weights) {
                jsonrequest.put("SessionType_Weights", true)
            } else {
                jsonrequest.put("SessionType_Weights", false)
            }
            if (allWorkoutSearchModel.hiit) {
                jsonrequest.put("SessionType_HIIT", true)
            } else {
                jsonrequest.put("SessionType_HIIT", false)
            }
            // Pilates and yoga are sent false whenever homeEquipment is set, even if that type was
            // tapped.
            if (allWorkoutSearchModel.pilates&&!allWorkoutSearchModel.homeEquipment) {
                jsonrequest.put("SessionType_Pilates", true)
            } else {
                jsonrequest.put("SessionType_Pilates", false)
            }
            if (allWorkoutSearchModel.yoga && !allWorkoutSearchModel.homeEquipment) {
                jsonrequest.put("SessionType_Yoga", true)
            } else {
                jsonrequest.put("SessionType_Yoga", false)
            }

            // Tapping All with homeEquipment false turns on Yoga, Pilates, HIIT and Weights and
            // leaves SessionType_All false. Tapping hiit instead skips this block, so only
            // SessionType_HIIT is true. With homeEquipment set, this block never runs.
            if (!allWorkoutSearchModel.homeEquipment&&(allWorkoutSearchModel.allWorkout || (!allWorkoutSearchModel.weights &&
                        !allWorkoutSearchModel.hiit &&
                        !allWorkoutSearchModel.pilates &&
                        !allWorkoutSearchModel.yoga &&
                        !allWorkoutSearchModel.allWorkout)
                    )
            ) {
                jsonrequest.put("SessionType_All", false)
                jsonrequest.put("SessionType_Cardio", false)
                jsonrequest.put("SessionType_Yoga", true)
                jsonrequest.put("SessionType_Pilates", true)
                jsonrequest.put("SessionType_HIIT", true)
                jsonrequest.put("SessionType_Weights", true)
            }
            jsonrequest.put("OnlySquad", true)
            jsonrequest.put("OnlyAbbbcOnline", false)
            // Every request asks for the first page, index 0, of 20 results.
            jsonrequest.put("PageSize", 20)
            jsonrequest.put("PageIndex", 0)
            val sharedPreference =
                SharedPreference(requireContext())
            jsonrequest.put("Key", Util.KEY)
            // Empty strings are sent when no user id or session id has been stored.
            jsonrequest.put("UserId", sharedPreference.read("USERID", ""))
            jsonrequest.put("UserSessionID", sharedPreference.read("USERSESSIONID", ""))
            // Keep the key and session id out of the log
            val loggedRequest = JSONObject(jsonrequest.toString())
            loggedRequest.remove("Key")
            loggedRequest.remove("UserSessionID")
            Log.e("print json request--", loggedRequest.toString())
            val bund = Bundle()
            val fragment = TrainAllWorkoutFragment()
            // The full request, including Key and UserSessionID, goes to TrainAllWorkoutFragment
            // as a string under SEARCH_JSON.
            bund.putString("SEARCH_JSON",jsonrequest.toString())
            fragment.arguments =bund
            (activity as MainActivity).loadFragment(fragment, true)

        }
        // setWorkOut runs right after, in the same call, so the adapter has its list before the
        // RecyclerView next lays out and asks for the item count.
        binding.rvListAllWorkouts.adapter = adapter
        adapter.setWorkOut(imageList)
    }
}
