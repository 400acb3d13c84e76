/*
 * Reads the day's step, calorie and distance totals from the Google Fit History API and uploads
 * them to the app's own backend. Once the Fit client connects, a background task fills one list
 * per metric, then two chained Retrofit calls run: the first registers a Google Fit device for the
 * stored user, and on success the second posts the collected lists, after which the host activity
 * shows ConnectFragment. The Fit reads block, so they run inside AsyncTasks. The metric lists are
 * shared between the worker thread and the main thread, and they are guarded by the fragment's own
 * monitor.
 */
package com.calvedex.transform.ui.googleFit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.googleFit.GoogleFitModel;
import com.calvedex.transform.data.network.squad.Connection;
import com.calvedex.transform.data.network.transform.TransFormServiceImpl;
import com.calvedex.transform.ui.activity.MainActivity;
import com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectFragment;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosted only by MainActivity: the client builder and the upload success path both cast
 * getActivity() to it.
 */
public class GoogleFitFragment extends Fragment implements View.OnClickListener {
    private Button mButtonViewToday, mButtonViewWeek, mButtonAddSteps, mButtonUpdateSteps, mButtonDeleteSteps;
    /**
     * Created in onCreateView, connected in onResume and disconnected in onPause; stays null if
     * the builder throws, which later reads treat as "not ready".
     */
    private GoogleApiClient mGoogleApiClient;
    private Dialog globalCustomDialog;
    ProgressBar progress_bar;
    /**
     * One list per metric, each entry holding a day string and a float value; written by
     * showDataSet on a worker thread and copied by saveIWatchData on the main thread, so access
     * goes through the fragment's monitor.
     */
    private ArrayList<GoogleFitModel> arrStepCount = new ArrayList<>();
    private ArrayList<GoogleFitModel> arrSpeedCount = new ArrayList<>();
    private ArrayList<GoogleFitModel> arrDistanceCount = new ArrayList<>();
    private ArrayList<GoogleFitModel> arrCalloriesCount = new ArrayList<>();
    private ArrayList<GoogleFitModel> arrHeartRate = new ArrayList<>();
    /**
     * Set once a read has actually been attempted with a non-null client; ViewWeekStepCountTask
     * only starts the upload chain when it is true.
     */
    private boolean isApiReadyCall = false;
    /**
     * Overwritten by every value showDataSet parses, whatever its metric, so after a pass it holds
     * the last value seen; it is only logged.
     */
    private float totalStep = 0;
    /**
     * Set by displayLastWeeksData as yyyy/MM/dd strings for the range it computes.
     */
    private String startDate = "", endDate = "";

