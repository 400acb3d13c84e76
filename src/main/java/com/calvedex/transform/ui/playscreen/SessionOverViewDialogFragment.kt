/*
 * Builds a dialog that previews one workout exercise: its name, a row for each inner circuit
 * exercise with photo, reps, superset bracket and set count, and the merged equipment and
 * instruction lists. Input arrives as fragment arguments that onCreateView parses with Gson.
 * onActivityCreated then marks the middle of each superset through modiData and builds rows for
 * the entry at nextUpIndex, and the buttons record a status that onDismiss passes to the listener.
 * A second group of helpers, led by modifyJsonDataOuter, expands exercises into one entry per set
 * and per side, labelling them with letters and f/m/e group markers. getData flattens network
 * Exercise objects into DummyData rows. These helpers change model objects in place and add the
 * same instances more than once.
 */
package com.calvedex.transform.ui.playscreen

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.workoutdetails.Exercise
import com.calvedex.transform.data.network.responses.workoutdetails.SubstituteExercise
import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel
import com.calvedex.transform.databinding.DialogFragmentSessionoverviewBinding
import com.calvedex.transform.ui.workoutdetails.BodyWeightAltExerciseModel
import com.calvedex.transform.ui.workoutdetails.DummyData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The optional listener receives dismissStatus from onDismiss; when it is null the dialog closes
 * without reporting anything.
 */
class SessionOverViewDialogFragment(private val sessionDismissListner: SessionOverviewDismissedListner? = null) : DialogFragment() {

