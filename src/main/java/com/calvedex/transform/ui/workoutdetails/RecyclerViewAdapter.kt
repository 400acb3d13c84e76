/*
 * Shows a workout as a sectioned list, with a header for each exercise group and a row for each
 * exercise that has an image, equipment, a reps or sets line and a superset bracket. The sectional
 * base adapter calls the four create and bind overrides. setSectionArray must run before binding,
 * because it supplies the Context and three parallel lists that header binding, the dialogs, the
 * toasts and the network call all read. Tapping a header's info area opens a dialog of tips and
 * instructions. Tapping a row opens a video-and-details dialog, and its substitute and body-weight
 * entries fetch another exercise over Retrofit and open a second, similar dialog.
 */
package com.calvedex.transform.ui.workoutdetails

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.calvedex.transform.R
import com.calvedex.transform.data.network.transform.TransFormServiceImpl
import com.calvedex.transform.glide.GlideImageLoader
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.toast
import com.calvedex.transform.util.verifyAvailableNetwork
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import io.github.galvovel.sectionaladapter.SectionalRecyclerViewAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecyclerViewAdapter : SectionalRecyclerViewAdapter<String, DummyData> {
    /**
     * Header names, instructions and tips are parallel lists indexed by the section key parsed as
     * an Int, so entry n of each list belongs to section key "n".
     */
    var arrOuterExercise = ArrayList<String>()
    var arrInstruction = ArrayList<List<String>>()
    var arrTip = ArrayList<List<String>>()
    /**
     * Shared field that is replaced with a new loader on every row bind that has a photo, so it
     * only ever refers to the most recently bound row.
     */
    private var glideImageLoader: GlideImageLoader? = null
    /**
     * Stays null until setSectionArray runs; every dialog, toast and API call depends on it.
     */
    var context: Context? = null

    constructor()
    /**
     * Passes the exercise items straight to the sectional base adapter.
     */
    constructor(data: List<DummyData>) : super(data) {}

    /**
     * Header view for a section, inflated without attaching so the RecyclerView can add it itself.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.header_exercise_workout_details, parent, false)
        return SectionHeaderVH(itemView)
    }

    override fun onCreateSectionItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_workout_details, parent, false)
        return SectionItemVH(itemView)
    }

    /**
     * obj is the section key string, parsed with toInt to index arrOuterExercise, so "2" shows
     * arrOuterExercise[2]. A non-numeric key or an index out of range is swallowed, and the
     * recycled header keeps its previous text.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, obj: String) {
        try {
            (holder as SectionHeaderVH).txHeader.text = arrOuterExercise[obj.toInt()]
        } catch (e: Exception) {
        }

        try {
            // The info area is visible when either the instructions or the tips for this section
            // are non-empty, and gone otherwise. If the index fails, the catch also skips the
            // listener below, so a recycled header keeps its old click handler.
            if (arrInstruction[obj.toInt()] != null && arrInstruction[obj.toInt()].size != 0) {
                (holder as SectionHeaderVH).rlInfo.visibility = View.VISIBLE
            } else if (arrTip[obj.toInt()] != null && arrTip[obj.toInt()].size != 0) {
                (holder as SectionHeaderVH).rlInfo.visibility = View.VISIBLE
            } else {
                (holder as SectionHeaderVH).rlInfo.visibility = View.GONE
            }
            // The lists are read again at click time rather than at bind time, so lists replaced
            // later through setSectionArray are the ones the dialog shows.
            holder.rlInfo.setOnClickListener {
                if (arrInstruction[obj.toInt()].isEmpty() && arrTip[obj.toInt()].isEmpty()) {
                    // With no Context the click simply returns and nothing is shown.
                    toast(context ?: return@setOnClickListener, Util.NO_DATA_FOUND)
                } else {
                    openInfoDialog(arrInstruction[obj.toInt()], arrTip[obj.toInt()])
                }
            }

        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * An item whose name is the empty string is hidden and none of its other views are touched, so
     * the invisible view may still hold an earlier row's content.
     */
    override fun onBindSectionItemViewHolder(holder: RecyclerView.ViewHolder, obj: DummyData) {
        if (obj.outerExerxiseName == "") {
            holder?.itemView?.visibility = View.GONE
        } else {
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier empty item.
            holder?.itemView?.visibility = View.VISIBLE
            (holder as SectionItemVH)?.txtExerciseName?.text = obj.outerExerxiseName
            holder.txtEquipment?.text = obj.equipments

            // Only the first photo is loaded. The ImageView's current drawable serves as the
            // placeholder, so a recycled row shows whatever image it held until loading finishes.
            if (obj.photoArray!=null && obj.photoArray.isNotEmpty()) {
                glideImageLoader = GlideImageLoader(holder.imgExercise, holder.progressBarImg)
                glideImageLoader?.load(
                    obj.photoArray[0],
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(holder.imgExercise.drawable)
                )
            } else {
                // Clearing the image stops a recycled row from showing the previous exercise's
                // picture when this item has no photos.
                holder.imgExercise.setImageDrawable(null)
            }


            // Session flows 5 and 6 show no set count. A goal of "12" with unit "reps" gives "12
            // reps", while other flows with setCount 3 give "12 reps X 3 sets".
            if (obj.sessionFlowId == 5 || obj.sessionFlowId == 6) {
                holder.txtReps?.text = obj.exerciseRepsGoal + " " + obj.repsUnitText
            } else {
                holder.txtReps?.text =
                    obj.exerciseRepsGoal + " " + obj.repsUnitText + " X " + obj.setCount + " sets"
            }

            // The listener is reassigned on every bind, so a recycled row always opens the details
            // of the item now bound to it.
            holder.llMain?.setOnClickListener {
                openDetailsDialog(
                    obj.publicVideoUrl,
                    obj.equipmentList,
                    obj.lstSubstituteExercise,
                    obj.lstAltBodyWeightExercise,
                    obj.outerExerxiseName
                )
            }


            // A superset member gets a bracket image chosen by supersetPosition: -1 is the first
            // image with 16 px top padding, 0 the middle image, and 1 the end image with 16 px
            // bottom padding. The set text is cleared first, so only a row whose middle field is
            // "m" shows the count, for example "x 4 Sets" when setCount is 4.
            if (obj.isSuperSet >= 1) {
                holder.imgBr?.setVisibility(View.VISIBLE)
                holder.txtSet?.setText("")
                if (obj.supersetPosition == -1) {
                    holder.imgBr?.setImageResource(0)
                    holder.imgBr?.setImageResource(R.drawable.first_bracket)
                    holder.imgBr?.setPadding(0, 16, 0, 0)
                    holder.txtSet?.setVisibility(View.VISIBLE)
                    if (obj.middle != null && obj.middle == "m") {
                        if (obj.sessionFlowId == 5 || obj.sessionFlowId == 6) {
                            Log.e("alpha set", "11")
                            // Flows 5 and 6 show the infinity string in place of a number, and
                            // context!! throws if setSectionArray has not run.
                            holder.txtSet?.setText("x " + context!!.getString(R.string.infinity) + " Sets")
                        } else {
                            Log.e("alpha not found", "90")
                            holder.txtSet?.setText("x " + obj.setCount + " Sets")
                        }

                    }

                } else if (obj.supersetPosition == 0) {
                    holder.imgBr?.setImageResource(0)
                    holder.imgBr?.setImageResource(R.drawable.mid_bracket)
                    holder.imgBr?.setPadding(0, 0, 0, 0)
                    holder.txtSet?.setVisibility(View.VISIBLE)
                    if (obj.middle != null && obj.middle == "m") {
                        if (obj.sessionFlowId == 5 || obj.sessionFlowId == 6) {
                            Log.e("alpha set", "11")
                            holder.txtSet?.setText("x " + context!!.getString(R.string.infinity) + " Sets")
                        } else {
                            Log.e("alpha not found", "00")
                            holder.txtSet?.setText("x " + obj.setCount + " Sets")
                        }

                    }

                } else if (obj.supersetPosition == 1) {
                    holder.imgBr?.setImageResource(0)
                    holder.imgBr?.setImageResource(R.drawable.end_bracket)
                    holder.imgBr?.setPadding(0, 0, 0, 16)
                    holder.txtSet?.setVisibility(View.VISIBLE)
                    if (obj.middle != null && obj.middle == "m") {
                        if (obj.sessionFlowId == 5 || obj.sessionFlowId == 6) {
                            Log.e("alpha set", "11")
                            holder.txtSet?.setText(context!!.getString(R.string.infinity) + " Sets")
                        } else {
                            Log.e("alpha not found", "50")
                            holder.txtSet?.setText("x " + obj.setCount + " Sets")
                        }

                    }

                } else {
                    // A position outside -1..1 hides the bracket and the set text but keeps their
                    // space, because INVISIBLE still takes part in layout.
                    holder.imgBr?.setVisibility(View.INVISIBLE)
                    holder.txtSet?.setVisibility(View.INVISIBLE)
                }
            } else {
                // Non-superset rows also use INVISIBLE, so their text lines up with superset rows.
                holder.imgBr?.setVisibility(View.INVISIBLE)
                holder.txtSet?.setVisibility(View.INVISIBLE)
            }
        }
    }


    /**
     * Orders items by ascending id: 1 when a's id is larger, -1 when b's is larger, 0 when they
     * are equal.
     */
    protected override fun compareSectionItems(a: DummyData, b: DummyData): Int {
        when {
            a.id > b.id -> return 1
            b.id > a.id -> return -1
            else -> return 0
        }
    }

    /**
     * Looks up the header's views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    inner class SectionHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txHeader: TextView = itemView.findViewById(R.id.txHeader)
        var rlInfo: RelativeLayout = itemView.findViewById(R.id.rlInfo)

    }


    /**
     * Caches every view of an exercise row for reuse across binds.
     */
    inner class SectionItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imgExercise: ImageView = itemView.findViewById(R.id.imgExercise)
        var txtExerciseName: TextView = itemView.findViewById(R.id.txtExerciseName)
        var txtEquipment: TextView = itemView.findViewById(R.id.txtEquipment)
        var txtSet: TextView = itemView.findViewById(R.id.txtSet)
        var imgBr: ImageView = itemView.findViewById(R.id.imgBr)
        var txtReps: TextView = itemView.findViewById(R.id.txtReps)
        var progressBarImg: ProgressBar = itemView.findViewById(R.id.progressBarImg)
        var llMain: LinearLayout = itemView.findViewById(R.id.llMain)


    }

    /*....................To Set Tips and instruction to show ...........................*/
    fun setSectionArray(
        arrOuterExerciseArgument: ArrayList<String>,
        context: Context,
        arrInstruction: ArrayList<List<String>>,
        arrTip: ArrayList<List<String>>
    ) {
        // The caller's lists are stored as references, not copied, so later changes to them show
        // up at the next bind or click. The adapter is not notified here.
        this.arrOuterExercise = arrOuterExerciseArgument
        this.arrInstruction = arrInstruction
        this.arrTip = arrTip
        this.context = context
    }

    /**
     * Builds the tips-and-instructions dialog only when a Context exists, and otherwise does
     * nothing. Tips are listed first, then instructions, with one inflated row per string.
     */
    private fun openInfoDialog(listInstruction: List<String>?, listTips: List<String>?) {


        val dialog = if (context == null)
            null
        else
            Dialog(context!!, R.style.Theme_Dialog)
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(R.layout.dialog_tips_instruction)
            val txtTips = it.findViewById(R.id.txtTips) as TextView
            val txtInstruction = it.findViewById(R.id.txtInstruction) as TextView
            val llDynamicTips = it.findViewById(R.id.llDynamicTips) as LinearLayout
            val llDynamicInstruction = it.findViewById(R.id.llDynamicInstruction) as LinearLayout
            val imgClose = it.findViewById(R.id.imgClose) as ImageView
            // The close icon is the dialog's only dismiss control set up here.
            imgClose.setOnClickListener {
                dialog?.dismiss()
            }

            if (listTips != null) {
                for (obj in listTips) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflating with a null parent means the root layout parameters of the row
                    // layout are ignored, and the LinearLayout applies its defaults when the row
                    // is added.
                    val layout = inflater.inflate(R.layout.dynamic_tip_instruction_row, null)
                    val txtTipsInstruction = layout.findViewById(R.id.txtTipsInstruction) as TextView
                    txtTipsInstruction.setText(obj)
                    llDynamicTips.addView(layout)
                }
                // An empty list adds no rows, and its heading is hidden as well, the same as for a
                // null list.
                if (listTips.isEmpty()) {
                    txtTips.visibility = View.GONE
                }
            } else {
                txtTips.visibility = View.GONE
            }
            // Instructions follow the same rules as tips: one row per string, and the heading is
            // hidden when the list is null or empty.
            if (listInstruction != null) {
                for (obj in listInstruction) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout = inflater.inflate(R.layout.dynamic_tip_instruction_row, null)
                    val txtTipsInstruction = layout.findViewById(R.id.txtTipsInstruction) as TextView
                    txtTipsInstruction.setText(obj)
                    llDynamicInstruction.addView(layout)
                }
                if (listInstruction.isEmpty()) {
                    txtInstruction.visibility = View.GONE
                }
            } else {
                txtInstruction.visibility = View.GONE
            }
            // The dialog appears only after both sections are filled.
            it.show()
        }
    }
    /*.................... To Set Tips and instruction to show==******===ENDS===***********...................*/


    /*.................... To Set Video & details to show ===******===STARTS===***********...................*/
    fun openDetailsDialog(
        videoPublicUrl: String,
        lstEquipment: List<String>?,
        lstSubstituteExercise: List<com.calvedex.transform.data.network.responses.workoutdetails.SubstituteExercise>?,
        lstAltBodyWeightExercise: List<BodyWeightAltExerciseModel>,
        exerciseName: String
    ) {
        // context!! throws if setSectionArray has not run. The dialog is built from the same
        // layout that openDetailsDialogAnother uses.
        val dialog = Dialog(context!!, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_circuit_popup)
        val imgCancel = dialog.findViewById(R.id.imgCancel) as ImageView
        val vidExercise = dialog.findViewById(R.id.vidExercise) as VideoView
        val llDynamicEquipment = dialog.findViewById(R.id.llDynamicEquipment) as LinearLayout
        val llDynamicEquipmentAlt = dialog.findViewById(R.id.llDynamicEquipmentAlt) as LinearLayout
        val llDynamicBodyWeight = dialog.findViewById(R.id.llDynamicBodyWeight) as LinearLayout
        val llEquipment = dialog.findViewById(R.id.llEquipment) as LinearLayout
        val llEquipmentAlt = dialog.findViewById(R.id.llEquipmentAlt) as LinearLayout
        val llBodyWeight = dialog.findViewById(R.id.llBodyWeight) as LinearLayout


        imgCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is shown before the video starts, so the progress dialog from playVideo
        // appears on top of it.
        dialog.show()
        Log.e("url to play", videoPublicUrl + "***")
        playVideo(videoPublicUrl, vidExercise, exerciseName);

        // An exception while filling a section stops the remaining sections from being set up and
        // only prints the stack trace, so the dialog stays open partly filled.
        try {
            if (lstEquipment != null && lstEquipment.isNotEmpty()) {
                llEquipment.visibility = View.VISIBLE
                // Old child views are removed before adding rows, so the section holds exactly one
                // row per equipment name.
                llDynamicEquipment.removeAllViews()
                for (i in lstEquipment.indices) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout: View = inflater.inflate(R.layout.dynamic_workout_detail_equipment, null)
                    val txtTipsInstructions =
                        layout.findViewById(R.id.txtTipsInstructions) as TextView
                    // -1 is the ARGB int for opaque white, the same value as Color.WHITE.
                    txtTipsInstructions.setTextColor(-1)
                    txtTipsInstructions.setText(lstEquipment[i])
                    llDynamicEquipment.addView(layout)
                }
            } else {
                llEquipment.visibility = View.GONE
            }



            // Substitute entries are listed in black, and each one is clickable to load that
            // exercise's own details.
            if (lstSubstituteExercise != null && lstSubstituteExercise.isNotEmpty()) {
                llEquipmentAlt.visibility = View.VISIBLE
                llDynamicEquipmentAlt.removeAllViews()
                for (i in lstSubstituteExercise.indices) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout: View =
                        inflater.inflate(R.layout.dynamic_tips_instruction_session, null)
                    val txtTipsInstructions =
                        layout.findViewById(R.id.txtTipsInstructions) as TextView
                    txtTipsInstructions.setTextColor(Color.BLACK)
                    txtTipsInstructions.setText(lstSubstituteExercise[i].substituteExerciseName)
                    txtTipsInstructions.setOnClickListener {

                        // i is a fresh val on each loop pass, so each listener captures its own
                        // index and fetches its own substituteExerciseId.
                        getExerciseApiCall(lstSubstituteExercise[i].substituteExerciseId)
                    }
                    llDynamicEquipmentAlt.addView(layout)
                }
            } else {
                llEquipmentAlt.visibility = View.GONE
            }



            // The parameter is non-null, so only its size is checked. Each body-weight alternative
            // fetches its own exercise by id when tapped.
            if (lstAltBodyWeightExercise.size > 0) {
                llBodyWeight.visibility = View.VISIBLE
                llDynamicBodyWeight.removeAllViews()
                for (i in lstAltBodyWeightExercise.indices) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout: View =
                        inflater.inflate(R.layout.dynamic_tips_instruction_session, null)
                    val txtTipsInstructions =
                        layout.findViewById(R.id.txtTipsInstructions) as TextView
                    txtTipsInstructions.setTextColor(Color.BLACK)
                    txtTipsInstructions.setText(lstAltBodyWeightExercise[i].bodyWeightAltExerciseName)


                    txtTipsInstructions.setOnClickListener {

                        getExerciseApiCall(lstAltBodyWeightExercise[i].bodyWeightAltExerciseId)

                    }

                    llDynamicBodyWeight.addView(layout)
                }
            } else {
                llBodyWeight.visibility = View.GONE
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }
    /*.................... To Set Video & details to show ===******===ENDS===***********...................*/

    private fun playVideo(fileName: String, vidExercise: VideoView, exerciseName: String) {
        Log.d("PLAYFILENMNM", "playVideo: $fileName")
        val pd = ProgressDialog(context);
        pd.setMessage("Please wait...");
        pd.show();
        if (fileName.isNotEmpty()) {
            vidExercise.visibility = View.VISIBLE
            // The string is parsed as a URI, and a MediaController attached to the VideoView gives
            // the user play, pause and seek controls.
            vidExercise.setVideoURI(Uri.parse(fileName));
            vidExercise.setMediaController(MediaController(context));

            vidExercise.requestFocus();

            // Playback starts only after preparation, so the progress dialog stays up through
            // buffering.
            vidExercise.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                vidExercise.visibility = View.VISIBLE
                pd.dismiss()
                vidExercise.start();
            });

            vidExercise.setOnCompletionListener {
                vidExercise.resume()
            }


            // Returning true marks the error as handled, so VideoView shows none of its own error
            // alert and the completion listener is not called.
            vidExercise.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
                pd.dismiss()
                Toast.makeText(context, "Video cannot be played", Toast.LENGTH_SHORT).show();
                true
            });
        } else {
            // With an empty URL nothing is loaded; the progress dialog is closed at once and the
            // same toast is shown.
            pd.dismiss()
            Toast.makeText(context, "Video cannot be played", Toast.LENGTH_SHORT).show();
        }

    }

    private fun getExerciseApiCall(exerciseId: Int) {

        // Requires context to be a MainActivity, since the cast throws otherwise. With no network
        // the user gets only the network toast.
        if (verifyAvailableNetwork(context as MainActivity)) {
            val pd = ProgressDialog(context);
            pd.setMessage("Please wait...");
            pd.show();
            val preference = SharedPreference(context)
            // The request body maps ExerciseId, Key and UserSessionID, and the session id is read
            // from the stored preferences.
            val hashMap = HashMap<String, Any>()
            hashMap["ExerciseId"] = exerciseId
            hashMap["Key"] = Util.KEY
            hashMap["UserSessionID"] = preference.read("USERSESSIONID", "")
            TransFormServiceImpl(context).getExercise(hashMap)
                .enqueue(object : Callback<ExerciseDetailModel> {
                    // A failed call only closes the progress dialog and shows no message.
                    override fun onFailure(call: Call<ExerciseDetailModel>, t: Throwable) {
                        pd.dismiss()
                    }

                    override fun onResponse(
                        call: Call<ExerciseDetailModel>,
                        response: Response<ExerciseDetailModel>
                    ) {
                        pd.dismiss()
                        // body() is null for an unsuccessful HTTP response, so such a response
                        // closes the progress dialog and nothing else happens. A second dialog
                        // opens only when success is true and publicUrl is non-null and non-empty.
                        response.body()?.let {
                            if (it.success) {
                                if (it.exerciseDetail.publicUrl != null && it.exerciseDetail.publicUrl != "") {
                                    openDetailsDialogAnother(
                                        it.exerciseDetail.publicUrl,
                                        it.exerciseDetail.equipments,
                                        it.exerciseDetail.substituteExercises,
                                        it.exerciseDetail.altBodyWeightExercises,
                                        it.exerciseDetail.exerciseName
                                    )
                                }
                            }
                        }
                    }
                })
        } else {
            Util.showToast(context, Util.networkMsg)
        }
    }


    /**
     * Builds the same video-and-details dialog as openDetailsDialog, but from the network response
     * types. Its substitute entries get no click listener, so fetching goes only one level deep
     * from the list.
     */
    fun openDetailsDialogAnother(
        videoPublicUrl: String,
        lstEquipment: List<String>?,
        lstSubstituteExercise: List<com.calvedex.transform.data.network.responses.workoutdetails.SubstituteExercise>?,
        lstAltBodyWeightExercise: List<com.calvedex.transform.data.network.responses.workoutdetails.AltBodyWeightExercise>,
        exerciseName: String
    ) {
        // As in openDetailsDialog, a null Context throws here.
        val dialog = Dialog(context!!, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_circuit_popup)
        val imgCancel = dialog.findViewById(R.id.imgCancel) as ImageView
        val vidExercise = dialog.findViewById(R.id.vidExercise) as VideoView
        val llDynamicEquipment = dialog.findViewById(R.id.llDynamicEquipment) as LinearLayout
        val llDynamicEquipmentAlt = dialog.findViewById(R.id.llDynamicEquipmentAlt) as LinearLayout
        val llDynamicBodyWeight = dialog.findViewById(R.id.llDynamicBodyWeight) as LinearLayout
        val llEquipment = dialog.findViewById(R.id.llEquipment) as LinearLayout
        val llEquipmentAlt = dialog.findViewById(R.id.llEquipmentAlt) as LinearLayout
        val llBodyWeight = dialog.findViewById(R.id.llBodyWeight) as LinearLayout


        imgCancel.setOnClickListener {
            dialog.dismiss()
        }


        // Showing the dialog before calling playVideo keeps the progress dialog above it.
        dialog.show()
        Log.e("url to play", videoPublicUrl + "***")
        playVideo(videoPublicUrl, vidExercise, exerciseName);

        // Section filling follows the same rules as openDetailsDialog: each section is shown when
        // its list is non-empty, its old rows are cleared, and any exception is printed and leaves
        // the dialog open.
        try {
            if (lstEquipment != null && lstEquipment.isNotEmpty()) {
                llEquipment.visibility = View.VISIBLE
                llDynamicEquipment.removeAllViews()
                for (i in lstEquipment.indices) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout: View = inflater.inflate(R.layout.dynamic_workout_detail_equipment, null)
                    val txtTipsInstructions =
                        layout.findViewById(R.id.txtTipsInstructions) as TextView
                    // Equipment names are drawn in white, -1 being the ARGB value of Color.WHITE.
                    txtTipsInstructions.setTextColor(-1)
                    txtTipsInstructions.setText(lstEquipment[i])
                    llDynamicEquipment.addView(layout)
                }
            } else {
                llEquipment.visibility = View.GONE
            }



            // Substitute names are listed in black and only displayed.
            if (lstSubstituteExercise != null && lstSubstituteExercise.isNotEmpty()) {
                llEquipmentAlt.visibility = View.VISIBLE
                llDynamicEquipmentAlt.removeAllViews()
                for (i in lstSubstituteExercise.indices) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout: View =
                        inflater.inflate(R.layout.dynamic_tips_instruction_session, null)
                    val txtTipsInstructions =
                        layout.findViewById(R.id.txtTipsInstructions) as TextView
                    txtTipsInstructions.setTextColor(Color.BLACK)
                    txtTipsInstructions.setText(lstSubstituteExercise[i].substituteExerciseName)
                    llDynamicEquipmentAlt.addView(layout)
                }
            } else {
                llEquipmentAlt.visibility = View.GONE
            }



            // The body-weight alternatives list is non-null, so only emptiness decides whether its
            // section is shown.
            if (lstAltBodyWeightExercise.isNotEmpty()) {
                llBodyWeight.visibility = View.VISIBLE
                llDynamicBodyWeight.removeAllViews()
                for (i in lstAltBodyWeightExercise.indices) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout: View =
                        inflater.inflate(R.layout.dynamic_tips_instruction_session, null)
                    val txtTipsInstructions =
                        layout.findViewById(R.id.txtTipsInstructions) as TextView
                    txtTipsInstructions.setTextColor(Color.BLACK)
                    txtTipsInstructions.setText(lstAltBodyWeightExercise[i].bodyWeightAltExerciseName)

                    txtTipsInstructions.setOnClickListener {

                    }

                    llDynamicBodyWeight.addView(layout)
                }
            } else {
                llBodyWeight.visibility = View.GONE
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }


}
