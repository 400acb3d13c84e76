/*
 * Reads today's step counts from Google Fit and uploads them to the app's backend through a single
 * fragment-driven chain of callbacks. The fragment checks the activity-recognition permission,
 * runs the Google sign-in flow with the fitness extension, and then queries the history client for
 * today's derived step stream. Each returned data set is summed per calendar day into
 * arrStepCount. The fragment then registers the device with the backend, and only after that
 * succeeds does it post the collected steps. A successful upload navigates to ConnectFragment,
 * while permission, sign-in, read and network failures route to an error dialog whose confirmation
 * also loads ConnectFragment.
 */
package com.calvedex.transform.ui.googleFit

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.googleFit.GoogleFitModel
import com.calvedex.transform.data.network.squad.Connection
import com.calvedex.transform.data.network.transform.TransFormServiceImpl
import com.calvedex.transform.databinding.FragmentNewGoogleFitBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectFragment
import com.calvedex.transform.util.AlertDialogCustom
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Every step of the flow is started by a callback from the previous step, so the order permission,
 * sign-in, history read, device registration, upload is fixed by the code paths rather than by
 * explicit state.
 */
class NewGoogleFitFragment : Fragment() {

    /**
     * Each constant's ordinal is used as the request code for both the permission request and the
     * sign-in activity, and the result handlers index values() with the returned code. Any new
     * constant therefore shifts nothing for existing ones, but every request code that comes back
     * must be one of these ordinals.
     */
    private enum class FitActionRequestCode {
        READ_TODAYS_STEP_COUNT
    }