    private lateinit var binding: DialogFragmentSessionoverviewBinding
    /**
     * Parsed from the SESSION_OVERVIEW_DATA argument in onCreateView; stays null when that
     * argument is absent.
     */
    var globalWorkoutDetailsMain: WorkoutDetailsMainModel?=null
    /**
     * Exercises parsed from the SESSION_LIST argument; onActivityCreated renders only the entry at
     * nextUpIndex, and modifyJsonDataOuter replaces the list with its expanded copy.
     */
    private var lstDataNextCircuitShow: List<SessionOverViewModel.Exercise>? = null
    /**
     * Index into lstDataNextCircuitShow of the exercise to show; 0 unless NEXT_UP_INDEX is passed.
     */
    var nextUpIndex: Int = 0
    var SESSION_OVERVIEW_DATA: String? = ""
    /**
     * Filled by getData with one entry per outer exercise in input order, so index k of these
     * three lists holds the same exercise's name, instructions and tips.
     */
    var arrOuterExercise = ArrayList<String>()
    var arrInstruction = ArrayList<List<String>>()
    var arrTip = ArrayList<List<String>>()
    private var overViewText = ""
    /**
     * Set by the click listeners just before dismiss(); stays empty when the dialog is closed any
     * other way, and onDismiss forwards whatever value it holds.
     */
    private var dismissStatus: String = ""
    /**
     * Runs after onCreateView, so binding, lstDataNextCircuitShow and nextUpIndex are already set
     * from the arguments here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animation style is written into the dialog window's attributes; if there is no
        // dialog or window, the safe calls skip it.
        val wlp = dialog?.window?.attributes
        wlp?.windowAnimations = R.style.DialogFragment
        // Without a SESSION_LIST argument no rows are built, but the click listeners below are
        // still attached.
        if (lstDataNextCircuitShow != null) {
            // modiData must run before the row loop because it sets middle = "m" on the superset
            // member whose row shows the set count.
            modiData(lstDataNextCircuitShow!!)
            // nextUpIndex must be a valid index; this lookup throws IndexOutOfBoundsException
            // otherwise.
            val model= lstDataNextCircuitShow!![nextUpIndex]
            var array: ArrayList<String> = ArrayList();
            var arrayEquipment: ArrayList<String> = ArrayList();
            var nextExObject: SessionOverViewModel.Exercise?=null
            var circuit:SessionOverViewModel.Circuit?=null;
            // Title and circuit name both show the selected exercise's name.
            binding.txtTitle.text =  model.name
            binding.txtCircuitName.text=model!!.name
            if (nextUpIndex < lstDataNextCircuitShow!!.size) {
                nextExObject = lstDataNextCircuitShow!![nextUpIndex]
                if (nextExObject.circuitExercises != null) {
                    // Clears earlier rows so a second pass doesn't append duplicates.
                    binding.llDynamicExercise.removeAllViews()
                    // mid is the row that shows the set count for supersets: size/2 for two or
                    // more rows, so 5 rows give 2 and 4 rows give 2; a single row gives 1, which
                    // no index reaches.
                    var mid = nextExObject.circuitExercises?.size!!
                    if (nextExObject.circuitExercises?.size!! >= 2) {
                        mid = nextExObject.circuitExercises?.size!! / 2
                    }

                    for (i in 0..nextExObject.circuitExercises?.size!! - 1) {
                        // Requires the fragment to be attached; activity!! throws otherwise.
                        val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val parent: ViewGroup? = null
                        // With a null parent, the layout params on the row's XML root aren't
                        // applied; addView gives the row the container's defaults.
                        val rowView: View = inflater.inflate(R.layout.layout_next_circuit_list, parent)
                        val imgView = rowView.findViewById(R.id.imgExercise) as ImageView
                        val txtExerciseName = rowView.findViewById(R.id.txtExerciseName) as TextView
                        val txtRep = rowView.findViewById(R.id.txtReps) as TextView
                        val imgBr = rowView.findViewById(R.id.imgBr) as ImageView
                        val txtTime = rowView.findViewById(R.id.txtSet) as TextView
                        val imgArrow = rowView.findViewById(R.id.imgArrow) as ImageView
                        circuit=nextExObject.circuitExercises!![i] as SessionOverViewModel.Circuit
                        // Equipment and instructions are merged across all rows without
                        // duplicates, in first-seen order, for the summary sections below.
                        if (circuit.equipments != null && circuit.equipments.size > 0) {
                            for (s in 0..circuit.equipments.size - 1) {
                                if (!arrayEquipment.contains(circuit.equipments[s])) {
                                    arrayEquipment.add(circuit.equipments[s])
                                }
                            }
                        }
                        if (circuit.instructions != null && circuit.instructions.size > 0) {
                            for (s in 0..circuit.instructions.size - 1) {
                                if (!array.contains(circuit.instructions[s])) {
                                    array.add(circuit.instructions[s])
                                }
                            }
                        }
                        // Needs at least one photo, because photoList[0] throws on an empty list.
                        // Glide shows a half-size thumbnail first and uses the same drawable as
                        // placeholder and on error.
                        Glide.with(activity!!).load(circuit.photoList[0]).thumbnail(0.5f)
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL).placeholder(R.drawable.ashybines_pic)
                            .error(R.drawable.ashybines_pic).into(imgView)
                        val exerciseName = circuit.exerciseName
                        // Bolds the leading words: "Dumbbell Bench Press" shows Dumbbell and Bench
                        // in bold black and Press plain.
                        txtExerciseName.text = Html.fromHtml(makeFirstTwoWordsBold(exerciseName))

                        val repGoal = circuit.repGoal
                        // With repGoal "12" and unit "Reps" this gives "12 Reps"; a null value
                        // appears as the text null.
                        txtRep.text = "$repGoal ${circuit.repsUnitText}"

                        val superSet = circuit.isSuperSet
                        // Superset members get a bracket image; the set count label is shown on the middle row
                        if (superSet!! >= 1) {
                            // With setCount 3 the mid row shows "x 3 Sets".
                            if (i == mid) {
                                txtTime.text = "x " + circuit!!.setCount?.toString() + " Sets"
                            }

                            // superSetPosition -1, 0 and 1 pick the first, middle and end bracket
                            // images; setImageResource(0) clears the old image first.
                            if (circuit.superSetPosition == -1) {
                                imgBr.setImageResource(0)
                                imgBr.setImageResource(R.drawable.first_bracket)
                                txtTime.visibility = View.VISIBLE
                                // A member marked "m" by modiData also shows the set count.
                                if (circuit.middle != null) {
                                    if (circuit.middle == "m") {
                                        txtTime.text = "x " + circuit.setCount + " Sets"
                                    }
                                }

                            } else if (circuit.superSetPosition == 0) {
                                imgBr.setImageResource(0)
                                imgBr.setImageResource(R.drawable.mid_bracket)
                                txtTime.visibility = View.VISIBLE

                                if (circuit.middle != null) {
                                    if (circuit.middle == "m") {
                                        txtTime.text = "x " + circuit.setCount + " Sets"
                                    }
                                }

                            } else if (circuit.superSetPosition == 1) {
                                imgBr.setImageResource(0)
                                imgBr.setImageResource(R.drawable.end_bracket)
                                txtTime.visibility = View.VISIBLE

                                if (circuit.middle != null) {
                                    if (circuit.middle == "m") {
                                        txtTime.text = "x " + circuit.setCount + " Sets"
                                    }
                                }

                            } else {
                                // Any other position hides both the set label and the bracket.
                                txtTime.visibility = View.INVISIBLE
                                imgBr.visibility = View.INVISIBLE
                            }


                        } else {
                            // Non-superset rows hide only the bracket; txtTime keeps its layout
                            // visibility and text.
                            imgBr.visibility = View.INVISIBLE
                        }

                        binding.llDynamicExercise.addView(rowView)
                    }
                    if (arrayEquipment.size == 0) {
                        binding.llDumbbellEquipment.visibility = View.GONE
                    } else {
                        binding.llDumbbellEquipment.visibility = View.VISIBLE
                    }
                    // Each item is prepended with a trailing separator, so ["Dumbbell", "Mat"]
                    // becomes "Mat, Dumbbell, " in reverse order; an empty list gives "" and the
                    // check below hides the section.
                    var arrayString: String = ""
                    for (i in 0..arrayEquipment.size - 1) {
                        arrayString = "${arrayEquipment[i]}, " + arrayString
                    }
                    binding.txtEquipment.text = arrayString
                    if (arrayString == "") {
                        binding.llDumbbellEquipment.visibility = View.GONE
                    } else {
                        binding.llDumbbellEquipment.visibility = View.VISIBLE
                    }
                    // Instructions are joined the same way, so ["Brace", "Breathe"] gives
                    // "Breathe, Brace, "; the overview section is hidden when nothing was
                    // collected.
                    var arrString: String = ""
                    for (i in 0..array.size - 1) {
                        arrString = "${array[i]}, " + arrString
                    }
                    if (arrString == "") {
                        binding.llOverView.visibility = View.GONE
                    } else {
                        binding.llOverView.visibility = View.VISIBLE
                    }
                    binding.txtOverview.text = "$arrString"
                }
            }
        }
        // dismissStatus is set before dismiss() because onDismiss reads it to tell the listener
        // which control closed the dialog.
        binding.llTotalSessionOverview.setOnClickListener {
            dismissStatus = "BACK_SESSIONOVERVIEW"
            dismiss()
        }
        // Both resume buttons report the same status.
        binding.rlResumeSmall.setOnClickListener {
            dismissStatus = "RESUME"
            dismiss()
        }

        binding.rlResumeBig.setOnClickListener {
            dismissStatus = "RESUME"
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogThemeAnother);
    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)
        // Called for every dismissal; the status is "" unless one of the buttons set it.
        sessionDismissListner?.onSessionOverviewDialogDismissed(dismissStatus)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is initialised here; onActivityCreated and getData use it, so this must have run
        // before them.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_sessionoverview, container, false)
        val view = binding.root
        // Ties data-binding observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Each argument key is optional and read on its own; malformed JSON makes Gson throw here.
        if (arguments != null) {
            if (arguments!!.containsKey("SESSION_OVERVIEW_DATA")) {
                SESSION_OVERVIEW_DATA = arguments!!.getString("SESSION_OVERVIEW_DATA")
                globalWorkoutDetailsMain = Gson().fromJson<WorkoutDetailsMainModel>(
                    SESSION_OVERVIEW_DATA, WorkoutDetailsMainModel::class.java)
            }
        }
        if (arguments != null) {
            if (arguments!!.containsKey("SESSION_LIST")) {
                val gson = Gson()
                // The TypeToken keeps the element type at runtime, which Gson needs to build
                // SessionOverViewModel.Exercise objects instead of generic maps.
                val myType: Type = object : TypeToken<ArrayList<SessionOverViewModel.Exercise?>?>() {}.type
                val exerciseList = gson.fromJson<List<SessionOverViewModel.Exercise>>(arguments!!.getString("SESSION_LIST"), myType)
                lstDataNextCircuitShow = exerciseList
            }
        }
        if (arguments != null) {
            if (arguments!!.containsKey("NEXT_UP_INDEX")) {
                // Without this key nextUpIndex stays 0, the first exercise.
                nextUpIndex = arguments!!.getInt("NEXT_UP_INDEX")
            }
        }

        return view
    }
    /**
     * Flattens network exercises into DummyData rows: one row per circuit exercise, or one
     * placeholder for an exercise with none. It also refills the three per-exercise lists and
     * writes the merged equipment label, so binding must already exist.
     */
    private fun getData(lstExercise: List<Exercise>, sessionFlowId: Int): List<DummyData> {

        val mylist = ArrayList<DummyData>()
        Log.e("print exercise size--", lstExercise.size.toString())
        // Row ids start at 1 and rise by one per emitted row, placeholders included.
        var mLId: Int = 1
        var arrString: String = ""
        var arrayEquipment: ArrayList<String> = ArrayList();

        // Cleared first so repeated calls rebuild the lists instead of appending.
        this.arrOuterExercise.clear();
        this.arrInstruction.clear();
        this.arrTip.clear();

        for (j in 0..lstExercise.size - 1) {
            var equipments = lstExercise[j].name
            var circuitExercises = lstExercise[j].circuitExercises
            var sequenceNo = lstExercise[j].sequenceNo

            this.arrOuterExercise.add(equipments);
            this.arrInstruction.add(lstExercise[j].instructions)
            this.arrTip.add(lstExercise[j].tips)

            // An exercise with no circuit exercises still yields one row with empty lists and
            // fixed default values, so the ids stay consecutive.
            if (circuitExercises.isNullOrEmpty()) {
                mylist.add(
                    DummyData(
                        mLId,
                        "",
                        ArrayList<String>(),
                        0,
                        0,
                        0,
                        false,
                        "1",
                        "1",
                        sessionFlowId,
                        "1",
                        "1",
                        ArrayList(),
                        ArrayList(),
                        "1",
                        "0",
                        ArrayList(),
                        ArrayList()
                    )
                );
                mLId++;
            } else {
                for (i in 0..circuitExercises.size - 1) {
                    var equipment: ArrayList<String> = ArrayList();
                    var substituteEquipmentList: ArrayList<String> = ArrayList();
                    var altBodyWeightExercise: ArrayList<BodyWeightAltExerciseModel> = ArrayList();
                    var substituteExerciseList: ArrayList<SubstituteExercise> = ArrayList();
                    var circuitExercise = circuitExercises[i];

                    // Each list comes from the model when it has items and is otherwise a new
                    // empty list, so these four DummyData arguments are never null.
                    if (!circuitExercise.equipments.isNullOrEmpty()) {
                        equipment = circuitExercise.equipments as ArrayList<String>;
                    }
                    if (!circuitExercise.substituteEquipments.isNullOrEmpty()) {
                        substituteEquipmentList = circuitExercise.substituteEquipments as ArrayList<String>;
                    }
                    if (!circuitExercise.altBodyWeightExercises.isNullOrEmpty()) {
                        altBodyWeightExercise = circuitExercise.altBodyWeightExercises as ArrayList<BodyWeightAltExerciseModel>;
                    }
                    if (!circuitExercise.substituteExercises.isNullOrEmpty()) {
                        substituteExerciseList = circuitExercise.substituteExercises as ArrayList<SubstituteExercise>;
                    }

                    var videoUrlPublic: String = "";
                    if (!circuitExercise.videoUrlPublic.isNullOrEmpty()) {
                        videoUrlPublic = circuitExercise.videoUrlPublic!!;
                    }

                    var tips: String = "";
                    // The tips argument is taken from the circuit exercise's middle field, or ""
                    // when that is null or empty.
                    if (!circuitExercise.middle.isNullOrEmpty()) {
                        tips = circuitExercise.middle!!;
                    }

                    var equipmentStr: String = ""
                    if (equipmentStr.isEmpty())
                        // Builds a comma-terminated string, so ["Dumbbell", "Bench"] gives
                        // "Dumbbell,Bench,". Each item is recorded once in arrayEquipment across
                        // all exercises.
                        for (eid in circuitExercise.equipments) {
                            equipmentStr = "$equipmentStr$eid,";
                            if (!arrayEquipment.contains(eid)) {
                                arrayEquipment.add(eid)
                            }
                        }
                    if (equipmentStr.isEmpty())
                        equipmentStr = "";

                    // Row fields come from the circuit exercise, except isCircuit and
                    // repsUnitText, which come from the enclosing exercise; sequenceNo is stored
                    // as text.
                    mylist.add(
                        DummyData(
                            mLId,
                            circuitExercise.exerciseName,
                            circuitExercise.photoList,
                            circuitExercise.superSetPosition,
                            circuitExercise.isSuperSet,
                            circuitExercise.setCount,
                            lstExercise[j].isCircuit,
                            circuitExercise.repGoal,
                            lstExercise[j].repsUnitText,
                            sessionFlowId,
                            tips,
                            equipmentStr,
                            equipment,
                            substituteEquipmentList,
                            videoUrlPublic,
                            sequenceNo.toString(),
                            altBodyWeightExercise,
                            substituteExerciseList
                        )
                    );
                    mLId++;
                }
            }
        }
        Log.e("print aray size--", mylist.size.toString())
        // Entries containing "Bodyweight" are left out, so ["Dumbbell", "Bodyweight", "Mat"] gives
        // "Dumbbell , Mat , ". If nothing is left, the section is hidden.
        for (s in arrayEquipment) {
            if (!s.contains("Bodyweight")) {
                arrString = "$arrString${s} , "
            }
        }
        binding.txtEquipment.text = arrString
        if (arrString != "") {
            binding.llDumbbellEquipment.visibility = View.VISIBLE
        } else {
            binding.llDumbbellEquipment.visibility = View.GONE
        }

        return mylist;
    }
    /**
     * Marks one member of each superset group with middle = "m" so that row shows the set count. A
     * group is the consecutive entries with isSuperSet >= 1 and superSetPosition in -1..1, closed
     * by the entry at position 1. The marked index is 1 for size 2, size/2 - 1 for other even
     * sizes and size/2 for odd sizes. For example, sizes 3, 4, 5 and 6 give indices 1, 1, 2 and 2.
     * An exercise without circuitExercises has no inner group.
     */
    fun modiData(lstExercise: List<SessionOverViewModel.Exercise>) {
        val listExercise: MutableList<SessionOverViewModel.Exercise> = ArrayList<SessionOverViewModel.Exercise>()
        for (i in lstExercise.indices) {
            val list = lstExercise[i].circuitExercises ?: emptyList()
            // listSubsett is created anew for each outer exercise, so an inner group can't span
            // two exercises, and a group never closed by position 1 is dropped.
            val listSubsett: MutableList<SessionOverViewModel.Circuit> = ArrayList<SessionOverViewModel.Circuit>()
            val number: Int = list.size

            for (j in 0 until number) {
                val isSuperSet = list[j].isSuperSet
                // isSuperSet and superSetPosition must be non-null on every entry. Entries outside
                // these ranges are skipped without resetting the open group.
                if (isSuperSet!! >= 1 && list[j].superSetPosition!! >= -1 && list[j].superSetPosition!! <= 1) {

                    listSubsett.add(list[j])
                    if (list[j].superSetPosition == 1) {
                        var sizeSubsett =
                            listSubsett.size
                        when {
                            sizeSubsett == 2 -> {
                                sizeSubsett = 1
                            }
                            sizeSubsett % 2 == 0 -> {
                                sizeSubsett = sizeSubsett / 2 - 1
                            }
                            else -> {
                                sizeSubsett = sizeSubsett / 2
                            }
                        }
                        if (listSubsett.size > 0) {
                            listSubsett[sizeSubsett].middle = "m"
                        }

                        // Cleared after marking so the next group starts empty.
                        listSubsett.clear()
                    }

                }

            }

            // The same rule runs on the outer exercises. listExercise lives across loop
            // iterations, so an outer group spans consecutive exercises and the mark lands on the
            // exercise itself.
            val isSuperSet = lstExercise[i].isSuperSet
            if (isSuperSet!! >= 1 && lstExercise[i].superSetPosition!! >= -1 && lstExercise[i].superSetPosition!! <= 1) {

                listExercise.add(lstExercise[i])
                if (lstExercise[i].superSetPosition == 1) {
                    var listExerciseSize2 =
                        listExercise.size
                    when {
                        listExerciseSize2 == 2 -> {
                            listExerciseSize2 = 1
                        }
                        listExerciseSize2 % 2 == 0 -> {
                            listExerciseSize2 = listExerciseSize2 / 2 - 1
                        }
                        else -> {
                            listExerciseSize2 = listExerciseSize2 / 2
                        }
                    }
                    if (listExercise.size > 0) {
                        listExercise[listExerciseSize2].middle = "m"
                    }

                    listExercise.clear()
                }

            }


        }
    }
    /**
     * Returns the same member index modiData computes inline: 2 gives 1, 4 gives 1, 5 gives 2, 6
     * gives 2 and 1 gives 0.
     */
    private fun midOfPos(size: Int): Int {
        return when {
            size == 2 -> {
                1
            }
            size % 2 == 0 -> {
                size / 2 - 1

            }
            else -> {
                val mPos = size / 2
                mPos

            }
        }

    }
    /**
     * With more than two words, words 0 and 1 are each wrapped in bold black font tags and the
     * rest follow as plain text; otherwise the whole name is wrapped. The split is on single
     * spaces, so a double space produces an empty word that still counts.
     */
    private fun makeFirstTwoWordsBold(exerciseName: String): String {

        var str = ""
        val words: Array<String> = exerciseName.split(" ").toTypedArray()
        if (words.size > 2) {
            for (i in 0 until words.size) {
                str = if (i != 0) {
                    if (i == 1) "$str <b><font color='#000000'>${words[i]}</font></b>"
                    else "$str ${words[i]}"
                } else {
                    "<b><font color='#000000'>${words[i]}</font></b>"
                }
            }

        } else {
            str = "<b><font color='#000000'>$exerciseName</font></b>"
        }

        Log.e("EXERCISE_NAME", "$str>>>>>>>>")
        return str

    }

