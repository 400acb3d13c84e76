/*
 * Shows the signed-in user's profile, lets the user edit its fields and pick a new profile
 * picture, and sends the changes to the server. When the activity is created, the fragment
 * registers itself as both listeners on ProfileAccountViewModel, wires its click handlers and
 * requests the profile. The load callback fills the fields, loads the photo through Glide and
 * locks every input until an edit button unlocks it. A new picture comes from the camera or the
 * gallery through onActivityResult and passes through a crop dialog; it ends up in mFile, which
 * the save path hands to the view model along with a JSON body. After a successful update the
 * fragment stores the password, calls a second service with the phone number and birthday, and
 * reloads the profile.
 */
package com.calvedex.transform.ui.settingsAfterLogin.profile

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.calvedex.transform.R
import com.calvedex.transform.data.network.chatOrCommunity.CommunityServiceImpl
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.profile.GetUserProfileModel
import com.calvedex.transform.databinding.FragmentProfileAccountBinding
import com.calvedex.transform.glide.GlideImageLoader
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.settingsMain.SettingsMainMenuFragment
import com.calvedex.transform.util.DatePickerControllerFromTextView
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.edmodo.cropper.CropImageView
import com.google.gson.JsonObject

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation
import jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as both listeners for ProfileAccountViewModel, so every start, success and failure callback
 * of the load and update requests lands in this class.
 */
class ProfileAccountFragment : Fragment(), GetUserProfileListner, UpdateUserProfileListner {
    /**
     * Set in onCreateView; every other member reads it, so nothing here may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentProfileAccountBinding
    /**
     * Created in onCreateView and scoped to this fragment, so it survives a view rebuild while the
     * fragment lives.
     */
    private lateinit var viewModel: ProfileAccountViewModel
    /**
     * Backs the timezone spinner and is rebuilt by setValuesForTimeZone; position 0 holds
     * placeholder text, and the save path indexes this list with the spinner's selected position,
     * so list positions must match spinner positions.
     */
    var lstTimezone: MutableList<String> = ArrayList()
    /**
     * Set only by preaprePictureForUpload, and only after the picture file was read without error;
     * while it is null the update request goes out without a picture.
     */
    private var mFile: File? = null
    /**
     * Replaced on every profile response with a loader bound to imgProfile.
     */
    private var glideImageLoader: GlideImageLoader? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both listeners are assigned before the profile request at the end of this method, so the
        // first load's callbacks already reach this fragment.
        viewModel.getUserProfileListner = this
        viewModel.updateUserProfileListner = this

        // Goes back to the settings menu; the cast requires the host activity to be MainActivity.
        binding.llTotalBackTraining.setOnClickListener {
            (activity as MainActivity).loadFragment(SettingsMainMenuFragment(), true)
        }

        // The general edit button unlocks all seven inputs at once and swaps itself for the
        // save/cancel row; the picture edit icon is hidden on this path.
        binding.rlEditProfile.setOnClickListener {
            makeAllUIEnabled()
            binding.rlEditProfile.visibility = View.GONE
            binding.llSaveCancel.visibility = View.VISIBLE
            binding.imgProfilePicEdit.visibility = View.GONE
        }

        // Each per-field edit button below hides itself, unlocks only its own input and shows the
        // save/cancel row, so the user can change one field without unlocking the rest.
        binding.editFirstNameButton.setOnClickListener {
            it.hide()
            binding.edtFirstName.isEnabled = true
            binding.rlEditProfile.hide()
            binding.llSaveCancel.show()
        }

        binding.editLastNameButton.setOnClickListener {
            it.hide()
            binding.edtLastName.isEnabled = true
            binding.rlEditProfile.hide()
            binding.llSaveCancel.show()
        }

        binding.editDateOfBirthButton.setOnClickListener {
            it.hide()
            binding.txtDateOfBirth.isEnabled = true
            binding.rlEditProfile.hide()
            binding.llSaveCancel.show()
        }

        binding.editPhoneNumberButton.setOnClickListener {
            it.hide()
            binding.edtPhoneNumber.isEnabled = true
            binding.rlEditProfile.hide()
            binding.llSaveCancel.show()
        }

