/*
 * Runs a workout search filter screen: every tap flips a flag in one AllWorkoutSearchModel and
 * swaps the matching check image, while a background call caches the exercise equipment list in
 * shared preferences. On start the last saved model is restored and painted, and only then are the
 * click listeners attached. The Go button turns the model into a JSON request, plus equipment ids
 * looked up in the cached list when home equipment is chosen. It then saves the model for the next
 * visit and opens TrainAllWorkoutFragment with both in its arguments. The Clear button resets the
 * model and repaints it through the same painting routine used at start.
 */
package com.calvedex.transform.ui.allworkout

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.Equipment
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.GetAllExerciseEquipmentsModel
import com.calvedex.transform.databinding.AllWorkoutSearchFragmentBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.trainAllWorkout.TrainAllWorkoutFragment
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as its own GetAllExerciseEquipmentListener, so the view model reports the equipment call's
 * start, success and failure back to this fragment, which updates the spinner, the cache and a
 * Snackbar.
 */
class AllWorkoutSearch : Fragment() , GetAllExerciseEquipmentListener {

    companion object {
        fun newInstance() = AllWorkoutSearch()
    }
    private lateinit var viewModel: AllWorkoutSearchViewModel
    private lateinit var binding:AllWorkoutSearchFragmentBinding
    private lateinit var sharedPreference:SharedPreference
    /**
     * Defaults used when no saved search exists; the 22 positional flags follow the order of
     * AllWorkoutSearchModel's constructor, and setPreviouslySearchedOptions may replace the whole
     * object before anything is painted.
     */
    private var allWorkoutSearchModel = AllWorkoutSearchModel(true, false, false, false, false, false, false, false,
        true, false, false, false, false, false, false, true, false, false, false, false, true, false)
    private var hashRequest=HashMap<String,Any>()
    /**
     * Created once per fragment instance: fundefaultSelection seeds its fixed fields and each Go
     * tap writes onto the same object, so a key a later tap does not write keeps the value from an
     * earlier one.
     */
    private var jsonrequest = JSONObject()
    /**
     * Filled by storeAllView with every check image, so clearAllselection can uncheck them all in
     * one loop.
     */
    private var arrAllView= java.util.ArrayList<ImageView>()
    private var TAG="AllWorkouSearch"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.all_workout_search_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The field must be set before the API call starts, because
        // onGetAllExerciseEquipmentStarted reads it straight away.
        sharedPreference= SharedPreference(requireContext())
        viewModel = ViewModelProvider(this).get(AllWorkoutSearchViewModel::class.java)
        // Passing this fragment as the listener routes the three callbacks below; the result only
        // fills the preference cache that the Go handler reads later.
        viewModel.getAllExerciseEquipmentsApiCall(requireContext(),this)
        initView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onGetAllExerciseEquipmentStarted() {
        // The spinner appears only when nothing has been cached yet; with a cached list the screen
        // stays usable while the list is fetched again.
        if(sharedPreference.read("ALL_EXERCISE_EQUIPMENTS","")==""){
            binding.progressBarContainer.show()
        }
    }

    override fun onGetAllExerciseEquipmentSuccess(getAllExerciseEquipmentsModel: GetAllExerciseEquipmentsModel) {
        binding.progressBarContainer.hide()
        // Overwrites the cache with the latest list; the Go handler parses this same JSON back
        // into GetAllExerciseEquipmentsModel to map equipment names to ids.
        sharedPreference.write("ALL_EXERCISE_EQUIPMENTS","",Gson().toJson(getAllExerciseEquipmentsModel))
        Log.i(javaClass.simpleName,Gson().toJson(getAllExerciseEquipmentsModel))
    }

    override fun onGetAllExerciseEquipmentError(message: String) {
        binding.progressBarContainer.hide()
        // Shown only while the fragment is attached to an activity; the cached list, if any, stays
        // as it was.
        activity?.let { Snackbar(it,message,binding.rlRoot) }
    }