    /**
     * Expands lstDataNextCircuitShow into one entry per set and per side, stores the result back
     * and passes it to modifyJsonData. Later exercises get headerIndex set to their original
     * position p as text. Circuit exercises are kept once; superset members collect into a group
     * that repeats when the member at position 1 arrives; single exercises expand on their own.
     */
    private fun modifyJsonDataOuter() {
        // Expand outer supersets and each-side exercises by their set counts
        var lstExerciseAdd = ArrayList<SessionOverViewModel.Exercise>()
        var lstExerciseRepeat = ArrayList<SessionOverViewModel.Exercise>()
        val list = lstDataNextCircuitShow
        // Requires a non-null, non-empty list; the first exercise is added unchanged and gets no
        // headerIndex.
        lstExerciseAdd.add(list!![0])
        if (list.size > 1) {
            for (p in 1 until list.size) {
                val obj = list[p]
                if (!obj.isCircuit) {
                    if (obj.isSuperSet!! >= 1 && obj.superSetPosition == -1) {
                        // Each-side units add two side entries to the group, while plain "Reps" or
                        // "Seconds" go straight to the output setCount times. Any other unit
                        // returns false, and the member joins the group once.
                        val status = modifyRepsEachSideSupersetRepeat(lstExerciseAdd, lstExerciseRepeat, obj, p)
                        if (!status) {
                            obj.headerIndex = "$p"
                            lstExerciseRepeat.add(obj)
                        }
                    } else if (obj.isSuperSet!! >= 1 && obj.superSetPosition == 0) {
                        val status = modifyRepsEachSideSupersetRepeat(lstExerciseAdd, lstExerciseRepeat, obj, p)
                        if (!status) {
                            obj.headerIndex = "$p"
                            lstExerciseRepeat.add(obj)
                        }

                    } else if (obj.isSuperSet!! >= 1 && obj.superSetPosition == 1) {
                        val status = modifyRepsEachSideSupersetRepeat(lstExerciseAdd, lstExerciseRepeat, obj, p)
                        if (!status) {
                            obj.headerIndex = "$p"
                            lstExerciseRepeat.add(obj)
                        }

                        // Last item of the superset: repeat the collected group setCount times
                        for (j in 1..obj.setCount!!) {
                            for (k in 0..lstExerciseRepeat.size - 1) {
                                lstExerciseAdd.add(lstExerciseRepeat[k])
                            }
                        }

                        lstExerciseRepeat.clear()
                    } else if (obj.isSuperSet!! < 1) {
                        // A single exercise discards any open group; its unit decides whether it
                        // expands or is added once.
                        lstExerciseRepeat.clear()
                        val status = modifyRepsEachSideExerciseRepeat(lstExerciseAdd, lstExerciseRepeat, obj, p)
                        if (!status) {
                            obj.headerIndex = "$p"
                            lstExerciseAdd.add(obj)
                        }
                    }
                } else {
                    // Circuit exercises are kept once here; modifyJsonData expands their inner
                    // rows.
                    obj.headerIndex = "$p"
                    lstExerciseAdd.add(obj)
                }
            }
        }

        lstDataNextCircuitShow = lstExerciseAdd
        modifyJsonData(lstExerciseAdd)
    }