        // Both password inputs are unlocked together because the save path requires them to match.
        binding.editPasswordButton.setOnClickListener {
            it.hide()
            binding.edtPassword.isEnabled = true
            binding.edtConfirmPassword.isEnabled = true
            binding.rlEditProfile.hide()
            binding.llSaveCancel.show()
        }

        binding.editTimezoneButton.setOnClickListener {
            it.hide()
            binding.spTimezone.isEnabled = true
            binding.rlEditProfile.hide()
            binding.llSaveCancel.show()
        }

        // Opens the date picker on the birthday text view, passing today's date formatted as
        // MM/dd/yyyy along with the activity and a false flag.
        binding.txtDateOfBirth.setOnClickListener {
            val sdf: DateFormat = SimpleDateFormat("MM/dd/yyyy")
            val c: Date = Date()
            DatePickerControllerFromTextView(
                activity,
                binding.txtDateOfBirth,
                sdf.format(c),
                false
            )
        }

        // Opens the bottom dialog that chooses between camera and gallery.
        binding.imgProfilePicEdit.setOnClickListener {
            pickImageFromGallery()
        }

        // Save runs validation first; the request is sent only when every check passes.
        binding.rlSave.setOnClickListener {
            apiCallForUpdateUserProfile()
        }

        // Cancel locks the inputs again and restores the phone, birthday and timezone edit
        // buttons, but it does not reset the field text: edited values stay on screen until the
        // next profile load overwrites them.
        binding.rlCancelProfile.setOnClickListener {
            makeAllUIDisabled()
            binding.editPhoneNumberButton.show()
            binding.editDateOfBirthButton.show()
            binding.editTimezoneButton.show()
            binding.llSaveCancel.hide()
            binding.imgProfilePicEdit.hide()
        }