    private fun initView(){
        // Order matters: the saved model must be loaded before storeAllView and
        // fundefaultSelection, and fundefaultSelection runs before any listener below is set, so
        // the performClick calls it reaches through the UI helpers fire no handler on first
        // display.
        setPreviouslySearchedOptions()
        storeAllView()
        fundefaultSelection()
        binding.llBack.setOnClickListener {
            // The back button opens AllWorkoutList through MainActivity; the activity cast throws
            // if this fragment is hosted anywhere else.
            val allWorkoutList = AllWorkoutList()
            (activity as MainActivity).loadFragment(allWorkoutList,true)
        }

        // Home workout, gym workout and home equipment act as a group where selecting one unchecks
        // the other two, but tapping the selected one unchecks it and leaves all three off.
        binding.rlHomeWorkout.setOnClickListener {
            if(!allWorkoutSearchModel.homeWorkout){
                binding.imgHomeWorkout.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.homeWorkout=true
                binding.llHomeEquipmentOptions.hide()

                binding.imgGymWorkout.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.gymWorkout=false

                binding.imgHomeEquipment.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.homeEquipment=false
            }
            else{
                binding.imgHomeWorkout.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.homeWorkout=false
            }
            // Runs after either branch, so even deselecting home workout re-enables Pilates, Yoga
            // and All and shows the focus area again; its rlAll click toggles the All workout type
            // each time.
            uiTransformationReversalOnHomeEquipmentDeselected()
        }

        binding.rlGymWorkout.setOnClickListener {
            if(!allWorkoutSearchModel.gymWorkout){
                binding.imgGymWorkout.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.gymWorkout=true
                binding.llHomeEquipmentOptions.hide()

                binding.imgHomeWorkout.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.homeWorkout=false

                binding.imgHomeEquipment.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.homeEquipment=false
            }else{
                binding.imgGymWorkout.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.gymWorkout=false
            }

            uiTransformationReversalOnHomeEquipmentDeselected()
        }

        // Selecting home equipment switches the screen into equipment mode; deselecting restores
        // the normal layout through the same reversal helper used by the other two location
        // options.
        binding.rlHomeEquipment.setOnClickListener {
            if(!allWorkoutSearchModel.homeEquipment){
                binding.imgHomeEquipment.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.homeEquipment=true

                // Called while gymWorkout and homeWorkout still hold their old values; the helper
                // only reads the equipment flags, so the order does not change its outcome.
                uiTransformationOnHomeEquipmentSelected()

                binding.imgGymWorkout.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.gymWorkout=false

                binding.imgHomeWorkout.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.homeWorkout=false
            }
            else{
                binding.imgHomeEquipment.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.homeEquipment=false

                uiTransformationReversalOnHomeEquipmentDeselected()
            }
        }

        // At least one equipment item stays selected: a selected dumbbell is unchecked only if
        // fitball, TRX or booty bands is also on. With kettlebells on, the tap is passed to the
        // kettlebell handler, which clears kettlebells and re-enters this handler with dumbells
        // true; dumbbells are then unchecked only if another item is on, otherwise they stay
        // checked.
        binding.rlDumbells.setOnClickListener {
            if(!allWorkoutSearchModel.dumbells){
                binding.imgDumbells.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.dumbells=true
            }else{
                // Deselecting is only allowed while another equipment option stays selected
                if (allWorkoutSearchModel.kettlebells){
                    binding.rlKettlebells.performClick()
                }else if (allWorkoutSearchModel.bootyBands||allWorkoutSearchModel.tRX ||allWorkoutSearchModel.fitball){
                    binding.imgDumbells.setImageResource(R.drawable.uncheck_pink)
                    allWorkoutSearchModel.dumbells=false
                }

            }
        }

        // Fitball, TRX and booty bands follow the same rule: tapping a selected item unchecks it
        // only when one of the other three is still selected, otherwise nothing changes.
        binding.rlFitball.setOnClickListener {
            if(!allWorkoutSearchModel.fitball){
                binding.imgFitball.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.fitball=true
            }else{
                if (allWorkoutSearchModel.bootyBands||allWorkoutSearchModel.tRX ||allWorkoutSearchModel.dumbells){
                    binding.imgFitball.setImageResource(R.drawable.uncheck_pink)
                    allWorkoutSearchModel.fitball=false
                }
            }
        }

        binding.rlTRX.setOnClickListener {
            if(!allWorkoutSearchModel.tRX){
                binding.imgTRX.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.tRX=true
            }else{
                if (allWorkoutSearchModel.bootyBands||allWorkoutSearchModel.dumbells ||allWorkoutSearchModel.fitball){
                    binding.imgTRX.setImageResource(R.drawable.uncheck_pink)
                    allWorkoutSearchModel.tRX=false
                }
            }
        }
        // Kettlebells are tied to dumbbells. Selecting: dumbells is forced false and the dumbbell
        // handler is clicked, which checks dumbbells, so both end selected. Deselecting: dumbells
        // is forced true and the handler is clicked, which unchecks dumbbells only when fitball,
        // TRX or booty bands is on.
        binding.rlKettlebells.setOnClickListener {
            if(!allWorkoutSearchModel.kettlebells){
                binding.imgKettlebells.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.kettlebells=true
                allWorkoutSearchModel.dumbells=false
                binding.rlDumbells.performClick()
            }else{
                binding.imgKettlebells.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.kettlebells=false
                allWorkoutSearchModel.dumbells=true
                binding.rlDumbells.performClick()
            }
        }
        binding.rlBootyBands.setOnClickListener {
            if(!allWorkoutSearchModel.bootyBands){
                binding.imgBootyBands.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.bootyBands=true
            }else{
                if (allWorkoutSearchModel.dumbells ||allWorkoutSearchModel.tRX ||allWorkoutSearchModel.fitball){
                    binding.imgBootyBands.setImageResource(R.drawable.uncheck_pink)
                    allWorkoutSearchModel.bootyBands=false
                }

            }
        }

        // The two duration options exclude each other when selected, yet either can be tapped off,
        // leaving no duration; the Go handler then writes no Duration key.
        binding.rlLessThan30Min.setOnClickListener {
            if(!allWorkoutSearchModel.lessThan30Min){
                binding.imgLessThan30min.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.lessThan30Min=true

                binding.img30to60min.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.thirtyTo60Min=false
            }else{
                binding.imgLessThan30min.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.lessThan30Min=false
            }
        }

        binding.rl30to60min.setOnClickListener {
            if(!allWorkoutSearchModel.thirtyTo60Min){
                binding.img30to60min.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.thirtyTo60Min=true

                binding.imgLessThan30min.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.lessThan30Min=false
            }else{
                binding.img30to60min.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.thirtyTo60Min=false
            }
        }

        // Weights, HIIT, Pilates and Yoga may be selected together; selecting any of them only
        // clears the All option, never another type.
        binding.rlWeights.setOnClickListener {
            if(!allWorkoutSearchModel.weights){
                clearAllValuedWorkoutType()
                binding.imgWeights.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.weights=true
            }else{
                binding.imgWeights.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.weights=false
            }
        }

        binding.rlHiit.setOnClickListener {
            if(!allWorkoutSearchModel.hiit){
                clearAllValuedWorkoutType()
                binding.imgHiit.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.hiit=true
            }else{
                binding.imgHiit.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.hiit=false
            }
        }

        binding.rlPilates.setOnClickListener {
            if(!allWorkoutSearchModel.pilates){
                clearAllValuedWorkoutType()
                binding.imgPilates.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.pilates=true
            }else{
                binding.imgPilates.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.pilates=false
            }
        }

        binding.rlYoga.setOnClickListener {
            if(!allWorkoutSearchModel.yoga){
                clearAllValuedWorkoutType()
                binding.imgYoga.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.yoga=true
            }else{
                binding.imgYoga.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.yoga=false
            }
        }

        // All cannot be tapped off on its own: tapping it when selected clears every workout type,
        // including All, leaving nothing selected.
        binding.rlAll.setOnClickListener {
            if(!allWorkoutSearchModel.allWorkout){
                clearAllWorkoutType()
                binding.imgAll.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.allWorkout=true
            }else{
                clearAllWorkoutType()
            }
        }

        // Focus areas mirror the workout types: any number of the four may be on, and selecting
        // one clears only the All focus option.
        binding.rlLowerBody.setOnClickListener {
            if(!allWorkoutSearchModel.loerBody){
                clearAllValuedFocusArea()
                binding.imgLowerBody.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.loerBody=true
            }else{
                binding.imgLowerBody.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.loerBody=false
            }
        }

        binding.rlUpperBody.setOnClickListener {
            if(!allWorkoutSearchModel.upperBody){
                clearAllValuedFocusArea()
                binding.imgUpperBody.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.upperBody=true
            }else{
                binding.imgUpperBody.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.upperBody=false
            }
        }

        binding.rlCore.setOnClickListener {
            if(!allWorkoutSearchModel.core){
                clearAllValuedFocusArea()
                binding.imgCore.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.core=true
            }else{
                binding.imgCore.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.core=false
            }
        }
        binding.rlFullBody.setOnClickListener {
            if(!allWorkoutSearchModel.fullBody){
                clearAllValuedFocusArea()
                binding.imgFullBody.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.fullBody=true
            }else{
                binding.imgFullBody.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.fullBody=false
            }
        }

        // As with All workout types, tapping the selected All focus clears every focus area and
        // leaves none selected.
        binding.rlAllFocus.setOnClickListener {
            if(!allWorkoutSearchModel.allFocusArea){
                clearAllFocusArea()
                binding.imgAllFocus.setImageResource(R.drawable.checked_pink)
                allWorkoutSearchModel.allFocusArea=true
            }else{
                clearAllFocusArea()
            }
        }

        // Favourite and All favourite form a pair where a tap only acts when it changes the
        // choice, so exactly one of the two is ever checked.
        binding.rlFavourite.setOnClickListener {
            if(!allWorkoutSearchModel.isFavourite){
                binding.imgFavourite.setImageResource(R.drawable.checked_pink)
                binding.imgAllFavourite.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.isFavourite=true
            }

        }

        binding.rlAllFavourite.setOnClickListener {
            if(allWorkoutSearchModel.isFavourite){
                binding.imgAllFavourite.setImageResource(R.drawable.checked_pink)
                binding.imgFavourite.setImageResource(R.drawable.uncheck_pink)
                allWorkoutSearchModel.isFavourite=false
            }
        }

        binding.rlClear.setOnClickListener {
            clearAllselection()
        }

        // Builds the search from the model: equipment mode sends fixed focus and session fields
        // plus equipment ids, other modes send each focus area and session type as true or false.
        // The model is saved before leaving, so the next visit reopens with the same options.
        binding.rlGo.setOnClickListener {
            val idArr=ArrayList<Int>()
            // In equipment mode the focus-area section is hidden and Pilates, Yoga and All are
            // disabled, which is why this branch ignores those flags.
            if(allWorkoutSearchModel.homeEquipment){
                try {
                    Log.i(TAG,sharedPreference.read("ALL_EXERCISE_EQUIPMENTS",""))
                    // Reads the list cached by onGetAllExerciseEquipmentSuccess; if it is absent
                    // or cannot be parsed, the exception is caught, PageSize keeps the 20 set by
                    // fundefaultSelection, and idArr holds only ids added before the failure.
                    val obj=Gson().fromJson(sharedPreference.read("ALL_EXERCISE_EQUIPMENTS","")!!,GetAllExerciseEquipmentsModel::class.java)
                    for (equipment:Equipment in obj.equipments){
                        // Names are compared in lower case with Locale.ENGLISH, so an entry named
                        // "TRX" matches "trx" and its id is added only when tRX is selected; names
                        // matching none of the five are skipped.
                        if(equipment.equipmentName!!.toLowerCase(Locale.ENGLISH)=="dumbbell"){
                            if(allWorkoutSearchModel.dumbells){
                                idArr.add(equipment.equipmentId!!)
                            }

                        }else if(equipment.equipmentName!!.toLowerCase(Locale.ENGLISH)=="fitball"){
                            if(allWorkoutSearchModel.fitball){
                                idArr.add(equipment.equipmentId!!)
                            }
                        }else if(equipment.equipmentName!!.toLowerCase(Locale.ENGLISH)=="trx"){
                            if(allWorkoutSearchModel.tRX){
                                idArr.add(equipment.equipmentId!!)
                            }
                        }else if(equipment.equipmentName!!.toLowerCase(Locale.ENGLISH)=="bootyband"){
                            if(allWorkoutSearchModel.bootyBands){
                                idArr.add(equipment.equipmentId!!)
                            }
                        }else if(equipment.equipmentName!!.toLowerCase(Locale.ENGLISH)=="kettlebell"){
                            if(allWorkoutSearchModel.kettlebells){
                                idArr.add(equipment.equipmentId!!)
                            }
                        }
                    }
                    // Reached only when the whole list was parsed without an exception.
                    jsonrequest.put("PageSize",100)

                }catch (e:Exception){
                    e.printStackTrace()
                }
                jsonrequest.put("EquipmentRequired",true)
                // With both duration flags false, neither line runs and Duration keeps whatever an
                // earlier Go tap wrote.
                if(allWorkoutSearchModel.lessThan30Min)
                jsonrequest.put("Duration",30)
                if(allWorkoutSearchModel.thirtyTo60Min)
                jsonrequest.put("Duration",60)

                // org.json drops a key when put with a null value, so in this branch IsFavourite,
                // SessionType_Cardio, Yoga, Pilates and unselected Weights or HIIT are left out of
                // the request instead of being sent as false.
                if(allWorkoutSearchModel.isFavourite)
                    jsonrequest.put("IsFavourite",true)
                else
                    jsonrequest.put("IsFavourite",null)
                // Focus areas are not shown in equipment mode, so every area is requested.
                jsonrequest.put("Lowerbody",true)
                jsonrequest.put("Upperbody",true)
                jsonrequest.put("Core",true)
                jsonrequest.put("Fullbody",true)
                jsonrequest.put("Area_All",true)
                jsonrequest.put("SessionType_Cardio",null)
                if(allWorkoutSearchModel.weights){
                    jsonrequest.put("SessionType_Weights",true)
                }else{
                    jsonrequest.put("SessionType_Weights",null)
                }
                if(allWorkoutSearchModel.hiit){
                    jsonrequest.put("SessionType_HIIT",true)
                }else{
                    jsonrequest.put("SessionType_HIIT",null)
                }
                jsonrequest.put("SessionType_Yoga",null)
                jsonrequest.put("SessionType_Pilates",null)



            }else{
                // If neither home nor gym is set, EquipmentRequired is not written here and keeps
                // any earlier value.
                if(allWorkoutSearchModel.homeWorkout){
                    jsonrequest.put("EquipmentRequired",false)
                }
                if(allWorkoutSearchModel.gymWorkout){
                    jsonrequest.put("EquipmentRequired",true)
                }
                if(allWorkoutSearchModel.lessThan30Min)
                    jsonrequest.put("Duration",30)
                if(allWorkoutSearchModel.thirtyTo60Min)
                    jsonrequest.put("Duration",60)

                if(allWorkoutSearchModel.isFavourite)
                    jsonrequest.put("IsFavourite",true)
                else
                    jsonrequest.put("IsFavourite",null)
                // Each focus area is sent as true or false; Area_All is only ever written as true,
                // in the block below.
                if(allWorkoutSearchModel.loerBody)
                    jsonrequest.put("Lowerbody",true)
                else
                    jsonrequest.put("Lowerbody",false)
                if(allWorkoutSearchModel.upperBody)
                    jsonrequest.put("Upperbody",true)
                else
                    jsonrequest.put("Upperbody",false)
                if(allWorkoutSearchModel.core)
                    jsonrequest.put("Core",true)
                else
                    jsonrequest.put("Core",false)

                if(allWorkoutSearchModel.fullBody)
                    jsonrequest.put("Fullbody",true)
                else
                    jsonrequest.put("Fullbody",false)
                // When All focus is chosen or no area is chosen, every area is sent as true.
                // Example: only upperBody on sends Upperbody true and the other three false, with
                // this block skipped.
                if (allWorkoutSearchModel.allFocusArea||
                    (!allWorkoutSearchModel.loerBody &&
                            !allWorkoutSearchModel.upperBody &&
                            !allWorkoutSearchModel.core &&
                            !allWorkoutSearchModel.fullBody&&
                            !allWorkoutSearchModel.allFocusArea)){
                    jsonrequest.put("Lowerbody",true)
                    jsonrequest.put("Upperbody",true)
                    jsonrequest.put("Core",true)
                    jsonrequest.put("Fullbody",true)
                    jsonrequest.put("Area_All",true)
                }

                // Here unselected session types are sent as false, unlike the equipment branch,
                // where they are removed.
                jsonrequest.put("SessionType_Cardio",false)
                if(allWorkoutSearchModel.weights){
                    jsonrequest.put("SessionType_Weights",true)
                }else{
                    jsonrequest.put("SessionType_Weights",false)

                }
                if(allWorkoutSearchModel.hiit){
                    jsonrequest.put("SessionType_HIIT",true)
                }else{
                    jsonrequest.put("SessionType_HIIT",false)


                }
                // Inside this branch homeEquipment is always false, so Pilates is sent as true
                // exactly when it is selected.
                if(allWorkoutSearchModel.pilates){
                    if(!allWorkoutSearchModel.homeEquipment){
                        jsonrequest.put("SessionType_Pilates",true)

                    }else
                        jsonrequest.put("SessionType_Pilates",false)
                }else
                    jsonrequest.put("SessionType_Pilates",false)

                if(allWorkoutSearchModel.yoga){
                    if(!allWorkoutSearchModel.homeEquipment){
                        jsonrequest.put("SessionType_Yoga",true)

                    }else
                        jsonrequest.put("SessionType_Yoga",false)
                }else
                    jsonrequest.put("SessionType_Yoga",false)



                if(!allWorkoutSearchModel.homeEquipment){
                    // "All" selected, or no workout type selected at all: search every session type
                    if(allWorkoutSearchModel.allWorkout ||
                        (!allWorkoutSearchModel.weights &&
                                !allWorkoutSearchModel.hiit &&
                                !allWorkoutSearchModel.pilates &&
                                !allWorkoutSearchModel.yoga &&
                                !allWorkoutSearchModel.allWorkout
                                )){
                        // Written only by this block; all four named session types are switched on
                        // together.
                        jsonrequest.put("SessionType_All",false)
                        jsonrequest.put("SessionType_Cardio",false)
                        jsonrequest.put("SessionType_Yoga",true)
                        jsonrequest.put("SessionType_Pilates",true)
                        jsonrequest.put("SessionType_HIIT",true)
                        jsonrequest.put("SessionType_Weights",true)
                    }
                }


            }
            // Stored under the key that setPreviouslySearchedOptions reads, so the next visit
            // restores these options.
            ModelPreferencesManager.put(
                allWorkoutSearchModel,
                Constant.ALL_WORKOUT_SEARCH_OPTION
            )

            // SessionName is added only for non-empty text; clearing the text does not remove a
            // name added by an earlier tap.
            if(binding.edtSearch.text.toString().isNotEmpty()){
                jsonrequest.put("SessionName",binding.edtSearch.text.toString())
            }
            val allWorkoutFragment = TrainAllWorkoutFragment()
            val b=Bundle()
            // The receiving fragment gets the request as a JSON string under SEARCH_JSON, and
            // INCLUDE_EQUIPMENT only in equipment mode, even when idArr ended up empty.
            b.putString("SEARCH_JSON",jsonrequest.toString())
            if(allWorkoutSearchModel.homeEquipment){
                b.putIntegerArrayList("INCLUDE_EQUIPMENT",idArr)
            }
            allWorkoutFragment.arguments=b
            (activity as MainActivity).loadFragment(allWorkoutFragment,true)
        }


    }