    /**
     * For a superset member, "Reps Each Side" and "Sec Each Side" turn obj into side 1, clone it
     * as side 2 and put both in the group. "Reps" and "Seconds" go directly into lstExerciseAdd
     * setCount times, outside the group. Any other unit returns false. Because the unit text is
     * rewritten, a second call on the same object no longer matches the each-side cases.
     */
    private fun modifyRepsEachSideSupersetRepeat(lstExerciseAdd: ArrayList<SessionOverViewModel.Exercise>, lstExerciseRepeat: ArrayList<SessionOverViewModel.Exercise>, obj: SessionOverViewModel.Exercise, p: Int): Boolean {
        if (obj.repsUnitText == "Reps Each Side") {
            obj.repsUnitText = "Reps side 1"
            obj.headerIndex = "$p"
            lstExerciseRepeat.add(obj)
            var obj2: SessionOverViewModel.Exercise? = null
            try {
                // If clone throws, the stack trace is printed and obj2 stays null, so the !! on
                // the next statement throws.
                obj2 = obj.clone() as SessionOverViewModel.Exercise
            } catch (e: Exception) {
                e.printStackTrace()
            }
            obj2!!.repsUnitText = "Reps side 2"
            obj.headerIndex = "$p"
            lstExerciseRepeat.add(obj2)
            return true
        } else if (obj.repsUnitText == "Sec Each Side") {
            obj.repsUnitText = "Secs side 1"
            obj.headerIndex = "$p"
            lstExerciseRepeat.add(obj)
            var obj2: SessionOverViewModel.Exercise? = null
            try {
                obj2 = obj.clone() as SessionOverViewModel.Exercise
            } catch (e: Exception) {
                e.printStackTrace()
            }
            obj2!!.repsUnitText = "Secs side 2"
            obj.headerIndex = "$p"
            lstExerciseRepeat.add(obj2)
            return true;

        } else if (obj.repsUnitText == "Reps" || obj.repsUnitText == "Seconds") {
            obj.headerIndex = "$p"
            // setCount 0 gives an empty range, so nothing is added, yet true is returned and the
            // caller adds nothing either.
            for (k in 1..obj.setCount!!) {
                lstExerciseAdd.add(obj)
            }
            return true;
        }
        return false;
    }