    public GoogleFitFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs when the result is RESULT_OK; no reconnect or state change happens here.
        if (resultCode == Activity.RESULT_OK) {
            if (mGoogleApiClient == null) {
                Log.e("HELLO1", "123");
            } else {
                Log.e("HELLO2", "123");

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_google_fit_demo, container, false);
        initViews(view);
        try {
            // Builds a History API client with activity-write and location-read scopes,
            // auto-managed by the host activity with client id 0; if the host is not MainActivity,
            // the cast throws, the exception is caught below and the client stays null.
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(Fitness.HISTORY_API)
                    .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                    .addScope(new Scope("https://www.googleapis.com/auth/fitness.location.read"))
                    .addConnectionCallbacks(
                            new GoogleApiClient.ConnectionCallbacks() {
                                @Override
                                public void onConnected(Bundle bundle) {
                                    Log.e("HELLO3", "onConnected");
                                    // Connecting triggers the sync: clicking the week button
                                    // starts ViewWeekStepCountTask, so a connect from onResume
                                    // after the fragment is recreated runs the whole
                                    // read-and-upload chain again.
                                    mButtonViewWeek.performClick();
                                }

                                @Override
                                public void onConnectionSuspended(int i) {
                                    Log.e("HELLO4", "onConnected");
                                }
                            }
                    )
                    .enableAutoManage(((MainActivity) getActivity()), 0,
                            new GoogleApiClient.OnConnectionFailedListener() {
                                @Override
                                public void onConnectionFailed(ConnectionResult connectionResult) {
                                    Log.e("HELLO5", "FAILED");
                                }
                            })
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onPause() {
        Log.e("HELLO6", "hit--");
        super.onPause();
        // Auto-management is stopped before disconnecting so that the activity does not keep
        // managing a client this fragment is about to drop; onResume connects it again.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
    }

    private void initViews(View view) {

        mButtonViewWeek = view.findViewById(R.id.btn_view_week);
        mButtonViewToday = view.findViewById(R.id.btn_view_today);
        mButtonAddSteps = view.findViewById(R.id.btn_add_steps);
        mButtonUpdateSteps = view.findViewById(R.id.btn_update_steps);
        mButtonDeleteSteps = view.findViewById(R.id.btn_delete_steps);
        progress_bar = view.findViewById(com.facebook.R.id.progress_bar);
        // Only the week button gets a listener; the other buttons are looked up but given none
        // here.
        mButtonViewWeek.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.e("HELLO7", "123");
                new ViewWeekStepCountTask().execute();
            }
        });

    }

    /**
     * Blocks for up to one minute on today's calorie total, so it must run off the main thread;
     * the result is not passed on.
     */
    private void displayStepDataForToday() {
        DailyTotalResult result = Fitness.HistoryApi.readDailyTotal(mGoogleApiClient, DataType.TYPE_CALORIES_EXPENDED).await(1, TimeUnit.MINUTES);
    }

    /**
     * Picks the sync range from the stored "syncgfit" date, records today as the new sync date,
     * then reads today's step, calorie, distance and heart-rate totals into the lists.
     */
    private void displayLastWeeksData() {

        Log.e("do in", "123");
        long startTime = 0, endTime = 0;
        SharedPreference sharedPreference = new SharedPreference(getActivity());
        /*"syncgfit" ="\(year)/\(month)/\(todays_date)"*/
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

        Date d = null;
        // With no stored date, the first sync reaches back three months; for example, a run on the
        // 15th starts the range on the 15th three months earlier, at the current time of day.
        if (sharedPreference.read("syncgfit", "").equals("")) {
            Log.e("Sync", "first");
            Calendar cal = Calendar.getInstance();
            Date now = new Date();
            cal.setTime(now);
            endTime = cal.getTimeInMillis();
            cal.add(Calendar.MONTH, -3);
            startTime = cal.getTimeInMillis();
            try {
                startDate = sdf.format(startTime);
                endDate = sdf.format(endTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Sync", "last");
            try {
                // The stored value must be in yyyy/MM/dd form; parsing it gives local midnight of
                // that day, so the range runs from that midnight to now.
                d = sdf.parse(sharedPreference.read("syncgfit", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            startTime = cal.getTimeInMillis();
            cal.setTime(new Date());
            endTime = cal.getTimeInMillis();
            try {
                startDate = sdf.format(startTime);
                endDate = sdf.format(endTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stamped before any read, so the next call starts from today's midnight whether or not
        // the reads below succeed.
        sharedPreference.write("syncgfit", "", sdf.format(new Date()));

        java.text.DateFormat dateFormat = DateFormat.getDateInstance();
        Log.e("History", "Range Start: " + dateFormat.format(startTime));
        Log.e("History", "Range End: " + dateFormat.format(endTime));
        // Uses the step stream derived by Google Play services, rather than one raw sensor, as the
        // source for step aggregation.
        DataSource estimatedStepDataSource = new DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build();

        // Groups steps, distance, calories and activity segments into one bucket per day across
        // the computed range.
        DataReadRequest weeklyRequest = new DataReadRequest.Builder()
                .aggregate(estimatedStepDataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
                .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
                .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        if (mGoogleApiClient != null) {
            isApiReadyCall = true;
            // Each read blocks for up to one minute in sequence, so the four reads can take up to
            // four minutes in total.
            DailyTotalResult result = Fitness.HistoryApi.readDailyTotal(mGoogleApiClient, DataType.TYPE_STEP_COUNT_DELTA).await(1, TimeUnit.MINUTES);
            showDataSet(result.getTotal());

            DailyTotalResult result1 = Fitness.HistoryApi.readDailyTotal(mGoogleApiClient, DataType.TYPE_CALORIES_EXPENDED).await(1, TimeUnit.MINUTES);
            showDataSet(result1.getTotal());

            DailyTotalResult result2 = Fitness.HistoryApi.readDailyTotal(mGoogleApiClient, DataType.TYPE_DISTANCE_DELTA).await(1, TimeUnit.MINUTES);
            showDataSet(result2.getTotal());

            DailyTotalResult result3 = Fitness.HistoryApi.readDailyTotal(mGoogleApiClient, DataType.TYPE_HEART_RATE_BPM).await(1, TimeUnit.MINUTES);
            showDataSet(result3.getTotal());
        }
    }

    /**
     * Runs on the AsyncTask worker: it clears the previous results, then fills the step, calorie
     * and distance lists from today's totals; heart rate is not read on this path.
     */
    private void funDataForToday() {
        if (mGoogleApiClient != null) {
            isApiReadyCall = true;
            // Clearing first keeps repeated syncs, such as one after every reconnect, from
            // appending duplicate days to the lists.
            clearCollectedData();
            DailyTotalResult stepCountResult = Fitness.HistoryApi.readDailyTotal(mGoogleApiClient, DataType.TYPE_STEP_COUNT_DELTA).await(1, TimeUnit.MINUTES);
            showDataSet(stepCountResult.getTotal());

            DailyTotalResult caloriesResult = Fitness.HistoryApi.readDailyTotal(mGoogleApiClient, DataType.TYPE_CALORIES_EXPENDED).await(1, TimeUnit.MINUTES);
            showDataSet(caloriesResult.getTotal());

            DailyTotalResult distanceResult = Fitness.HistoryApi.readDailyTotal(mGoogleApiClient, DataType.TYPE_DISTANCE_DELTA).await(1, TimeUnit.MINUTES);
            showDataSet(distanceResult.getTotal());

        } else {
            Util.showToast(getActivity(), "An error occurred");
        }
    }

    /**
     * Synchronized on the fragment, the same monitor that showDataSet and the copying block in
     * saveIWatchData use.
     */
    private synchronized void clearCollectedData() {
        arrStepCount.clear();
        arrDistanceCount.clear();
        arrCalloriesCount.clear();
        arrHeartRate.clear();
    }

    /**
     * Turns every field of every data point into a GoogleFitModel dated by the point's start day
     * (yyyy-MM-dd), then routes it to a list chosen by the data set's type name; a null set, such
     * as an empty daily total, adds nothing.
     */
    private synchronized void showDataSet(DataSet dataSet) {
        if (dataSet == null) {
            return;
        }
        Log.e("HELLO8", "Data returned for Data type: " + dataSet.getDataType().getName());
        java.text.DateFormat dateFormat = DateFormat.getDateInstance();
        java.text.DateFormat timeFormat = DateFormat.getTimeInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A daily total normally carries one point covering the day, so each list usually gains
        // one entry per metric read.
        for (DataPoint dp : dataSet.getDataPoints()) {
            Log.e("HELLO9", "Data point:");
            Log.e("HELLO10", "\tType: " + dp.getDataType().getName());
            Log.e("HELLO11", "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS))
                    + " " + timeFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            Log.e("HELLO12", "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS))
                    + " " + timeFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            // A model is created for every field, but it is only stored when the set's type name
            // matches one of the four metrics checked below.
            for (Field field : dp.getDataType().getFields()) {
                Log.e("HELLO13", "\tField: " + field.getName() +
                        " Value: " + dp.getValue(field));
                GoogleFitModel googleFitModel = new GoogleFitModel();
                googleFitModel.setDate(sdf.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
                // Distance arrives in metres and is stored in kilometres; for example, 2500 m
                // becomes 2.5.
                if (dataSet.getDataType().getName().equals("com.google.distance.delta")) {
                    totalStep = dp.getValue(field).asFloat();
                    Log.e("HELLO14", totalStep + "?");
                    Log.e("HELLO15", dp.getValue(field).asFloat() + "?");
                    // metres to kilometres
                    googleFitModel.setData(Float.valueOf(dp.getValue(field).asFloat() / 1000));
                    arrDistanceCount.add(googleFitModel);
                }
                // Step values are integers in Fit and are widened to float for the shared model.
                if (dataSet.getDataType().getName().equals("com.google.step_count.delta")) {
                    totalStep = dp.getValue(field).asInt();
                    Log.e("HELLO16", totalStep + "?");
                    googleFitModel.setData(Float.valueOf(dp.getValue(field).asInt()));
                    arrStepCount.add(googleFitModel);
                }
                // Calories and heart rate are stored exactly as Fit returns them.
                if (dataSet.getDataType().getName().equals("com.google.calories.expended")) {
                    totalStep = dp.getValue(field).asFloat();
                    Log.e("HELLO17", totalStep + "?");
                    googleFitModel.setData(dp.getValue(field).asFloat());
                    arrCalloriesCount.add(googleFitModel);
                }
                if (dataSet.getDataType().getName().equals("com.google.heart_rate.bpm")) {
                    totalStep = dp.getValue(field).asFloat();
                    Log.e("HELLO18", totalStep + "?");
                    googleFitModel.setData(dp.getValue(field).asFloat());
                    arrHeartRate.add(googleFitModel);
                }
            }
        }
    }

    /**
     * Inserts one raw step data point owned by this app, covering the hour ending now, with a
     * fixed count of 1000000; the call blocks, so it runs in AddStepsToGoogleFitTask.
     */
    private void addStepDataToGoogleFit() {
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime1 = cal.getTimeInMillis();
        // Going back one hour gives the interval; for example, a call at 10:30 writes the point
        // for 9:30–10:30.
        cal.add(Calendar.HOUR_OF_DAY, -1);
        long startTime1 = cal.getTimeInMillis();
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(getActivity())
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setName("Step Count")
                .setType(DataSource.TYPE_RAW)
                .build();

        DataSet dataSet = DataSet.create(dataSource);

        DataPoint dataPoint = dataSet.createDataPoint()
                .setTimeInterval(startTime1, endTime1, TimeUnit.MILLISECONDS);
        dataPoint.getValue(Field.FIELD_STEPS).setInt(1000000);
        dataSet.add(dataPoint);

        // The outcome is only logged, whether it succeeds or fails.
        com.google.android.gms.common.api.Status insertStatus =
                Fitness.HistoryApi.insertData(mGoogleApiClient, dataSet)
                        .await(1, TimeUnit.MINUTES);
        if (!insertStatus.isSuccess()) {
            Log.e("HELLO19", "Problem with inserting data: " + insertStatus.getStatusMessage());
        } else {
            Log.e("HELLO20", "data inserted");
        }

    }

    /**
     * Replaces this app's step data in the hour ending now with a single point of 2000000 steps;
     * it blocks and is run from UpdateStepsOnGoogleFitTask.
     */
    private void updateStepDataOnGoogleFit() {
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime1 = cal.getTimeInMillis();
        cal.add(Calendar.HOUR_OF_DAY, -1);
        long startTime1 = cal.getTimeInMillis();
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(getActivity())
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setName("Step Count")
                .setType(DataSource.TYPE_RAW)
                .build();

        DataSet dataSet = DataSet.create(dataSource);

        DataPoint dataPoint = dataSet.createDataPoint()
                .setTimeInterval(startTime1, endTime1, TimeUnit.MILLISECONDS);
        dataPoint.getValue(Field.FIELD_STEPS).setInt(2000000);
        dataSet.add(dataPoint);
        // The update interval is the same hour as the data point, so the point falls inside the
        // range that the update replaces.
        DataUpdateRequest updateRequest = new DataUpdateRequest.Builder()
                .setDataSet(dataSet)
                .setTimeInterval(startTime1, endTime1, TimeUnit.MILLISECONDS)
                .build();

        Fitness.HistoryApi.updateData(mGoogleApiClient, updateRequest)
                .await(1, TimeUnit.MINUTES);
    }

    /**
     * Deletes step-count deltas over the 24 hours ending now; it blocks and is run from
     * DeleteYesterdaysStepsTask.
     */
    private void deleteStepDataOnGoogleFit() {
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime1 = cal.getTimeInMillis();
        cal.add(Calendar.DATE, -1);
        long startTime1 = cal.getTimeInMillis();

        DataDeleteRequest deleteRequest = new DataDeleteRequest.Builder()
                .setTimeInterval(startTime1, endTime1, TimeUnit.MILLISECONDS)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .build();

        Fitness.HistoryApi.deleteData(mGoogleApiClient, deleteRequest)
                .await(1, TimeUnit.MINUTES);
    }

    /**
     * Required by the implemented interface; the week button uses its own anonymous listener, so
     * this receives nothing in the code here.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Shows the progress bar, runs today's read on a worker thread, then on the main thread starts
     * the backend upload only if a read was attempted.
     */
    private class ViewWeekStepCountTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            funDataForToday();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress_bar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.e("HELLO20", "123");
            Log.e("HELLO21", totalStep + "???");
            // A null client leaves the flag false, so nothing is uploaded; the flag is never
            // reset, so it stays true for later runs.
            if (isApiReadyCall) {
                addGoogleFitDevice();
            }
        }
    }

    private class ViewTodaysStepCountTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    /**
     * Each wrapper task moves one blocking Fit write or delete off the main thread.
     */
    private class AddStepsToGoogleFitTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            addStepDataToGoogleFit();
            return null;
        }
    }

    private class UpdateStepsOnGoogleFitTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            updateStepDataOnGoogleFit();
            return null;
        }
    }

    private class DeleteYesterdaysStepsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            deleteStepDataOnGoogleFit();
            return null;
        }
    }

    /**
     * Registers a Google Fit device type for the stored user; only a response whose "Success" is
     * true goes on to upload the activity data.
     */
    private void addGoogleFitDevice() {
        if (Connection.checkConnection(getActivity())) {
            progress_bar.setVisibility(View.VISIBLE);
            SharedPreference sharedPreference = new SharedPreference(getActivity());
            HashMap<String, Object> params = new HashMap<>();
            // The stored ids are sent as integers here, so they must be numeric strings; an empty
            // or non-numeric value makes parseInt throw NumberFormatException.
            params.put("UserId", Integer.parseInt(sharedPreference.read("USERID", "")));
            params.put("Key", Util.KEY);
            params.put("UserSessionID", Integer.parseInt(sharedPreference.read("USERSESSIONID", "")));
            params.put("DeviceTypeId", Util.GOOGLE_FIT_DEVICE_TYPE_ID);
            TransFormServiceImpl serviceInterface = new TransFormServiceImpl(getActivity());
            // Retrofit delivers the callback on the main thread, so the progress bar can be
            // changed directly; a failure only hides it.
            serviceInterface.addFitbitDevice(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progress_bar.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // A body without a "Success" member would make get(...) return null and
                        // the call below would throw.
                        if (response.body().get("Success").getAsBoolean()) {
                            saveIWatchData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progress_bar.setVisibility(View.GONE);
                }
            });
        } else {
            Util.showToast(getActivity(), Util.networkMsg);
        }
    }

    /**
     * Builds an "ActivityData" map from copies of the metric lists, with empty lists for the
     * metrics this fragment does not collect, and posts it; on success it replaces this screen
     * with ConnectFragment.
     */
    private void saveIWatchData() {
        progress_bar.setVisibility(View.VISIBLE);
        if (Connection.checkConnection(getActivity())) {
            SharedPreference sharedPreference = new SharedPreference(getActivity());
            HashMap<String, Object> params = new HashMap<>();
            // Unlike the device call, the ids are sent here as the stored strings without parsing.
            params.put("UserId", sharedPreference.read("USERID", ""));
            params.put("Key", Util.KEY);
            params.put("UserSessionID", sharedPreference.read("USERSESSIONID", ""));
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sleepAnalysis", new ArrayList());
                // The lists are copied under the fragment's monitor, so a worker still in
                // showDataSet cannot change them while they are read.
                synchronized (this) {
                    jsonObject.put("distance", new ArrayList<>(arrDistanceCount));
                    jsonObject.put("steps", new ArrayList<>(arrStepCount));
                    jsonObject.put("restingHeartRate", new ArrayList());
                    jsonObject.put("heartRate", new ArrayList<>(arrHeartRate));
                    jsonObject.put("activeCalorie", new ArrayList<>(arrCalloriesCount));
                    // The calories list is sent under both activeCalorie and restingCalorie;
                    // putting the same key again just replaces its value.
                    jsonObject.put("restingCalorie", new ArrayList<>(arrCalloriesCount));
                    jsonObject.put("restingCalorie", new ArrayList<>(arrCalloriesCount));
                }
                jsonObject.put("activeMins", new ArrayList());
                jsonObject.put("waterIntake", new ArrayList());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Converts the JSONObject into a plain map for the request; if the conversion
                // fails, the request is sent without ActivityData.
                params.put("ActivityData", Util.jsonToMap(jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TransFormServiceImpl serviceInterface = new TransFormServiceImpl(getActivity());
            serviceInterface.saveIwatchData(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progress_bar.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // The activity is checked because the fragment may have been detached
                        // while the call was in flight.
                        if (response.body().get("Success").getAsBoolean() && getActivity() != null) {
                            ((MainActivity) getActivity()).loadFragment(new ConnectFragment(), true);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progress_bar.setVisibility(View.GONE);
                }
            });
        } else {
            Util.showToast(getActivity(), Util.networkMsg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connects only when not already connected; onConnected then starts a new sync.
        if (mGoogleApiClient != null) {
            if (!mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }
        }
    }
}