    /**
     * Loads the model saved by the Go handler; when nothing is stored, Gson returns null and the
     * default model stays, and any parse error is printed and likewise ignored.
     */
    private fun setPreviouslySearchedOptions(){
        try{
            val savedOptions = ModelPreferencesManager.preferences.getString(
                Constant.ALL_WORKOUT_SEARCH_OPTION,
                null
            )
            val allWorkoutSearchModelResult =
                GsonBuilder().create().fromJson(savedOptions, AllWorkoutSearchModel::class.java)
            if(allWorkoutSearchModelResult!=null)
                allWorkoutSearchModel = allWorkoutSearchModelResult

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Switches to equipment mode: shows the equipment choices, dims and disables Pilates, Yoga and
     * All, and hides the focus-area section.
     */
    private fun uiTransformationOnHomeEquipmentSelected(){
        binding.llHomeEquipmentOptions.show()
        binding.rlPilates.isEnabled=false
        binding.rlPilates.isClickable=false
        binding.rlPilates.alpha=0.5f

        binding.rlYoga.isEnabled=false
        binding.rlYoga.isClickable=false
        binding.rlYoga.alpha=0.5f

        binding.rlAll.isEnabled=false
        binding.rlAll.isClickable=false
        binding.rlAll.alpha=0.5f

        // These performClick calls toggle rather than set: each turns Weights or HIIT on if off
        // and off if on, and turning one on also clears All.
        binding.rlWeights.performClick()
        binding.rlHiit.performClick()
        // Makes sure one equipment item is chosen; clicking dumbbells when none is on checks it.
        if(!allWorkoutSearchModel.dumbells && !allWorkoutSearchModel.fitball && !allWorkoutSearchModel.tRX &&!allWorkoutSearchModel.bootyBands){
            binding.rlDumbells.performClick()
        }

        binding.txtFocusArea.hide()
        binding.llFocusArea.hide()

    }

    /**
     * Restores the normal layout from equipment mode and ends with an rlAll click. With listeners
     * attached, that click selects All if it was off, or clears every workout type if All was
     * already on.
     */
    private fun uiTransformationReversalOnHomeEquipmentDeselected(){

        binding.llHomeEquipmentOptions.hide()
        binding.rlPilates.isEnabled=true
        binding.rlPilates.isClickable=true
        binding.rlPilates.alpha=1.0f

        binding.rlYoga.isEnabled=true
        binding.rlYoga.isClickable=true
        binding.rlYoga.alpha=1.0f

        binding.rlAll.isEnabled=true
        binding.rlAll.isClickable=true
        binding.rlAll.alpha=1.0f
        binding.txtFocusArea.show()
        binding.llFocusArea.show()
        binding.rlAll.performClick()
    }

    /**
     * Paints the model onto the check images and seeds the request's fixed fields. Runs at start,
     * before listeners exist, and again from clearAllselection, after they do, so its helper
     * clicks only take effect in the second case.
     */
    private fun fundefaultSelection(){
        // Only the first true flag of home, gym and home equipment is painted and applied, in that
        // order; if none is true, no location layout helper runs.
        if(allWorkoutSearchModel.homeWorkout){
            requireView().findViewById<ImageView>(R.id.imgHomeWorkout).setImageResource(R.drawable.checked_pink)
            uiTransformationReversalOnHomeEquipmentDeselected()
        }else if(allWorkoutSearchModel.gymWorkout){
            requireView().findViewById<ImageView>(R.id.imgGymWorkout).setImageResource(R.drawable.checked_pink)
            uiTransformationReversalOnHomeEquipmentDeselected()
        }else if(allWorkoutSearchModel.homeEquipment){
            requireView().findViewById<ImageView>(R.id.imgHomeEquipment).setImageResource(R.drawable.checked_pink)
            uiTransformationOnHomeEquipmentSelected()
        }

        if (allWorkoutSearchModel.lessThan30Min){
            binding.imgLessThan30min.setImageResource(R.drawable.checked_pink)
        }else if (allWorkoutSearchModel.thirtyTo60Min){
            requireView().findViewById<ImageView>(R.id.img30to60min).setImageResource(R.drawable.checked_pink)
        }

        // Exactly one of the favourite pair is always checked here, matching the isFavourite flag.
        if (allWorkoutSearchModel.isFavourite){
            requireView().findViewById<ImageView>(R.id.imgFavourite).setImageResource(R.drawable.checked_pink)
        }else{
            requireView().findViewById<ImageView>(R.id.imgAllFavourite).setImageResource(R.drawable.checked_pink)
        }

        if(allWorkoutSearchModel.dumbells){
            requireView().findViewById<ImageView>(R.id.imgDumbells).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.fitball){
            requireView().findViewById<ImageView>(R.id.imgFitball).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.tRX){
            requireView().findViewById<ImageView>(R.id.imgTRX).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.bootyBands){
            requireView().findViewById<ImageView>(R.id.imgBootyBands).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.kettlebells){
            binding.imgKettlebells.setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.allFocusArea){
            requireView().findViewById<ImageView>(R.id.imgAllFocus).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.loerBody){
            binding.imgLowerBody.setImageResource(R.drawable.checked_pink)

        }
        if(allWorkoutSearchModel.upperBody){
            requireView().findViewById<ImageView>(R.id.imgUpperBody).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.core){
            requireView().findViewById<ImageView>(R.id.imgCore).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.fullBody){
            requireView().findViewById<ImageView>(R.id.imgFullBody).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.weights){
            requireView().findViewById<ImageView>(R.id.imgWeights).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.hiit){
            requireView().findViewById<ImageView>(R.id.imgHiit).setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.pilates){
            binding.imgPilates.setImageResource(R.drawable.checked_pink)
        }
        if(allWorkoutSearchModel.yoga){
            requireView().findViewById<ImageView>(R.id.imgYoga).setImageResource(R.drawable.checked_pink)
        }

        if(allWorkoutSearchModel.allWorkout){
            requireView().findViewById<ImageView>(R.id.imgAll).setImageResource(R.drawable.checked_pink)
        }
        // These fields are written only here, so every Go request carries them, with PageSize 20
        // unless the equipment branch raises it to 100.
        jsonrequest.put("OnlySquad",true)
        jsonrequest.put("OnlyAbbbcOnline",false)
        jsonrequest.put("PageSize",20)
        jsonrequest.put("PageIndex",0)

        // A local instance shadowing the field; it reads the stored user id and session id placed
        // in every request.
        val sharedPreference= SharedPreference(requireContext())
        jsonrequest.put("Key",Util.KEY)
        jsonrequest.put("UserId",sharedPreference.read("USERID",""))
        jsonrequest.put("UserSessionID",sharedPreference.read("USERSESSIONID",""))
    }

    /**
     * Clears only the All option, letting several specific workout types stay selected.
     */
    private fun clearAllValuedWorkoutType(){
        binding.imgAll.setImageResource(R.drawable.uncheck_pink)
        allWorkoutSearchModel.allWorkout=false
    }
    private fun clearAllValuedFocusArea(){
        binding.imgAllFocus.setImageResource(R.drawable.uncheck_pink)
        allWorkoutSearchModel.allFocusArea=false
    }

    /**
     * Also resets the cardio flag, which has no option on this screen.
     */
    private fun clearAllWorkoutType(){
        binding.imgWeights.setImageResource(R.drawable.uncheck_pink)
        binding.imgHiit.setImageResource(R.drawable.uncheck_pink)
        binding.imgPilates.setImageResource(R.drawable.uncheck_pink)
        binding.imgYoga.setImageResource(R.drawable.uncheck_pink)
        binding.imgAll.setImageResource(R.drawable.uncheck_pink)

        allWorkoutSearchModel.weights=false
        allWorkoutSearchModel.hiit=false
        allWorkoutSearchModel.pilates=false
        allWorkoutSearchModel.cardio=false
        allWorkoutSearchModel.yoga=false
        allWorkoutSearchModel.allWorkout=false
    }

    private fun clearAllFocusArea(){
        binding.imgLowerBody.setImageResource(R.drawable.uncheck_pink)
        binding.imgUpperBody.setImageResource(R.drawable.uncheck_pink)
        binding.imgCore.setImageResource(R.drawable.uncheck_pink)
        binding.imgFullBody.setImageResource(R.drawable.uncheck_pink)
        binding.imgAllFocus.setImageResource(R.drawable.uncheck_pink)

        allWorkoutSearchModel.loerBody=false
        allWorkoutSearchModel.upperBody=false
        allWorkoutSearchModel.core=false
        allWorkoutSearchModel.fullBody=false
        allWorkoutSearchModel.allFocusArea=false

    }

    /**
     * Unchecks all 22 stored images, writes defaults and repaints. Trace: fundefaultSelection sees
     * homeWorkout and runs the reversal helper, whose rlAll click finds allWorkout true and clears
     * every workout type, so All ends unchecked; the Go handler then treats this empty type
     * selection like All.
     */
    private fun clearAllselection(){
        for(imageView:ImageView in  arrAllView){
            imageView.setImageResource(R.drawable.uncheck_pink)
        }
        allWorkoutSearchModel.homeWorkout=true
        allWorkoutSearchModel.gymWorkout=false
        allWorkoutSearchModel.homeEquipment=false
        allWorkoutSearchModel.dumbells=false
        allWorkoutSearchModel.fitball=false
        allWorkoutSearchModel.tRX=false
        allWorkoutSearchModel.bootyBands=false
        allWorkoutSearchModel.kettlebells=false
        allWorkoutSearchModel.lessThan30Min=true
        allWorkoutSearchModel.thirtyTo60Min=false
        allWorkoutSearchModel.weights=false
        allWorkoutSearchModel.hiit=false
        allWorkoutSearchModel.pilates=false
        allWorkoutSearchModel.cardio=false
        allWorkoutSearchModel.yoga=false
        allWorkoutSearchModel.allWorkout=true
        allWorkoutSearchModel.loerBody=false
        allWorkoutSearchModel.upperBody=false
        allWorkoutSearchModel.core=false
        allWorkoutSearchModel.fullBody=false
        allWorkoutSearchModel.allFocusArea=true
        allWorkoutSearchModel.isFavourite=false

        // Also reseeds the fixed request fields and reapplies the home-workout layout.
        fundefaultSelection()
    }

    /**
     * The list order does not matter; clearAllselection only loops over it to uncheck each image,
     * and it relies on the view already existing, so it must run after onCreateView.
     */
    private fun storeAllView(){
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgHomeWorkout))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgGymWorkout))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgHomeEquipment))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgDumbells))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgFitball))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgTRX))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgBootyBands))
        arrAllView.add(binding.imgKettlebells)
        arrAllView.add(binding.imgLessThan30min)
        arrAllView.add(requireView().findViewById<ImageView>(R.id.img30to60min))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgWeights))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgHiit))
        arrAllView.add(binding.imgPilates)
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgYoga))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgAll))
        arrAllView.add(binding.imgLowerBody)
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgUpperBody))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgCore))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgFullBody))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgAllFocus))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgFavourite))
        arrAllView.add(requireView().findViewById<ImageView>(R.id.imgAllFavourite))
    }

}