    /**
     * For a single non-superset exercise, each-side units are split into side 1 (obj itself) and a
     * clone as side 2, and the pair is appended once per set. "Reps" and "Seconds" are appended
     * setCount times, and other units return false so the caller adds obj once. lstExerciseRepeat
     * is cleared on entry and after use, so no group is carried out of this call.
     */
    private fun modifyRepsEachSideExerciseRepeat(lstExerciseAdd: ArrayList<SessionOverViewModel.Exercise>, lstExerciseRepeat: ArrayList<SessionOverViewModel.Exercise>, obj: SessionOverViewModel.Exercise, p: Int): Boolean {
        lstExerciseRepeat.clear()
        if (obj.repsUnitText == "Reps Each Side") {
            obj.repsUnitText = "Reps side 1"
            obj.headerIndex = "$p"
            lstExerciseRepeat.add(obj)
            var obj2: SessionOverViewModel.Exercise? = null
            try {
                obj2 = obj.clone() as SessionOverViewModel.Exercise
            } catch (e: Exception) {
                e.printStackTrace()
            }
            obj2!!.repsUnitText = "Reps side 2"
            obj2.headerIndex = "$p"
            lstExerciseRepeat.add(obj2)
            // Repeat both sides once per set
            for (i in 1..obj.setCount!!) {
                // setCount 3 appends side 1 and side 2 three times, six entries made of the same
                // two instances; setCount 0 appends none.
                for (j in 0..lstExerciseRepeat.size - 1) {
                    lstExerciseAdd.add(lstExerciseRepeat[j])
                }
            }
            lstExerciseRepeat.clear()
            return true

        } else if (obj.repsUnitText == "Seconds Each Side" || obj.repsUnitText == "Sec Each Side") {
            obj.repsUnitText = "Secs side 1"
            obj.headerIndex = "$p"

            lstExerciseRepeat.add(obj)
            var obj2: SessionOverViewModel.Exercise? = null
            try {
                obj2 = obj.clone() as SessionOverViewModel.Exercise
            } catch (e: Exception) {
                e.printStackTrace()
            }
            obj2!!.repsUnitText = "Secs side 2"
            obj2.headerIndex = "$p"
            lstExerciseRepeat.add(obj2)
            // Repeat both sides once per set
            for (i in 1..obj.setCount!!) {
                for (j in 0..lstExerciseRepeat.size - 1) {
                    lstExerciseAdd.add(lstExerciseRepeat[j])
                }
            }
            lstExerciseRepeat.clear()
            return true;

        } else if (obj.repsUnitText == "Reps" || obj.repsUnitText == "Seconds") {
            obj.headerIndex = "$p"
            for (k in 1..obj.setCount!!) {
                lstExerciseAdd.add(obj)
            }
            return true;
        }
        return false;

    }