        // First load of the profile; its callbacks fill the fields through setResponseValues.
        apiCallForGetUserProfile()
    }

    /**
     * Sends the phone number and birthday to the community service with the server key and the
     * stored access token. It runs only after the main update succeeds, and its outcome is not
     * examined.
     */
    private fun performUpdateUserDataApiCall() {
        val service = CommunityServiceImpl(requireContext())
        val sharedPrefs = SharedPreference(requireContext())
        val params = HashMap<String, Any>()
        // An empty phone number is left out of the parameters rather than sent as an empty value.
        if (binding.edtPhoneNumber.text.toString() != "") {
            params["phone_number"] = binding.edtPhoneNumber.text.toString()
        }

        try {
            // Converts the displayed dd/MM/yyyy text to yyyy-MM-dd, so "25/12/1990" becomes
            // "1990-12-25"; text that fails to parse is caught below and the birthday is left out
            // while the call still goes ahead.
            if (binding.txtDateOfBirth.text.toString() != "") {
                val dateTime = SimpleDateFormat("yyyy-MM-dd").format(
                    SimpleDateFormat("dd/MM/yyyy").parse(binding.txtDateOfBirth.text.toString())
                )
                params["birthday"] = dateTime
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        // The server key is added in every case, even when both optional fields were left out.
        params["server_key"] = Util.COMMUNITY_SERVERKEY

        val call: Call<JsonObject>

        // The access token falls back to an empty string when none is stored.
        call = service.communityUpdateUserApi(
            params,
            sharedPrefs.read(
                "COMMUNITY_ACCESS_TOKEN",
                ""
            )
        )
        // Logs the request body and URL before the request is queued.
        Log.i(javaClass.simpleName, "${call.request().body}")
        Log.i(javaClass.simpleName, "${call.request().url}")

        // Runs asynchronously; the empty onResponse means neither the status nor the body is read,
        // and a failure is only printed.
        call.enqueue(
            object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    t.printStackTrace()
                }
            }
        )
    }

    /**
     * Validates in the order written and stops at the first failing check with a Snackbar: first
     * name, last name, both passwords empty, then passwords differing. For example, first name
     * "Ann" with an empty last name shows "Please enter last name" and the passwords are never
     * checked.
     */
    private fun apiCallForUpdateUserProfile() {
        when {
            binding.edtFirstName.text.toString() == "" -> {
                activity?.let {
                    Snackbar(
                        it,
                        "Please enter first name", binding.rlCordinate
                    )
                }
            }
            binding.edtLastName.text.toString() == "" -> {
                activity?.let {
                    Snackbar(
                        it,
                        "Please enter last name",
                        binding.rlCordinate
                    )
                }
            }
            // Fires only when both password inputs are empty; if only one is empty, the check
            // falls through to the mismatch branch below.
            binding.edtPassword.text.toString() == "" && binding.edtConfirmPassword.text.toString() == "" -> {
                activity?.let {
                    Snackbar(
                        it,
                        "Please enter password",
                        binding.rlCordinate
                    )
                }
            }
            binding.edtPassword.text.toString() != binding.edtConfirmPassword.text.toString() -> {
                activity?.let {
                    Snackbar(
                        it,
                        "Password mismatch",
                        binding.rlCordinate
                    )
                }
            }
            else -> {
                // Builds the JSON body with the keys the update call expects; each value is read
                // from the inputs or from shared preferences.
                val jsonObject = JSONObject()

                try {
                    jsonObject.put(
                        "UserId",
                        SharedPreference(requireContext()).read(
                            "USERID",
                            ""
                        )
                    )
                    jsonObject.put(
                        "FirstName",
                        binding.edtFirstName.text.toString()
                    )
                    jsonObject.put(
                        "LastName",
                        binding.edtLastName.text.toString()
                    )
                    // Both password inputs are prefilled from the stored password, so a save that
                    // leaves them untouched sends that stored value again.
                    jsonObject.put(
                        "Password",
                        binding.edtPassword.text.toString()
                    )
                    try {
                        // Converts dd/MM/yyyy to yyyy-MM-dd'T'HH:mm:ss, so "25/12/1990" becomes
                        // "1990-12-25T00:00:00"; if parsing fails, the inner catch drops only the
                        // DateofBirth key and the rest of the body is still sent.
                        val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(
                            SimpleDateFormat("dd/MM/yyyy").parse(binding.txtDateOfBirth.text.toString())
                        )

                        jsonObject.put("DateofBirth", dateTime)
                    } catch (e: Exception) {
                    }
                    // Reads the timezone by the spinner position; position 0 sends the placeholder
                    // text itself.
                    jsonObject.put(
                        "TimeZone",
                        lstTimezone[binding.spTimezone.selectedItemPosition]
                    )
                    jsonObject.put(
                        "Mobile",
                        binding.edtPhoneNumber.text.toString()
                    )
                    jsonObject.put(
                        "UserSessionID",
                        SharedPreference(requireContext()).read(
                            "USERSESSIONID",
                            ""
                        )
                    )
                    jsonObject.put("Key", Util.KEY)

                    // Both branches pass the current value of mFile, so a picture is attached only
                    // once the crop dialog's done or cancel has stored one.
                    if (mFile != null) {
                        viewModel.updateUserProfileApiCall(
                            jsonObject.toString(),
                            mFile
                        )
                    } else {
                        viewModel.updateUserProfileApiCall(
                            jsonObject.toString(),
                            null
                        )
                    }
                } catch (e: JSONException) {
                    // A JSON error is only printed, and no request is made.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun apiCallForGetUserProfile() {
        // Requires an attached activity because of the non-null assertion; without a network
        // connection only a Snackbar is shown and the fields stay as they are.
        if (activity?.verifyAvailableNetwork()!!) {
            viewModel.getUserProfileApiCall(requireContext())
        } else {
            activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_account,
            container,
            false
        )
        // The view model is created here rather than in onActivityCreated, so it exists before
        // onActivityCreated assigns the listeners.
        viewModel = ViewModelProviders.of(this).get(ProfileAccountViewModel::class.java)
        // Ties LiveData bindings in the layout to the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        // onPause shows MainActivity's tab layout and bottom bar again, and onResume hides them,
        // so the two stay hidden only while this fragment is resumed.
        super.onPause()
        (activity as MainActivity).tab_layout!!.visibility = View.VISIBLE
        (activity as MainActivity).llBottom!!.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).tab_layout!!.visibility = View.GONE
        (activity as MainActivity).llBottom!!.visibility = View.GONE
    }


    //Get User Profile

    override fun onGetUserProfileStarted() {
        // The progress bar stays visible until the success or failure callback hides it.
        binding.progressBar.show()
    }

    @Throws(ParseException::class, JSONException::class)
    override fun onGetUserProfileSuccess(getUserFlagsResponse: GetUserProfileModel?) {
        // The fields are filled only when the response is non-null and reports success; in every
        // other case only the progress bar is hidden.
        binding.progressBar.hide()
        if (getUserFlagsResponse != null) {
            val success: Boolean = getUserFlagsResponse.success
            if (success) {
                getUserFlagsResponse?.let {
                    setResponseValues(it)
                }
            }
        }
    }

    override fun onGetUserProfileFailure(messge: String) {
        // The failure message is ignored; only the progress bar is hidden.
        binding.progressBar.hide()
    }

    @Throws(ParseException::class, JSONException::class)
    private fun setResponseValues(getUserFlagsResponse: GetUserProfileModel?) {
        // Fills every input from the response, then returns the screen to its locked, read-only
        // state.
        var options: RequestOptions

        glideImageLoader = GlideImageLoader(
            binding.imgProfile,
            null
        )
        glideImageLoader?.let {
            options = RequestOptions()
            // Applies center crop, blur, contrast and vignette in that order to the loaded photo.
            options.transform(
                CenterCrop(),
                BlurTransformation(1),
                ContrastFilterTransformation(1.0f),
                VignetteFilterTransformation(
                    PointF(0.5f, 0.5f),
                    floatArrayOf(0.0f, 0.0f, 0.0f), 0.0f, 1.0f
                )
            )
            // Limits the decoded image to 500 by 500 pixels, and the disk cache keeps the
            // unmodified source data, so the transformations run again on each load.
            options.override(500, 500)
            options.diskCacheStrategy(DiskCacheStrategy.DATA)

            // The view's current drawable serves as the placeholder, so the previous picture stays
            // visible while the new one loads.
            it.load(
                getUserFlagsResponse!!.userDetails.profilePhoto,
                options.placeholder(binding.imgProfile.drawable)
            )
        }
        // The header joins first and last name with a space, so "Ann" and "Lee" show as "Ann Lee".
        binding.txtProfileName.setText(
            getUserFlagsResponse!!.userDetails.firstName + " " + getUserFlagsResponse!!.userDetails.lastName
        )
        binding.edtFirstName.setText(getUserFlagsResponse!!.userDetails.firstName)
        binding.edtLastName.setText(getUserFlagsResponse!!.userDetails.lastName)
        binding.edtPhoneNumber.setText(getUserFlagsResponse!!.userDetails.mobile)
        // An account made by a purchase has no birthday: the field stays empty, as the save paths allow.
        try {
            // Reformats the server's yyyy-MM-dd date into dd/MM/yyyy, so "1990-12-25" shows as
            // "25/12/1990"; a parse failure leaves the text view unchanged.
            binding.txtDateOfBirth.setText(
                SimpleDateFormat("dd/MM/yyyy").format(
                    SimpleDateFormat("yyyy-MM-dd").parse(getUserFlagsResponse.userDetails.dateofBirth)
                )
            )
        } catch (e: Exception) {
        }
        // The password inputs come from the locally stored password, not from the response, and
        // both get the same value, so an unedited save passes the mismatch check.
        binding.edtPassword.setText(
            SharedPreference(requireContext()).read(
                "USERPASSWORD",
                ""
            )
        )
        binding.edtConfirmPassword.setText(
            SharedPreference(requireContext()).read(
                "USERPASSWORD",
                ""
            )
        )
        // Stores the signup type as text; the empty-string prefix turns whatever value it has into
        // a string.
        SharedPreference(requireContext()).write(
            "SIGNUP_TYPE",
            "",
            "" + getUserFlagsResponse.userDetails.signupType
        )
        // Rebuilds the timezone list and preselects the server's value when it is found in the
        // list.
        setValuesForTimeZone(getUserFlagsResponse!!.userDetails.timeZone)

        // Locks all inputs, but shows again only the birthday, timezone and phone edit buttons;
        // the name and password edit buttons keep whatever visibility they had.
        makeAllUIDisabled()
        binding.editDateOfBirthButton.show()
        binding.editTimezoneButton.show()
        binding.editPhoneNumberButton.show()
        binding.llSaveCancel.visibility = View.GONE
        binding.imgProfilePicEdit.visibility = View.GONE

    }

    @Throws(JSONException::class)
    private fun setValuesForTimeZone(strTimezoneResponse: String?) {
        // Holds the array index of the matching timezone and stays 0 when nothing matches.
        var i: Int = 0
        // Reads the TIMEZONE.json asset, a JSON array of objects whose "Value" strings become the
        // spinner entries.
        val strJSON = Util.loadJSONFromAsset(requireContext(), "TIMEZONE.json")
        val aryJSON = JSONArray(strJSON)

        // Clearing first and then adding the placeholder keeps repeated loads from stacking
        // duplicate entries.
        lstTimezone.clear()
        lstTimezone.add("Select a Timezone")

        if (aryJSON.length() > 0 && aryJSON.length() > 0) {
            for (index in 0 until aryJSON.length()) {
                val jsonValue = aryJSON.getJSONObject(index)
                lstTimezone.add(jsonValue.getString("Value"))
                // Uses an exact string comparison; if several entries share the value, the last
                // one wins.
                if (jsonValue.getString("Value") == strTimezoneResponse) {
                    i = index
                }
            }
        }

        // The adapter wraps lstTimezone itself, so the spinner and the save path read the same
        // list.
        val adapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            lstTimezone
        )

        binding.spTimezone.adapter = adapter

        // the list starts with the placeholder entry, so a match sits one position further
        if (i == 0) {
            binding.spTimezone.setSelection(i)
        } else {
            // An array index of 3, for example, maps to spinner position 4; an i of 0 selects
            // position 0, the placeholder.
            binding.spTimezone.setSelection(i + 1)
        }
    }

    /**
     * Locks the same seven inputs that makeAllUIEnabled unlocks; a new input has to be added to
     * both methods to stay in step.
     */
    private fun makeAllUIDisabled() {
        binding.edtFirstName.isEnabled = false
        binding.edtLastName.isEnabled = false
        binding.edtPhoneNumber.isEnabled = false
        binding.txtDateOfBirth.isEnabled = false
        binding.edtPassword.isEnabled = false
        binding.edtConfirmPassword.isEnabled = false
        binding.spTimezone.isEnabled = false
    }

    private fun makeAllUIEnabled() {
        binding.edtFirstName.isEnabled = true
        binding.edtLastName.isEnabled = true
        binding.edtPhoneNumber.isEnabled = true
        binding.txtDateOfBirth.isEnabled = true
        binding.edtPassword.isEnabled = true
        binding.edtConfirmPassword.isEnabled = true
        binding.spTimezone.isEnabled = true
    }

    /**
     * The file the camera is told to write into; it is chosen before the camera starts, and
     * onActivityResult reads it back for CAMERA_PIC_REQUEST.
     */
    var out: File? = null

    /**
     * Absolute path of the same camera file; onActivityResult uses it when a result arrives with
     * null data.
     */
    private var imgPath: String = ""
    /**
     * Request codes that onActivityResult compares to tell a gallery pick from a camera capture.
     */
    private val RESULT_LOAD_IMG = 1434 // request code
    private val CAMERA_PIC_REQUEST =
        1437        // intent thats throws to camera opening and get captured image
    private var imgDecodableString: String = ""
    /**
     * Equals Activity.RESULT_OK, which is -1.
     */
    private val RESULT_OK = -1
    /**
     * Holds the Base64 text of the most recent picture file that was read.
     */
    var stringImg = ""
    private fun pickImageFromGallery() {

        /** for showing the bottom dialog */

        val dialog = Dialog(activity!!)
        // No title, a transparent background, full width and bottom gravity make the chooser sit
        // along the bottom edge of the screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_browse_bottom)
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        // The view IDs are crossed with the variable names: the listener on the rlCam row starts
        // the camera, and the listener on the rlGal row opens the image picker.
        val cameraTextView = dialog.findViewById<View>(R.id.rlGal) as RelativeLayout
        val cancelTextView = dialog.findViewById<View>(R.id.rlCancel) as RelativeLayout
        val galleryTextView = dialog.findViewById<View>(R.id.rlCam) as RelativeLayout
        galleryTextView.setOnClickListener {
            dialog.dismiss()
            // From API 23 on, permissions are checked at run time; the camera path needs write,
            // read and camera permissions all granted.
            if (Build.VERSION.SDK_INT >= 23) {

                if (hasCameraPermission()) {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // If the directory cannot be made, createFolder returns null and the click
                    // ends without starting the camera.
                    out = createFolder() ?: return@setOnClickListener
                    imgPath = out!!.absolutePath
                    // getUriForFile throws unless a FileProvider is registered under this exact
                    // authority.
                    val outputFileUri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.calvedex.transform.fileprovider",
                            out!!
                        )

                    // The camera app writes the full image into out; onActivityResult then reads
                    // it back through imgPath or out.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                    startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST)
                } else {

                    // Requests the three permissions with code 201 only when
                    // Settings.System.canWrite returns false; the camera does not start on this
                    // path.
                    if (!Settings.System.canWrite(activity)) {

                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ), 201
                        )
                    }
                }
            } else {


                // Below API 23, permissions are granted at install, so the camera starts directly.
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                out = createFolder() ?: return@setOnClickListener
                imgPath = out!!.absolutePath

                val outputFileUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.calvedex.transform.fileprovider",
                    out!!
                )

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST)


            }
        }
        cancelTextView.setOnClickListener { dialog.dismiss() }
        cameraTextView.setOnClickListener(View.OnClickListener {
            dialog.dismiss()

            // The picker path needs only storage permissions and requests them with code 200.
            if (Build.VERSION.SDK_INT >= 23) {

                if (hasGalleryPermission()) {
                    val galleryIntent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )

                    // Picks from external images; the result comes back with RESULT_LOAD_IMG and
                    // carries the chosen content URI.
                    startActivityForResult(galleryIntent, RESULT_LOAD_IMG)

                    return@OnClickListener
                } else {

                    if (!Settings.System.canWrite(activity)) {

                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 200
                        )
                    }

                    return@OnClickListener

                }
            } else {
                val galleryIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )

                startActivityForResult(galleryIntent, RESULT_LOAD_IMG)

                return@OnClickListener
            }


        })
        dialog.show()

    }

    private fun hasCameraPermission(): Boolean {

        val writeExternalPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readExternalPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val cameraPermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)

        // All three permissions must be granted for true; any single denial returns false.
        return (writeExternalPermission == PackageManager.PERMISSION_GRANTED && readExternalPermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED)
    }

    private fun hasGalleryPermission(): Boolean {


        val writeExternalPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readExternalPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )


        // True only when both storage permissions are granted.
        return (writeExternalPermission == PackageManager.PERMISSION_GRANTED && readExternalPermission == PackageManager.PERMISSION_GRANTED)
    }

    private fun createFolder(): File? {
        // Returns a path of the form IMG_ plus a stamp down to the second with a .jpg extension,
        // inside a TRANSFORMATION folder under public Pictures; the file itself is not created
        // here, and two calls within the same second get the same name.
        var folder_cache: File?
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "TRANSFORMATION"
        )
        // The short-circuit tries mkdirs only when the folder is missing; if the folder already
        // exists or mkdirs succeeds, a path is returned, otherwise a toast is shown and null is
        // returned.
        if (!file.exists() && !file.mkdirs()) {
            Toast.makeText(
                activity,
                "Failed to create directory CLG  Direcory.",
                Toast.LENGTH_LONG
            ).show()
            Log.d("Laylam Path Create", "Prep UP")
            folder_cache = null
        } else {

            val date = Date()
            val sdf = SimpleDateFormat(
                "yyyyMMdd_HHmmss"
            )
            folder_cache = File(
                file.path + File.separator + "IMG_" + sdf.format(
                    date.time
                ) + ".jpg"
            )

        }
        return folder_cache
    }

    /**
     * When set, cropPhoto crops this bitmap instead of decoding the file, then clears it.
     */
    private var onLineBitMap: Bitmap? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e(
            "PICTURE FRAGMENT",
            "trueeeeeeeee"
        )
        // A result code of 0 is a cancel. Otherwise, null data is checked first whatever the
        // request code, then a gallery pick, then a camera capture.
        if (resultCode != 0) {

            if (data == null) {
                // The null-data branch reads the camera file at imgPath, shows it, Base64-encodes
                // it and opens the crop dialog.
                if (imgPath != "") {
                    val imgFile = File(imgPath)
                    if (Build.VERSION.SDK_INT >= 16)
                        // Clears the background so only the decoded picture shows.
                        binding.imgProfile.background = null
                    binding.imgProfile.setImageBitmap(BitmapFactory.decodeFile(imgFile.absolutePath))
                    imgDecodableString = imgFile.absolutePath
                    var inputStream: InputStream? = null
                    try {

                        inputStream = FileInputStream(imgFile)

                        //create a buffer that has the size of the file you are trying to read
                        val buffer: ByteArray? = imgFile.length().toInt().let { ByteArray(it) }

                        //read the contents of the file
                        inputStream.use { it.read(buffer) }

                        // The buffer is sized from the file length as an Int and filled by a
                        // single read, and use closes the stream afterwards.
                        stringImg = encodeImage(buffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val bitmap = BitmapFactory.decodeFile(imgDecodableString)
                    cropPhoto(bitmap, imgDecodableString)

                } else {
                    Toast.makeText(activity, "An error occured", Toast.LENGTH_SHORT).show()
                }

            } else if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK) { // (pick image from gallery)
                Log.e(
                    "PICTURE Gal---->",
                    "123"
                )
                // Looks up the file-system path of the picked URI through the DATA column, because
                // the decode and crop steps take a path rather than a URI.
                val selectedImage = data!!.data
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

                // Get the cursor
                val cursor = activity!!.contentResolver.query(selectedImage!!, filePathColumn, null, null, null)

                cursor!!.moveToFirst()

                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                imgDecodableString = cursor.getString(columnIndex)
                cursor.close()
                val bitmap = BitmapFactory.decodeFile(imgDecodableString)
                cropPhoto(bitmap, imgDecodableString)

            } else if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) { //(capture image from camera)
                // When the camera returns non-null data, the path comes from out; if the file
                // cannot be decoded, the crop dialog is skipped without a message.
                imgDecodableString = out!!.path
                val bitmap: Bitmap? = BitmapFactory.decodeFile(imgDecodableString)
                if (bitmap != null) {
                    cropPhoto(bitmap, imgDecodableString)

                }

            } else {
                Toast.makeText(activity, "You haven't picked Image", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(activity, "You haven't picked Image", Toast.LENGTH_LONG).show()
        }

        // The superclass is called last, after this fragment has handled the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun encodeImage(imageByteArray: ByteArray?): String {
        // The DEFAULT flag inserts line breaks into the encoded text.
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT)
    }

    private var cropImageView: CropImageView? = null
    private var bitimage: Bitmap? = null

    private fun cropPhoto(bitmap: Bitmap, imgPath: String) {
        // Full-screen crop dialog. The image comes from onLineBitMap or from a screen-sized decode
        // of imgPath, passed through Util.getImage together with the path. Done and cancel both
        // end by handing a file path to preaprePictureForUpload.
        val dialog = Dialog(
            activity!!, android.R.style.Theme
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cropdialogimage)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val done = dialog.findViewById<View>(R.id.txtDone) as TextView
        val cancel = dialog.findViewById<View>(R.id.txtCancel) as TextView
        cropImageView = dialog.findViewById<View>(R.id.CropImageView) as CropImageView

        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Screen pixel sizes serve as the decode limits, so the crop view never holds a bitmap
        // larger than the display needs.
        val maxHeight = displayMetrics.heightPixels
        val maxWidth = displayMetrics.widthPixels
        var myBitmap: Bitmap? = onLineBitMap
        if (onLineBitMap == null) {
            myBitmap = decodeSampledBitmapFromFile(imgPath, maxWidth, maxHeight)
            try {
                cropImageView!!.setImageBitmap(Util.getImage(myBitmap, imgPath))
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            try {
                cropImageView!!.setImageBitmap(Util.getImage(onLineBitMap, imgPath))
            } catch (e: IOException) {
                e.printStackTrace()
            }

            onLineBitMap = null
        }
        Log.e(
            " height before crop--->",
            "" + myBitmap!!.height
        )
        Log.e(" width before crop--->", "" + myBitmap.width)

        // Free aspect ratio: the user can crop any rectangle.
        cropImageView!!.setFixedAspectRatio(false)
        done.setOnClickListener {
            bitimage = cropImageView!!.croppedImage
            Log.e(" height After crop--->", "" + bitimage!!.height)
            Log.e(" height After crop--->", "" + bitimage!!.height)

            binding.imgProfile.setImageBitmap(null)
            // Show the cropped image on the original image view
            binding.imgProfile.setImageBitmap(bitimage)
            dialog.dismiss()
            // The cropped bitmap is inserted into MediaStore and its path looked up, because
            // preaprePictureForUpload reads from a file path.
            preaprePictureForUpload(
                getRealPathFromURI(getImageUri(activity, bitimage!!))
            )
        }
        cancel.setOnClickListener {
            // Cancel keeps the uncropped file: it shows a sampled copy and prepares the original
            // path for upload.
            val sampledBitmap = decodeSampledBitmapFromFile(imgPath, maxWidth, maxHeight)
            binding.imgProfile.setImageBitmap(sampledBitmap)
            preaprePictureForUpload(imgPath)
            dialog.dismiss()
        }

        dialog.show()
    }

    fun getImageUri(inContext: Context?, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Saves the bitmap into the shared image store under the title "Title" and parses the
        // returned content URI string.
        val path = MediaStore.Images.Media.insertImage(inContext!!.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    fun getRealPathFromURI(uri: Uri?): String {
        // Get the cursor
        val cursor = activity!!.contentResolver.query(uri!!, null, null, null, null)
        // Reads the DATA column of the single row for the URI; use closes the cursor after the
        // read.
        cursor!!.moveToFirst()
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        return cursor.use { it.getString(idx) }
    }

    private fun preaprePictureForUpload(cropPath: String) {
        var inputStream: InputStream? = null
        try {
            // Reads the whole file, stores its Base64 text and only then sets mFile; on an
            // IOException mFile keeps its previous value.
            val imgFile = File(cropPath)

            inputStream = FileInputStream(imgFile)

            //create a buffer that has the size of the file you are trying to read
            val buffer: ByteArray? = imgFile.length().toInt().let { ByteArray(it) }

            //read the contents of the file
            inputStream.use { it.read(buffer) }

            stringImg = encodeImage(buffer)
            Log.e("BASE64STRING", stringImg)

            mFile = imgFile
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= 16)
            // The image view's background is cleared and the decoded file is shown, whether or not
            // the read succeeded.
            binding.imgProfile.setBackgroundResource(0)
        binding.imgProfile.setImageBitmap(BitmapFactory.decodeFile(cropPath))

    }

    fun decodeSampledBitmapFromFile(path: String?, reqWidth: Int, reqHeight: Int): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        // Calculate inSampleSize
        val height = options.outHeight
        val width = options.outWidth

        options.inPreferredConfig = Bitmap.Config.RGB_565
        var inSampleSize = 1
        if (height > reqHeight)
            // A 4000x3000 image with limits 1080x1920 gives round(3000/1920)=2, then an expected
            // width of 2000 exceeds 1080, so it becomes round(4000/1080)=4; the width ratio
            // replaces the height ratio rather than taking the larger of the two.
            inSampleSize = Math.round(height.toFloat() / reqHeight.toFloat())
        var expectedWidth = width / inSampleSize
        if (expectedWidth > reqWidth)
            inSampleSize = Math.round(width.toFloat() / reqWidth.toFloat())
        // The decoder rounds this value down to a power of two, so 3 acts as 2; RGB_565 uses two
        // bytes per pixel.
        options.inSampleSize = inSampleSize
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /*UPDATE USER PROFILE*/

    override fun onUpdateUserProfileStarted() {
        // The progress bar stays visible until the update's success or failure callback hides it.
        binding.progressBar.show()
    }

    override fun onUpdateUserProfileSuccess(basicResponseModel: BasicResponseModel?) {
        binding.progressBar.hide()
        if (basicResponseModel != null) {
            // Only a success flag of true stores the password, calls the second service and
            // reloads; any other answer only hides the progress bar.
            val success: Boolean = basicResponseModel.success!!
            if (success) {
                // The password sent is the account's now: the profile and the automatic log-in read it.
                SharedPreference(requireContext()).write("USERPASSWORD", "", binding.edtPassword.text.toString())
                activity?.let {
                    Snackbar(
                        it,
                        Util.successfully_saved, binding.rlCordinate
                    )
                }
                // The second service call runs first, then the reload, which overwrites the inputs
                // and locks the screen again.
                performUpdateUserDataApiCall()
                apiCallForGetUserProfile()
            }
        }
    }

    override fun onUpdateUserProfileFailure(messge: String) {
        // The failure message is ignored, and a generic Snackbar is shown instead.
        binding.progressBar.hide()
        activity?.let {
            Snackbar(
                it,
                Util.something_went_wrong, binding.rlCordinate
            )
        }
    }
}
