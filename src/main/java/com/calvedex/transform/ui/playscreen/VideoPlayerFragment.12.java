package com.calvedex.transform.ui.playscreen;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.BasicResponseModel;
import com.calvedex.transform.data.network.squad.Connection;
import com.calvedex.transform.data.network.transform.TransFormServiceImpl;
import com.calvedex.transform.ui.activity.MainActivity;
import com.calvedex.transform.ui.workoutdetails.WorkoutDetails;
import com.calvedex.transform.util.AlertDialogCustom;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.SwippeableLinearLayout;
import com.calvedex.transform.util.TLSSocketFactory;
import com.calvedex.transform.util.Util;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner{

    private String exerciseId = "";
    private int currentVideoIndex;
    private int flowId;
    private int outerIndexTmp, innerindexTmp;
    private String videoLInk;
    private ImageView imgDownload;
    private Handler timerHandeler, mHandler;
    private Runnable totalTimerThread;
    Runnable mStatusChecker;
    private boolean pauseChk;
    private boolean offTimeMode;
    private TextView txtTimerInside, txtSetCount;
    private ImageView imgPause, imgPauseLand;
    ImageView imgTapHereToFav;
    Boolean IS_FAVOURITE;
    private Bundle trainOptionBundle;
    private int outerIndex,innerIndex;
    private ArrayList<SessionOverViewModel.Exercise> lstData = new ArrayList<>();
    private SectionedRecyclerViewAdapter sectionAdapter;
    private SwippeableLinearLayout llSessionOverview;
    private boolean isSessionComplete;
    private LinearLayout llQuit, llKeepTraining;
    String inBetweenRounds;
    private int lenghtOfFile;

    @Override
    public void onSessionOverviewDialogDismissed(String message) {

    }

    public void progressBarUpdate() {
    }

    /**
     * Pause dialog. "Keep training" toggles pause and play, and pauseChk is true while paused.
     * Follow-along flow (flowId 1) only pauses the video and the total timer.
     */
    private void openPlayPauseDialogForFollowAnalog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_playpause);

        llQuit = (LinearLayout) dialog.findViewById(R.id.llQuit);
        llKeepTraining = (LinearLayout) dialog.findViewById(R.id.llKeepTraining);
        llSessionOverview = (SwippeableLinearLayout) dialog.findViewById(R.id.llSessionOverview);
        llSessionOverview.setVisibility(View.GONE);

        llQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // isAdded() guards getActivity() for the confirm dialog. A completed session quits
                // without asking.
                if(!isSessionComplete && isAdded()){
                    final AlertDialogCustom alertDialogCustom = new AlertDialogCustom(getActivity());
                    alertDialogCustom.ShowDialog("Stop Session ?", "Are you sure you want to stop your session?Don't take the easy road,you got this", true);
                    alertDialogCustom.setAlertAction(new AlertDialogCustom.AlertResponse() {
                        @Override
                        public void onDone(String result) {
                            Bundle b = new Bundle();
                            b.putString("exerciseId", exerciseId);
                            funCleanUp();
                            ((MainActivity) getActivity()).loadFragment(new WorkoutDetails(), false);
                        }

                        @Override
                        public void onCancel(String result) {

                        }
                    });
                }else{
                    funCleanUp();
                    ((MainActivity) getActivity()).loadFragment(new WorkoutDetails(), false);
                }

            }
        });
        llKeepTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (flowId == 1) {

                    if (!pauseChk) {
                        pauseVideo();
                        imgPause.setImageResource(R.drawable.pause);
                        imgPauseLand.setImageResource(R.drawable.play);
                        pauseChk = true;
                        timerHandeler.removeCallbacks(totalTimerThread);
                    } else {
                        resumeVideo();
                        imgPause.setImageResource(R.drawable.pause);
                        imgPauseLand.setImageResource(R.drawable.play);
                        pauseChk = false;
                        Log.e("ctr", "3");
                        timerHandeler.postDelayed(totalTimerThread, 0);
                    }
                } else {

                    if (!isSessionComplete) {

                        if (!pauseChk) {
                            //  for stopping the count down
                            timerHandeler.removeCallbacks(totalTimerThread);
                            String currentTime = txtTimerInside.getText().toString();
                            // Timed exercises also stop their per-second countdown. Rep exercises
                            // instead copy the timer text into the set count.
                            if (!isItReps()) {
                                // contdown text
                                mHandler.removeCallbacks(mStatusChecker);

                            } else {
                                txtSetCount.setText(currentTime);
                            }
                            imgPause.setImageResource(R.drawable.play);
                            imgPauseLand.setImageResource(R.drawable.play);
                            pauseChk = true;

                            pauseVideo();

                            // In off-time mode the pause dialog is shown again straight after
                            // pausing.
                            if (offTimeMode) {
                                openPlayPauseDialog("");
                            }
                        } else {

                            Log.e("ctr", "4");
                            timerHandeler.postDelayed(totalTimerThread, 0);
                            String currentTime = txtTimerInside.getText().toString();
                            if (!isItReps()) {
                                // The countdown resumes after one second, not at once, so the
                                // resumed second is not counted twice.
                                mHandler.postDelayed(mStatusChecker, 1000);
                            } else {
                                txtSetCount.setText(currentTime);
                            }
                            imgPause.setImageResource(R.drawable.pause);
                            imgPauseLand.setImageResource(R.drawable.pause);
                            pauseChk = false;
                            resumeVideo();
                            playAllMusic();

                        }
                    }
                }

            }
        });

        dialog.show();
    }

    /**
     * Restores progress when resuming a session. The bundle's "out" value is negative for a fresh
     * start, and then only the intro audio plays and the timers start.
     */
    private void funPreviousstate() {


        if (trainOptionBundle.getInt("out") >= 0) {
            Log.e("ctr", "8");
            timerHandeler.postDelayed(totalTimerThread, 0);

            outerIndex = trainOptionBundle.getInt("out");
            innerIndex = trainOptionBundle.getInt("in");
            Log.e("value rcvd ", outerIndex + ">>>>>>>" + innerIndex + ">>>>>>>" + Util.currentinDel);
            Log.e("value rcvd after", outerIndex + "??" + innerIndex);

            outerIndexTmp = trainOptionBundle.getInt("OUTER_TEMP");
            innerindexTmp = innerIndex;
            currentVideoIndex = innerIndex;

            // Section 0 is never trimmed because the loop starts at 1. An outer index of 0 is
            // raised to 1 so the first exercise section is still handled.
            if (outerIndex == 0) {
                outerIndex = 1;
            }

            // Sections before the saved one are emptied, and the saved section loses its first
            // currentVideoIndex exercises. For example, out=3 and in=2 clears sections 1 and 2 and
            // drops two exercises from section 3.
            if (outerIndex < lstData.size()) {
                for (int i = 1; i <= outerIndex; i++) {
                    Log.e("print p-->", i + "?");
                    if (i == outerIndex) {
                        // The size check stops removal once the section is empty, even if the
                        // saved inner index is larger than the list.
                        for (int j = 0; j < currentVideoIndex && lstData.get(i).getCircuitExercises().size() > 0; j++) {
                            Log.e("print j-->", j + "?");
                            lstData.get(i).getCircuitExercises().remove(0);
                            sectionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (lstData.get(i).getCircuitExercises() != null) {
                            lstData.get(i).getCircuitExercises().clear();
                            sectionAdapter.notifyDataSetChanged();
                        }
                    }
                    // Only the saved section is trimmed by the inner index. Play then continues
                    // from the head of the trimmed list, so the index starts again at 0.
                    innerIndex = 0;
                }

                startRepeatingTask();
            } else {
                // A saved section past the end of the list means that station is finished, so play
                // moves on instead of trimming.
                checkForNextStation();
            }

        } else {

            playAudio("lets_get_started", inBetweenRounds);
            Log.e("ctr", "9");
            timerHandeler.postDelayed(totalTimerThread, 0);
            startRepeatingTask();
        }


    }

    /**
     * Background download of one media file into the hidden ".Transform" folder. The constructor
     * calls execute() itself, so creating an instance starts the download and callers must not
     * call execute() again.
     */
    class DownloadClass extends AsyncTask<String, String, String> {
        private Context context;
        private String fileUrl = "";
        String type = "";
        String extension = "";
        ProgressDialog progressDialog;

        public DownloadClass(Context context, String fileUrl, String type, String extension) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.type = type;
            this.extension = extension;
            this.progressDialog = new ProgressDialog(context);
            this.execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("starting", "00");
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }


        @Override
        protected void onPostExecute(String message) {
            super.onPostExecute(message);
            // onPostExecute runs after both success and a caught failure, so the download icon is
            // hidden either way.
            imgDownload.setVisibility(View.GONE);
            Log.e("completed", "22");
        }

        @Override
        protected String doInBackground(String... strings) {
            String urlToUse;
            try {
                if (type.equals("Video")) {
                    urlToUse = fileUrl + extension;
                } else {
                    urlToUse = "";
                }
                Log.e("print url", urlToUse + "?");
                // Keeps URL delimiters and existing "%" escapes as they are while encoding other
                // characters such as spaces, so an already encoded link is not encoded twice.
                urlToUse = Uri.encode(urlToUse, "@#&=*+-_.,:!?()/~'%");
                URL url = new URL(urlToUse);
                InputStream input = null;
                if (type.equals("Video") || type.equals("AudioMotive")) {
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // download the file
                    input = new BufferedInputStream(url.openStream());
                    // this will be useful so that you can show a typical 0-100% progress bar
                    lenghtOfFile = connection.getContentLength();
                    connection.setConnectTimeout(50000);
                    connection.setReadTimeout(50000);

                } else if (type.equals("Audio")) {
                    HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                    url.openConnection();
                    connection.setSSLSocketFactory(new TLSSocketFactory());
                    input = connection.getInputStream();
                }
                // The file is named after the videoLInk field, not fileUrl, so it lands on the
                // same ".Transform/<videoLInk>.mp4" path that funDownloadVideoFollowAlong checks
                // for a cached copy.
                String outputPath = getOutputMediaFile(videoLInk);
                Log.e("m path", outputPath + "?");
                OutputStream output = new FileOutputStream(outputPath);
                byte data[] = new byte[5120];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Error: ", e.getMessage());
                // Any failure deletes the partly written file, so a broken download is never later
                // taken as a cached copy.
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + videoLInk + ".mp4").delete();
            }
            return null;
        }
    }

    /**
     * Builds "<Pictures>/.Transform/<fName>.mp4" and creates the folder on first use. The leading
     * dot keeps it out of gallery scans.
     */
    private String getOutputMediaFile(String fName) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), ".Transform");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                // Returns null when the folder cannot be created, and callers get no path.
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String mImageName = fName + ".mp4";
        return mediaStorageDir.getPath() + File.separator + mImageName;
    }

    /**
     * Downloads the follow-along video unless a copy is already cached. A cached copy is replaced
     * only when it was last modified before the stored expiry date.
     */
    private void funDownloadVideoFollowAlong(String videoUrl, String videoLink) {
        File checkFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + videoLink + ".mp4");
        if (!checkFile.exists()) {
            if (Util.checkConnection(getActivity())) {
                new DownloadClass(getActivity(), videoUrl, "Video", ".mp4");
            } else {
                Util.showDialog(getActivity(), "Alert", "It seems you are not connected to Internet", false);
            }

        } else {
            String expiryDate = new SharedPreference(getActivity()).read("EXERCISE_VIDEO_EXPIRY_DATE", "");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date;
            try {
                // The stored date must match "yyyy-MM-dd HH:mm:ss". An empty or malformed value
                // throws here and is caught, so the cached file is kept.
                date = formatter.parse(expiryDate);
                Date lastModified = new Date(checkFile.lastModified());
                if (lastModified.before(date)) {
                    // The old file is deleted before the new download starts, so when offline the
                    // video is gone until a later call downloads it again.
                    delete(getActivity(), checkFile);
                    if (Util.checkConnection(getActivity())) {
                        new DownloadClass(getActivity(), videoUrl, "Video", ".mp4");
                    } else {
                        Util.showDialog(getActivity(), "Alert", "It seems you are not connected to Internet", false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The icon and IS_FAVOURITE change only when the server reports success. A failure or empty
     * body leaves both unchanged, and the progress dialog is dismissed on every path.
     */
    private void favouriteSessionToggleApiCall(final int param_id, final boolean isFavourite) {
        if (Connection.checkConnection(getActivity())) {
            final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Please wait...");
            SharedPreference sharedPreference = new SharedPreference(getActivity());
            HashMap<String, Object> params = new HashMap<>();
            params.put("UserId", sharedPreference.read("USERID", ""));
            params.put("Key", Util.KEY);
            params.put("UserSessionID", sharedPreference.read("USERSESSIONID", ""));
            params.put("ExerciseSessionId", param_id);
            params.put("IsFavourite", isFavourite);
            TransFormServiceImpl transformService = new TransFormServiceImpl(getActivity());
            transformService.favouriteSessionToggle(params).enqueue(new Callback<BasicResponseModel>() {
                @Override
                public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                    progressDialog.dismiss();

                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            IS_FAVOURITE = isFavourite;
                            if (isFavourite) {
                                imgTapHereToFav.setImageResource(R.drawable.tap_here_pink);
                            } else {
                                imgTapHereToFav.setImageResource(R.drawable.tap_here);
                            }
                        }
                    }


                }

                @Override
                public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                    progressDialog.dismiss();

                }
            });
        } else {
            Util.showToast(getActivity(), Util.networkMsg);
        }
    }

    private void callFireBaseEvent(String samp) {
        Bundle bundle = new Bundle();
        bundle.putString("workout_name", samp);
    }


}