    /**
     * Rewrites each exercise's circuitExercises into the expanded per-set list. Every original
     * entry gets a letter index, "a. " for the first and "b. " for the next, shared by its sides
     * and repeats. Superset members collect in listCirCuit and are emitted setCount times when the
     * member at position 1 arrives. Entries marked as supersets but with a position outside -1..1
     * are dropped, and a group never closed is discarded with listCirCuit.
     */
    private fun modifyJsonData(lstData: List<SessionOverViewModel.Exercise>) {
        for (i in lstData.indices) {
            val listCirCuit: MutableList<SessionOverViewModel.Circuit> = ArrayList()
            val list = ArrayList<SessionOverViewModel.Circuit>()
            var countRep = 0
            // arry collects counters as entries are emitted: the round number for superset entries
            // and loop counters for single ones.
            val arry = ArrayList<Int>()
            var cahar = 'a'
            if (lstData[i].circuitExercises != null) {
                for (j in 0 until lstData[i].circuitExercises!!.size) {
                    val circuit = lstData[i].circuitExercises!![j]
                    // Members at positions -1, 0 and 1 are prepared the same way: each-side units
                    // become two side entries, and others get the letter index and a
                    // minute-to-second conversion.
                    if (circuit.isSuperSet!! >= 1 && circuit.superSetPosition == -1) {
                        if (circuit.repsUnitText == "Reps Each Side" || circuit.repsUnitText == "Seconds Each Side" || circuit.repsUnitText == "Sec Each Side") {
                            modifyRepsEachSide(circuit, listCirCuit, "" + cahar + ". ")
                        } else {
                            circuit.index = cahar.toString() + ". "
                            checkMinute(circuit)
                            listCirCuit.add(circuit)
                        }
                    } else if (circuit.isSuperSet!! >= 1 && circuit.superSetPosition == 0) {
                        if (circuit.repsUnitText == "Reps Each Side" || circuit.repsUnitText == "Seconds Each Side" || circuit.repsUnitText == "Sec Each Side") {
                            modifyRepsEachSide(circuit, listCirCuit, "" + cahar + ". ")
                        } else {
                            circuit.index = cahar.toString() + ". "
                            checkMinute(circuit)
                            listCirCuit.add(circuit)
                        }
                    } else if (circuit.isSuperSet!! >= 1 && circuit.superSetPosition == 1) {
                        if (circuit.repsUnitText == "Reps Each Side" || circuit.repsUnitText == "Seconds Each Side" || circuit.repsUnitText == "Sec Each Side") {
                            modifyRepsEachSide(circuit, listCirCuit, "" + cahar + ". ")
                        } else {
                            circuit.index = cahar.toString() + ". "
                            checkMinute(circuit)
                            listCirCuit.add(circuit)
                        }
                        // Last item of the superset: repeat the group setCount times, marking first/middle/end
                        for (p in 1..circuit.setCount!!) {
                            countRep++
                            for (p1 in 0 until listCirCuit.size) {

                                if (circuit.setCount != null && p == circuit.setCount && p1 == listCirCuit.size - 1) {
                                    var objLast: SessionOverViewModel.Circuit? = null
                                    try {
                                        objLast = listCirCuit[p1].clone() as SessionOverViewModel.Circuit
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    objLast!!.group = "e"
                                    list.add(objLast)
                                    arry.add(countRep)
                                } else if (p == 1 && p1 == 0) {
                                    var obj: SessionOverViewModel.Circuit? = null
                                    try {
                                        obj = listCirCuit[p1].clone() as SessionOverViewModel.Circuit
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    obj!!.group = "f"
                                    list.add(obj)
                                    arry.add(countRep)
                                } else {
                                    val obj = listCirCuit[p1]
                                    obj.group = "m"
                                    list.add(listCirCuit[p1])
                                    arry.add(countRep)
                                }
                            }
                        }
                        // Reset so the next superset in this exercise starts an empty group.
                        listCirCuit.clear()

                    } else if (circuit.isSuperSet!! < 1) {
                        // A single "Reps Each Side" entry becomes side 1 (the original) and a side
                        // 2 clone. The pair is then appended setCount - 1 more times, so setCount
                        // 3 gives six entries. No minute conversion is applied on this path.
                        if (circuit.repsUnitText == "Reps Each Side") {
                            var listModels = ArrayList<SessionOverViewModel.Circuit>()
                            circuit.repsUnitText = "Reps side 1"
                            circuit.index = cahar.toString() + ". "
                            list.add(circuit)
                            listModels.add(circuit)

                            if (circuit.setCount != null && circuit.setCount == 1) arry.add(countRep)
                            var obj2: SessionOverViewModel.Circuit? = null
                            try {
                                obj2 = circuit.clone() as SessionOverViewModel.Circuit
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            obj2!!.repsUnitText = "Reps side 2"
                            obj2.index = cahar.toString() + ". "
                            list.add(obj2)
                            if (circuit.setCount != null && circuit.setCount == 1) arry.add(countRep)
                            listModels.add(obj2)
                            if (circuit.setCount!! - 1 > 0) {
                                for (y in 0..circuit.setCount!! - 1 - 1) {
                                    arry.add(y)
                                    for (p2 in 0 until listModels.size) {
                                        list.add(listModels[p2])
                                    }
                                }
                            }
                        }
                        else if (circuit.repsUnitText == "Seconds Each Side" || circuit.repsUnitText == "Sec Each Side") {
                            var listModels = ArrayList<SessionOverViewModel.Circuit>()
                            circuit.repsUnitText = "Secs side 1"
                            circuit.index = cahar.toString() + ". "
                            if (circuit.setCount != null && circuit.setCount == 1) arry.add(countRep)
                            list.add(circuit)
                            listModels.add(circuit)


                            var obj2: SessionOverViewModel.Circuit? = null
                            try {
                                obj2 = circuit.clone() as SessionOverViewModel.Circuit
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            obj2!!.repsUnitText = "Secs side 2"
                            obj2.index = cahar.toString() + ". "
                            list.add(obj2)
                            if (circuit.setCount != null && circuit.setCount == 1) arry.add(countRep)
                            listModels.add(obj2)
                            if (circuit.setCount!! - 1 > 0) {
                                for (y in 0..circuit.setCount!! - 1 - 1) {
                                    arry.add(y)
                                    for (p2 in 0 until listModels.size) {
                                        list.add(listModels[p2])
                                    }
                                }
                            }
                        } else {
                            // Any other unit is converted from minutes if needed, and the same
                            // instance is appended setCount times; setCount 0 or less appends
                            // nothing, so the entry disappears.
                            checkMinute(circuit)
                            if (circuit.setCount!! > 0) {
                                for (p in 0 until circuit.setCount!!) {
                                    arry.add(p)
                                    circuit.index = cahar.toString() + ". "
                                    list.add(circuit)
                                }
                            }
                        }
                    }
                    // The letter advances once per original entry, so sides and repeats share it;
                    // after 'z' the next Char is '{'.
                    cahar++
                }
            }

            // A single collected counter is replaced by 1.
            if (arry.size == 1) {
                arry.removeAt(0)
                arry.add(1)
            }
            // The exercise's list is replaced in place, so anything holding lstData sees the
            // expanded rows.
            lstData[i].circuitExercises = list
            for (o in list.indices) {}
        }
    }


    /**
     * Splits an each-side circuit into side 1 (eachCircuit itself, relabelled) and a side 2 clone,
     * both given index, and appends them in that order; any other unit leaves circutAdd unchanged.
     */
    fun modifyRepsEachSide(eachCircuit: SessionOverViewModel.Circuit, circutAdd: MutableList<SessionOverViewModel.Circuit>, index: String?) {
        if (eachCircuit.repsUnitText == "Reps Each Side") {
            eachCircuit.repsUnitText = "Reps side 1"
            eachCircuit.index = index
            var obj2: SessionOverViewModel.Circuit? = null
            circutAdd.add(eachCircuit)

            try {
                obj2 = eachCircuit.clone() as SessionOverViewModel.Circuit
            } catch (e: Exception) {
                e.printStackTrace()
            }
            obj2!!.repsUnitText = "Reps side 2"
            obj2.index = index
            circutAdd.add(obj2)
        } else if (eachCircuit.repsUnitText == "Seconds Each Side" || eachCircuit.repsUnitText == "Sec Each Side") {
            eachCircuit.repsUnitText = "Secs side 1"
            eachCircuit.index = index
            circutAdd.add(eachCircuit)
            var obj22: SessionOverViewModel.Circuit? = null
            try {
                obj22 = eachCircuit.clone() as SessionOverViewModel.Circuit
            } catch (e: Exception) {
                e.printStackTrace()
            }
            obj22!!.repsUnitText = "Secs side 2"
            obj22.index = index
            circutAdd.add(obj22)
        }
    }

    /**
     * For the units "Minutes" or "Min", in any case, multiplies the integer repGoal by 60 in
     * place, so "2" becomes "120"; the unit text is left as it was. A repGoal that isn't an
     * integer, such as "1.5", throws inside the try; the stack trace is printed and repGoal stays
     * unchanged.
     */
    private fun checkMinute(eaachcircuit: SessionOverViewModel.Circuit) {
        if (eaachcircuit.repsUnitText.equals("Minutes", ignoreCase = true) || eaachcircuit.repsUnitText.equals("Min", ignoreCase = true)) {
            // Convert a minute goal to seconds
            try {
                val repGoalMinute = Integer.valueOf(eaachcircuit.repGoal)
                val repGoalSecond = repGoalMinute * 60
                eaachcircuit.repGoal = Integer.toString(repGoalSecond)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