    private lateinit var binding: FragmentNewGoogleFitBinding
    /**
     * This format is used only for log output. Day grouping uses a separate date-only format in
     * dumpDataSet.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)

    private val TAG = javaClass.simpleName

    /**
     * The same options object is passed as the sign-in extension and used to look up the account
     * for the history client, so both sides agree on the granted data types.
     */
    private val fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * Evaluated once when the fragment is constructed. It decides whether ACTIVITY_RECOGNITION has
     * to be checked at runtime, which only applies from Android 10 (Q) onward.
     */
    private val runningQOrLater = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
    /**
     * Shared between the history-read callback, which clears and fills it, and saveIWatchData,
     * which serialises it later inside an asynchronous network callback.
     */
    private var arrStepCount = ArrayList<GoogleFitModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_google_fit, container, false);
        return binding.root;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The whole Google Fit flow starts automatically each time the fragment's activity is
        // created. No user action is needed.
        checkPermissionsAndRun(FitActionRequestCode.READ_TODAYS_STEP_COUNT)
    }


    //todo::step 1, Check permissions and request authorization
    private fun checkPermissionsAndRun(fitActionRequestCode: FitActionRequestCode) {
        // With the permission already held, the flow goes straight to sign-in. Otherwise sign-in
        // is reached later from onRequestPermissionsResult.
        if (permissionApproved()) {
            fitSignIn(fitActionRequestCode)
        } else {
            requestRuntimePermissions(fitActionRequestCode)
        }
    }


    //todo::step 2, Sign in to Google Fit with the required fitness options.
    private fun fitSignIn(requestCode: FitActionRequestCode) {
        // The fitness options are attached as an extension, so the sign-in consent also covers the
        // step-count data types.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .addExtension(fitnessOptions)
            .build()

        val client: GoogleSignInClient = GoogleSignIn.getClient(requireContext(), options)
        client.signOut()

        val signInIntent = client.signInIntent
        // The enum ordinal becomes the activity request code, and onActivityResult maps it back to
        // the action to run after sign-in.
        startActivityForResult(signInIntent, requestCode.ordinal)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including the user backing out of the account picker,
        // takes the error path.
        if (resultCode == RESULT_OK) {
            // Converts the request code back into the pending action. For READ_TODAYS_STEP_COUNT
            // the code is 0, so values()[0] is selected.
            val postSignInAction = FitActionRequestCode.values()[requestCode]
            performActionForRequestCode(postSignInAction)
        } else {
            showErrorDialogAndPerformBack("There was an error signing into Google Fit.")
            oAuthErrorMsg(requestCode, resultCode)
        }
    }

    /**
     * The exhaustive when over the enum means a new request code will not compile until an action
     * is added here.
     */
    private fun performActionForRequestCode(requestCode: FitActionRequestCode) = when (requestCode) {
        FitActionRequestCode.READ_TODAYS_STEP_COUNT -> readHistoryData()
    }

    private fun oAuthErrorMsg(requestCode: Int, resultCode: Int) {
        val message = """
            There was an error signing into Fit. Check the troubleshooting section of the README
            for potential issues.
            Request code was: $requestCode
            Result code was: $resultCode
        """.trimIndent()
        Log.e(TAG, message)
    }


    //todo::step 3 Once permissions are approved, check if the user is signed in.
    private fun oAuthPermissionsApproved() =
        GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)

    /**
     * Returns the account associated with fitnessOptions. It is passed to the history client so
     * the read runs under the scopes granted during sign-in.
     */
    private fun getGoogleAccount() = GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions)


    //todo::step 4 Finally, with the user signed in, make a request and read the data from the history client.
    private fun readHistoryData() {
        // Begin by creating the query.
        val readRequest = queryFitnessData()
        // Invoke the History API to fetch the data with the query
        Fitness.getHistoryClient(requireContext(), getGoogleAccount())
            .readData(readRequest)
            .addOnCompleteListener { task ->
                Log.i(TAG, "History read successful." + task.isSuccessful)
                // An unsuccessful task exits silently here. The separate failure listener is what
                // shows the error dialog.
                if (!task.isSuccessful) return@addOnCompleteListener
                val dataReadResponse = task.result
                if (dataReadResponse == null) {
                    Log.i(TAG, "null")
                } else {
                    Log.i(TAG, "size = " + dataReadResponse.dataSets.size)

                    // Cleared before filling so that a repeated read does not upload days from an
                    // earlier run twice.
                    arrStepCount.clear()
                    // For each data set, its points are first folded into arrStepCount and then
                    // device registration starts. The upload triggered by that registration sends
                    // whatever arrStepCount holds at that moment.
                    dataReadResponse.dataSets.forEach { it ->
                        dumpDataSet(it)
                        addGoogleFitDevice()
                    }
                }
            }
            .addOnFailureListener { e ->
                showErrorDialogAndPerformBack()
                Log.i(TAG, "There was a problem reading the data.", e)
            }
    }

    /**
     * Builds a request for today's steps, covering local midnight up to the current moment.
     */
    private fun queryFitnessData(): DataReadRequest {

        val calendar = Calendar.getInstance()
        val now = Date()
        calendar.time = now
        val endTime = calendar.timeInMillis
        // Only hour, minute and second are reset, so the start keeps the current milliseconds. For
        // example, 14:35:20.457 gives a start of 00:00:00.457 on the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startTime = calendar.timeInMillis


        Log.i(TAG, "Range Start: " + dateFormat.format(startTime))
        Log.i(TAG, "Range End: " + dateFormat.format(endTime))


        val type = DataType.TYPE_STEP_COUNT_DELTA
        val name = "estimated_steps"
        // Reads the derived step-delta stream named estimated_steps published by the
        // com.google.android.gms package, rather than any raw sensor source.
        val source = DataSource.Builder()
            .setDataType(type)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName(name)
            .setAppPackageName("com.google.android.gms")
            .build()


        // No bucketing or aggregation is requested, so the response holds raw data points in the
        // source's data set(s).
        return DataReadRequest.Builder()
            .read(source)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Logs every point and folds step values into per-day totals. Each total becomes a
     * GoogleFitModel whose date is the yyyy-MM-dd key and whose data is the sum.
     */
    private fun dumpDataSet(dataSet: DataSet) {
        Log.i(TAG, "Data returned for Data type: ${dataSet.dataType.name}")

        // Steps are summed per calendar day
        val dataFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var total = 0
        // Keyed by the point's timestamp formatted as yyyy-MM-dd. Two points on the same day with
        // 120 and 80 steps produce one entry of 200.
        var newTotal = HashMap<String, Int>()

        for (dp in dataSet.dataPoints) {
            Log.i(TAG, "Data point:");
            Log.i(TAG, "\tType: ${dp.dataType.name}");
            Log.i(TAG, "\tTs: ${dateFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS))}");
            Log.i(TAG, "\tStart: ${dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS))}");
            Log.i(TAG, "\tEnd: ${dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS))}");
            for (field in dp.dataType.fields) {
                Log.i(TAG, "\tField: " + field.name + " Value: " + dp.getValue(field));
                total += dp.getValue(field).asInt()

                // Every field value of the point is added, both to the overall log total and to
                // that day's entry, creating the entry on first sight of the day.
                if (newTotal.containsKey(dataFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS)))) {
                    newTotal[dataFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS))] =
                        newTotal[dataFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS))]!!.plus(
                            dp.getValue(field).asInt()
                        )
                } else {
                    newTotal[dataFormat.format(dp.getTimestamp(TimeUnit.MILLISECONDS))] =
                        dp.getValue(field).asInt()
                }
            }
        }

        Log.i(TAG, "\n\nTotal: ${total}");

        // HashMap iteration order is unspecified, so arrStepCount entries are not guaranteed to be
        // in date order.
        for ((key, value) in newTotal) {
            Log.i(TAG, "\n key = $key, value = $value")
            arrStepCount.add(GoogleFitModel().apply {
                date = key
                data = value.toFloat()
            })
        }
    }


    /**
     * Below Android 10, activity recognition is not a runtime permission, so the check always
     * passes there.
     */
    private fun permissionApproved() =
        if (runningQOrLater)
            PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACTIVITY_RECOGNITION
            )
        else true


    /**
     * Requests ACTIVITY_RECOGNITION using the action's ordinal as the request code. The result
     * arrives in onRequestPermissionsResult.
     */
    private fun requestRuntimePermissions(requestCode: FitActionRequestCode) {
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION
            )

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        requestCode.let {
            // When a rationale is due, the request is deferred until the user taps the snackbar
            // action. The indefinite duration keeps the snackbar on screen until then.
            if (shouldProvideRationale) {
                Log.i(TAG, "Displaying permission rationale to provide additional context.")

                Snackbar.make(
                    binding.rootView,
                    "Location data is used as part of the Google Fit API",
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(R.string.save) {
                    // Request permission. It's possible this can be auto answered if device policy
                    // sets the permission in a given state or the user denied the request
                    // previously and ticked the 'Don't ask again' checkbox.
                    requestPermissions(
                        arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                        requestCode.ordinal
                    )
                }.show()
            } else {
                Log.i(TAG, "Requesting permission")
                // Request permission. It's possible this can be auto answered if device policy
                // sets the permission in a given state or the user denied the request
                // previously and ticked the 'Don't ask again' checkbox.
                requestPermissions(
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    requestCode.ordinal
                )
            }
        }
    }

    /**
     * Only one permission is ever requested, so only grantResults[0] is inspected.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Note: If the request is cancelled, the result arrays are empty.
        when {
            // An empty result means the request was interrupted, which is treated the same as a
            // denial and ends in the error dialog.
            grantResults.isEmpty() -> {
                // If user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                showErrorDialogAndPerformBack("You have denied the required permission.")
                Log.i(TAG, "User interaction was cancelled.")
            }
            // Maps the request code back to its action, which continues the chain into sign-in.
            grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                // Permission was granted. Now sign in.

                fitSignIn(FitActionRequestCode.values()[requestCode])
            }
            else -> {
                // Permission denied: notify the user and offer a shortcut to the app settings,
                // since a permission might have been rejected without asking the user
                // (device policy or "Never ask again" prompts).
                Snackbar.make(
                    binding.rootView,
                    "Permission was denied, but is needed for core functionality.",
                    Snackbar.LENGTH_INDEFINITE
                ).setAction("Settings") {

                    val intent = Intent().apply {
                        action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Opens the system details screen for the package name written here
                        // literally, not the one read from the context.
                        data = Uri.fromParts("package", "com.calvedex.transform", null)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                }.show()
            }

        }

    }

    /**
     * Registers the Google Fit device type for the stored user and session with the backend. The
     * step upload starts only when the response reports Success as true.
     */
    private fun addGoogleFitDevice() {
        if (verifyAvailableNetwork(activity as MainActivity)) {
            binding.progressBar.visibility = View.VISIBLE

            val sharedPreference = SharedPreference(context)
            val map: HashMap<String?, Any?> = HashMap()
            // The user id and session id are stored as strings and sent here as integers.
            map["UserId"] = sharedPreference.read("USERID", "")!!.toInt()
            map["Key"] = Util.KEY
            map["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")!!.toInt()
            map["DeviceTypeId"] = Util.GOOGLE_FIT_DEVICE_TYPE_ID

            // A body with Success false, or a null body, only hides the progress bar and stops the
            // chain without a message. A transport failure shows the error dialog.
            TransFormServiceImpl(context).addFitbitDevice(map)
                .enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>
                    ) {
                        binding.progressBar.visibility = View.GONE
                        if (response.body() != null) {
                            val jsonObject: JsonObject = response.body()!!
                            if (jsonObject["Success"].asBoolean) {
                                saveIWatchData()
                                Log.i(TAG, "Device added")
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        Log.i(TAG, "Device not added")
                        binding.progressBar.visibility = View.GONE
                        showErrorDialogAndPerformBack()
                    }
                })
        } else {
            Util.showToast(context, Util.networkMsg)
        }
    }

    /**
     * Uploads arrStepCount under the steps key. Every other metric key is sent as an empty list.
     */
    private fun saveIWatchData() {
        if (Connection.checkConnection(activity)) {
            show(binding.progressBar)
            val sharedPreference = SharedPreference(activity)
            val map: HashMap<String?, Any?> = HashMap()
            // Unlike addGoogleFitDevice, the ids are sent here as the stored strings without
            // conversion.
            map["UserId"] = sharedPreference.read("USERID", "")
            map["Key"] = Util.KEY
            map["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")
            val jsonObj = JSONObject()
            try {
                jsonObj.put("sleepAnalysis", ArrayList<Any>())
                jsonObj.put("distance", ArrayList<Any>())
                jsonObj.put("steps", arrStepCount)
                jsonObj.put("restingHeartRate", ArrayList<Any>())
                jsonObj.put("heartRate", ArrayList<Any>())
                jsonObj.put("activeCalorie", ArrayList<Any>())
                jsonObj.put("restingCalorie", ArrayList<Any>())
                jsonObj.put("restingCalorie", ArrayList<Any>())
                jsonObj.put("activeMins", ArrayList<Any>())
                jsonObj.put("waterIntake", ArrayList<Any>())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // The JSON object is turned into a map and placed under ActivityData, so it is
                // serialised as part of the request map. If conversion throws, the request is
                // still sent without ActivityData.
                val activityList: Map<String, Any> = Util.jsonToMap(jsonObj)
                map["ActivityData"] = activityList
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
            TransFormServiceImpl(activity).saveIwatchData(map)
                .enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>
                    ) {
                        hide(binding.progressBar)
                        if (response.body() != null) {
                            val jsonObject: JsonObject = response.body()!!
                            // Only a successful upload navigates onward. The safe cast skips
                            // navigation if the fragment is no longer attached to MainActivity.
                            if (jsonObject["Success"].asBoolean) {
                                (activity as? MainActivity)?.loadFragment(
                                    ConnectFragment.newInstance(
                                        true
                                    ), true
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        hide(binding.progressBar)
                    }
                })
        } else {
            Util.showToast(activity, Util.networkMsg)
        }
    }

    /**
     * Shared by every failure path. It falls back to Util.something_went_wrong when no message is
     * given.
     */
    private fun showErrorDialogAndPerformBack(msg: String? = null) {

        AlertDialogCustom(activity).apply {
            ShowDialog("Error", msg ?: Util.something_went_wrong, false)
            setAlertAction(object : AlertDialogCustom.AlertResponse {
                // Confirming the dialog replaces this screen with a fresh ConnectFragment, while
                // cancelling leaves the user on this fragment.
                override fun onDone(msg: String?) {
                    (activity as MainActivity).loadFragment(ConnectFragment(), true)
                }

                override fun onCancel(msg: String?) {
                    return
                }
            })
        }
    }

}
