package com.calvedex.transform.ui.playscreen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.util.DownloadFileFromURL;
import com.calvedex.transform.util.MutedVideoView;
import com.calvedex.transform.util.SharedPreference;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

/**
 * Plays a workout session: a pre-start countdown, per-exercise or follow-along video, session
 * timers and a sectioned exercise list, and hides the surrounding activity chrome while it runs.
 */
public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {

    private RecyclerView rvSquadDaily;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private LinearLayout llTopMenu, llTopView, llLeftBlock, llRightBlock, rlNextUpView, llNextTitle, llGame, llMainView, llRV;
    private RelativeLayout rlVideo;
    private ImageView imgNext, imgPreview, imgReps, imgVO, imgBell, imgSound, imgDownload;
    ImageView imgVONew;
    private TextView txtTimerInside, txtExerciseName, txtExerciseNameLand, txtProgress, txtTimeLand, txtCountGame;
    private ProgressBar progressBar;
    ArrayList<String> allTagSection = new ArrayList<>();
    ArrayList<ExerciseListAdapter> allSectionObj = new ArrayList<>();
    private ArrayList<SessionOverViewModel.Exercise> lstData;
    /**
     * Start value for the pre-decrementing game countdown. The shown code never resets it.
     */
    int counterVar = 13;
    String inBetweenRounds;
    private HashMap<Integer, ArrayList<Integer>> hmRank;
    private boolean circuitPlay;
    private Handler timerHandeler;
    private Handler mHandler;
    private boolean boolMotive, boolVo;
    private Bundle trainOptionBundle;
    private RelativeLayout rlSound, rlBell, rlVo;
    private String title, workoutType;
    private boolean boolnextUp;
    private CountDownTimer cntr_aCounter;
    private int flowId;
    private String videoLInk, publicVideoUrl, downloadVideoLink;
    private MutedVideoView vidExercise;
    private int timerMin;
    private int outerIndex;
    OrientationEventListener myOrientationEventListener;
    private RelativeLayout rlLandUpTool, rlLandBelowTool;
    private LinearLayout llTimer;
    private Runnable totalTimerThread;
    Runnable mStatusChecker;

    private void playAllMusic() {
        // Persists sound as on, matching the sound toggle's "on" branch.
        new SharedPreference(getActivity()).write("sound", "", "yes");
        imgSound.setImageResource(0);
        imgSound.setImageResource(R.drawable.sound);
        boolMotive = true;
    }

    private void initGameView() {
        // This runs a 12 s countdown with 1 s ticks. Because onTick pre-decrements counterVar,
        // starting it at 13 makes the first tick show 12.
        cntr_aCounter = new CountDownTimer(12000, 1000) {
            public void onTick(long millisUntilFinished) {
                txtCountGame.setText("" + --counterVar);

            }

            public void onFinish() {

                llGame.setVisibility(View.GONE);
                llTopView.setVisibility(View.VISIBLE);
                rlNextUpView.setVisibility(View.VISIBLE);
                llMainView.setVisibility(View.VISIBLE);

                // When the countdown ends, flow 1 goes to the follow-along video. Other flows play
                // the next entry while outerIndex is in range, and otherwise move to the next
                // station.
                if (flowId == 1) {
                    funFollowAlong();

                } else {

                    if (outerIndex < lstData.size()) {
                        initPlaySetUp();
                    } else {
                        checkForNextStation();
                    }
                }
            }
        }.start();
    }

    private void funFollowAlong() {


        MediaController mediacontroller = new MediaController(getActivity());
        mediacontroller.setAnchorView(vidExercise);
        vidExercise.setMediaController(mediacontroller);
        Log.e("ctr", "5");
        // The session timer starts immediately, before the video is ready.
        timerHandeler.postDelayed(totalTimerThread, 0);
        imgDownload.setVisibility(View.VISIBLE);

        llRightBlock.setVisibility(View.INVISIBLE);
        llLeftBlock.setVisibility(View.INVISIBLE);
        llNextTitle.setVisibility(View.INVISIBLE);
        imgNext.setVisibility(View.GONE);
        imgReps.setVisibility(View.VISIBLE);

        txtTimerInside.setText("FOLLOW ALONG SESSION");
        txtTimeLand.setText("FOLLOW ALONG SESSION");
        txtExerciseNameLand.setText(title);
        txtTimeLand.setText("");

        txtExerciseName.setText(title);


        // An empty videoLInk means there is no local file to check, so the public URL is always
        // streamed.
        if (!videoLInk.equals("")) {


            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + videoLInk + ".mp4");
            long originalFileSize = 0;
            try {
                URL url1 = new URL(downloadVideoLink);
                try {
                    // This relaxes the thread policy so the connection below can run on the
                    // calling thread. Without it, connect() throws, the exception is swallowed and
                    // the size stays 0.
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);
                    URLConnection connection = url1.openConnection();
                    connection.connect();
                    String contentLength = connection.getHeaderField("content-length");
                    // If the lookup or the header parse fails, originalFileSize stays 0, so any
                    // existing local file passes the size check below and is played.
                    originalFileSize = Long.parseLong(contentLength);;

                    Log.e("Original length 1",  file.length()+">>>"+originalFileSize+"??"+contentLength);

                } catch (Exception ex) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("raw absent file -->", file.getAbsolutePath() + "?" + file.length() + "----" + originalFileSize+"??"+downloadVideoLink);
            Log.e("Original length 2",  file.length()+">>>"+originalFileSize);

            // The local copy is used only when it is at least as long as the server's
            // content-length. A shorter file is treated as partial, deleted and streamed instead.
            if (file.exists() && file.length() >= originalFileSize) {
                Log.e("FA VIDEO EXIST", file.getAbsolutePath() + "?");
                vidExercise.setVideoPath(file.getAbsolutePath());
                vidExercise.start();
                imgDownload.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                txtProgress.setVisibility(View.GONE);
            }else {
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + videoLInk + ".mp4").delete();

                imgDownload.setVisibility(View.VISIBLE);
                final ProgressDialog pd = new ProgressDialog(getActivity());
                pd.setMessage("Buffering video please wait...");
                pd.show(); // show progress dialog.
                Uri uri = Uri.parse(publicVideoUrl);
                vidExercise.setVideoURI(uri);
                vidExercise.start();

                // The buffering dialog is dismissed only once the stream is prepared.
                vidExercise.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        pd.dismiss();
                    }
                });

                vidExercise.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    public boolean onError(MediaPlayer mp, int what, int extra) {

                        return true;
                    }
                });
            }

        } else {

            imgDownload.setVisibility(View.VISIBLE);
            final ProgressDialog pd = new ProgressDialog(getActivity());
            pd.setMessage("Buffering video please wait...");
            pd.show(); // show progress dialog.
            Uri uri = Uri.parse(publicVideoUrl);
            vidExercise.setVideoURI(uri);
            vidExercise.start();

            vidExercise.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    pd.dismiss();
                }
            });

            vidExercise.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    return true;
                }
            });
        }
    }

    private void initPlaySetUp() {
        loadAdapterTimeMode();

        try {
            hmRank.remove(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The first section and its rank entry are dropped right after all sections are added. For
        // 4 entries, 3 sections remain on screen.
        sectionAdapter.removeSection(allTagSection.get(0));
        allTagSection.remove(0);
        sectionAdapter.notifyDataSetChanged();
        if (!lstData.get(outerIndex).getIsCircuit()) {
            circuitPlay = true;
        }

        if (trainOptionBundle.containsKey("out")) {
            // A non-negative "out" value resumes a saved state. A negative value starts fresh, and
            // flow 6 then takes its minutes from the current entry.
            if (trainOptionBundle.getInt("out") >= 0) {
                funPreviousstate();
            } else {
                playAudio("lets_get_started", inBetweenRounds);
                if (flowId == 6) {
                    timerMin = lstData.get(outerIndex).getCircuitMinutes();
                    Log.e("time", "1");
                }
                Log.e("ctr", "6");
                timerHandeler.postDelayed(totalTimerThread, 0);
                startRepeatingTask();
            }
        } else {
            playAudio("lets_get_started", inBetweenRounds);
            Log.e("ctr", "7");
            if (flowId == 5 || flowId == 6) {

                // Without "out", flows 5 and 6 take TIMERMINUTE from the options, keeping the
                // current timerMin when the key is absent.
                timerMin = trainOptionBundle.getInt("TIMERMINUTE", timerMin);
            }
            timerHandeler.postDelayed(totalTimerThread, 0);
            startRepeatingTask();
        }
    }

    public void shareDrawable(Context context, int iResId, String filename) {

        try {

            // Extract Bitmap from ResourceID
            Bitmap iBitmap = BitmapFactory.decodeResource(context.getResources(), iResId);

            // The PNG is written to the external cache. The FileProvider authority must match the
            // manifest declaration or getUriForFile throws.
            File file = new File(context.getExternalCacheDir(), filename + ".png");

            FileOutputStream fOut = new FileOutputStream(file);

            // Write the bitmap to the temp file
            iBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();

            file.setReadable(true, false);

            // Let's make it available to other apps
            Intent intent = new Intent(Intent.ACTION_SEND);

            Uri uri = FileProvider.getUriForFile(getActivity(), "com.calvedex.transform.fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            intent.setType("image/*");
            // The grant flags let the receiving app open the content URI without holding storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            getActivity().startActivity(Intent.createChooser(intent, "Share Image"));

        } catch (Exception e) {
            // Any failure while decoding, writing or sharing ends in a generic toast.
            Toast.makeText(context, "error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        funCleanUp();
    }

    /**
     * Called from onDestroy. It stops every timer and the orientation listener, restores the
     * activity chrome hidden during playback and forces portrait. It relies on getActivity() still
     * being attached.
     */
    private void funCleanUp() {

        if (cntr_aCounter != null)
            cntr_aCounter.cancel();

        mHandler.removeCallbacks(mStatusChecker);
        timerHandeler.removeCallbacks(totalTimerThread);
        myOrientationEventListener.disable();
        rlLandBelowTool.setVisibility(View.GONE);
        rlLandUpTool.setVisibility(View.GONE);

        llTimer.setVisibility(View.GONE);
        llRV.setVisibility(View.VISIBLE);

        llTopMenu.setVisibility(View.VISIBLE);

        getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.appBarLayout).setVisibility(View.VISIBLE);


        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getActivity().findViewById(R.id.llBottomNavigation).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.llVideoBottomMenu).setVisibility(View.GONE);
    }

    private void funBottomMenu() {
        // Hides the activity's navigation and app bar for playback. funCleanUp restores them.
        getActivity().findViewById(R.id.llBottomNavigation).setVisibility(View.GONE);
        getActivity().findViewById(R.id.appBarLayout).setVisibility(View.GONE);
        getActivity().findViewById(R.id.tab_layout).setVisibility(View.GONE);
        getActivity().findViewById(R.id.llVideoBottomMenu).setVisibility(View.GONE);

        imgVO = (ImageView) getActivity().findViewById(R.id.imgVO);
        imgBell = (ImageView) getActivity().findViewById(R.id.imgBell);

        imgSound = (ImageView) getActivity().findViewById(R.id.imgSound);
        rlSound = (RelativeLayout) getActivity().findViewById(R.id.rlSoundNo);
        rlVo = (RelativeLayout) getActivity().findViewById(R.id.rlVo);
        rlBell = (RelativeLayout) getActivity().findViewById(R.id.rlBell);
        updateBottomBarIcon();

        // Voice-over pref: any stored value other than "1" shows inactive. An empty value means
        // never set; yoga workouts then default to off and persist "0", and all other workouts
        // show active.
        if (!new SharedPreference(getActivity()).read("vo", "strvo").equals("1") && !new SharedPreference(getActivity()).read("vo", "strvo").equals("")) {
            imgVONew.setImageResource(0);
            imgVONew.setImageResource(R.drawable.vo_pink_inactive);
        } else if (new SharedPreference(getActivity()).read("vo", "strvo").equals("")) {
            if (workoutType.toLowerCase().contains("yoga")) {
                boolVo = false;
                new SharedPreference(getActivity()).write("vo", "strvo", "0");
                imgVONew.setImageResource(0);
                imgVONew.setImageResource(R.drawable.vo_pink_inactive);
            } else {
                imgVONew.setImageResource(0);
                imgVONew.setImageResource(R.drawable.vo_pink_active);
            }
        } else {
            imgVONew.setImageResource(0);
            imgVONew.setImageResource(R.drawable.vo_pink_active);
        }

        if (new SharedPreference(getActivity()).read("buzzer_bell", "bell").equals("on")) {
            imgBell.setImageResource(0);
            imgBell.setImageResource(R.drawable.notification);
        } else {
            imgBell.setImageResource(0);
            imgBell.setImageResource(R.drawable.notification_off);
        }


        rlBell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bell pref toggles between "on" and "off"; any other stored value is switched
                // to "on".
                if (!new SharedPreference(getActivity()).read("buzzer_bell", "bell").equalsIgnoreCase("on")) {
                    new SharedPreference(getActivity()).write("buzzer_bell", "bell", "on");

                } else {
                    new SharedPreference(getActivity()).write("buzzer_bell", "bell", "off");

                }
                updateBottomBarIcon();


            }
        });

        rlSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Turning sound on checks the Spotify state first and writes "yes". Turning it off
                // writes "no". boolMotive mirrors the stored choice.
                if (!isSoundOn()) {

                    if (!isSpotifyActive()) {


                        isPLayListSelected();


                    }


                    new SharedPreference(getActivity()).write("sound", "", "yes");
                    imgSound.setImageResource(0);
                    imgSound.setImageResource(R.drawable.sound);
                    boolMotive = true;
                } else {
                    isSpotifyActive();
                    new SharedPreference(getActivity()).write("sound", "", "no");
                    imgSound.setImageResource(0);
                    imgSound.setImageResource(R.drawable.mute);
                    boolMotive = false;

                }

            }
        });

        rlVo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!boolVo) {
                    new SharedPreference(getActivity()).write("vo", "strvo", "1");
                    imgVO.setImageResource(0);
                    imgVO.setImageResource(R.drawable.sound_vo);
                    boolVo = true;
                } else {
                    new SharedPreference(getActivity()).write("vo", "strvo", "0");
                    imgVO.setImageResource(0);
                    imgVO.setImageResource(R.drawable.sound_xvo);
                    boolVo = false;
                }

            }
        });
    }

    private boolean isPLayListSelected() {
        // True when a playlist position has been stored, i.e. the pref is non-empty.
        if (!new SharedPreference(getActivity())
                .read("playposStr", "playpos")
                .equals("")) {


            return true;
        }


        return false;
    }

    private void loadAdapterTimeMode() {

        for (int i = 0; i < lstData.size(); i++) {
            // hmRank must hold a list for every index from 0 to lstData.size() - 1, or
            // get(i).size() throws. Section numbers passed to the adapter are 1-based.
            Log.e("print header index-->", (i + 1) + "?" + hmRank.get(i).size());
            ExerciseListAdapter exerciseListAdapter = new ExerciseListAdapter(getActivity(), lstData.get(i).getName(), lstData.get(i).getCircuitExercises(), (i + 1), lstData, hmRank.get(i), this);
            // Section tags are kept in the same order as the sections, so allTagSection index 0
            // always names the first section still shown.
            allTagSection.add(sectionAdapter.addSection(exerciseListAdapter));
            allSectionObj.add(exerciseListAdapter);
        }

        rvSquadDaily.setAdapter(sectionAdapter);

    }

    private void playVideo(final String value) {

        if (!boolnextUp) {
            txtTimerInside.setVisibility(View.VISIBLE);
        }

        // Videos are cached as ".Transform/<value>.mp4" under the public Pictures directory.
        // funDownloadAgain and funFollowAlong use the same path.
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + value + ".mp4");
        // The URI is built before the existence check. It is only used when the file is present
        // and not expired.
        final Uri videoUrl = FileProvider.getUriForFile(getActivity(), "com.calvedex.transform.fileprovider", file);
        if (file.exists()) {
            if (isVoiceOverActive()) {
                playAudioFromSdCard(value);
            }

            rlVideo.setVisibility(View.VISIBLE);
            vidExercise.setVisibility(View.VISIBLE);
            imgPreview.setVisibility(View.GONE);


            String expiry = new SharedPreference(getActivity()).read("EXERCISE_VIDEO_EXPIRY_DATE", "");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date date = format.parse(expiry);

                // Files older than the expiry date are downloaded again
                Date date1 = new Date(file.lastModified());

                // Files modified before the stored expiry are deleted and fetched again. If the
                // expiry cannot be parsed, the exception is caught and the video is neither played
                // nor downloaded.
                if (date1.before(date)) {
                    delete(getActivity(), file);
                    funDownloadAgain(value);
                } else {
                    vidExercise.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            vidExercise.start();
                            mp.setLooping(true);
                        }
                    });
                    vidExercise.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Deleting the file on a playback error makes the next playVideo call
                            // download it again. Returning true marks the error as handled, so
                            // VideoView shows no error dialog and does not call its completion
                            // listener.
                            if (file.exists()) {
                                file.delete();
                            }
                            return true;
                        }
                    });

                    // The listeners are registered before the URI is set, so they are in place
                    // when preparation starts.
                    vidExercise.setVideoURI(videoUrl);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            funDownloadAgain(value);
        }
    }

    private void funDownloadAgain(final String value) {

        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + value + ".mp4");
        // The video is hidden and the preview shown until a fresh download plays.
        rlVideo.setVisibility(View.INVISIBLE);
        vidExercise.setVisibility(View.INVISIBLE);
        imgPreview.setVisibility(View.VISIBLE);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Downloading video please wait..");
        progressDialog.show();

        // Cancels the download if it is still running when posted
        class TaskCanceler implements Runnable {

            private AsyncTask task;

            public TaskCanceler(AsyncTask task) {
                this.task = task;
                Log.e("download call", "123");
            }

            public void run() {
                if (task.getStatus() == AsyncTask.Status.RUNNING) {

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    task.cancel(true);
                    Log.e("task canceled", "123");
                }
            }

        }
        // The canceler is posted 30000 ms ahead. If the download task is still RUNNING then, the
        // dialog is dismissed and the task is cancelled with interruption.
        new Handler().postDelayed(new TaskCanceler(new DownloadFileFromURL(getActivity(), value, "Video", false, ".mp4", new DownloadFileFromURL.AsynResponse() {
                    @Override
                    public void processFinish(Boolean output) {
                        Log.e("download", "done" + value);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // Playback restarts only if the file really landed on disk. playVideo then
                        // re-runs the existence and expiry checks.
                        if (file.exists()) {
                            playVideo(value);
                        }
                    }
                })), 30000
        );
    }

    private void sortRank() {
        for (Integer i : hmRank.keySet()) {

            // Sorts each rank list ascending, in place.
            Collections.sort(hmRank.get(i));
        }
    }

}
