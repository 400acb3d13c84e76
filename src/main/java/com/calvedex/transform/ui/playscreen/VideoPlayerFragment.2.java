package com.calvedex.transform.ui.playscreen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that plays a workout session. It drives the exercise timer, the rest screen between
 * exercises, the portrait and landscape layouts, and the sound and favourite controls.
 */
public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {

    private LinearLayout llAfterFinishViewNew;
    private RelativeLayout rlVideo;
    RelativeLayout rlExerciseNameTips;
    LinearLayout llExerciseTips;
    TextView txtNextExerciseTipsRest;
    TextView txtNextExerciseNameRest;
    ImageView imgNextExercise;
    TextView txtEquipmentRest;
    LinearLayout llDumbbellEquipmentRest;
    TextView txtNextUpRest;
    ImageView imgPauseRest;
    ImageView imgPlayRest;
    RelativeLayout rlRestTotalScreen;
    TextView txtCountDownRest;
    ImageView imgTapHereToFav;
    private LinearLayout llTopMenu, llGame, llTimer, llRV;
    private LinearLayout rlNextUpView;
    private TextView txtDynamicNext;
    private ArrayList<SessionOverViewModel.Exercise> lstData;
    private ArrayList<SessionOverViewModel.Exercise> lstDataNextCircuitShow;
    private AudioManager audioManager;
    private ImageView imgSound, imgWeight;
    private String dataString;
    private String GLOBAL_RESPONSE;
    private int currentTime, currentOffTime;
    private Bundle trainOptionBundle;
    private int outerIndex, innerIndex;
    private RelativeLayout rlLandUpTool, rlLandBelowTool, rlTimeLand;
    private int startTimer,prefix;
    private Handler mHandler;
    private String exerciseId, completeid;
    private boolean isShuffleMode = false;
    private TextView txtTimerInside;
    private String title;
    private String duration;
    private ImageView imgFwdLand, imgBackLand, imgPauseLand, imgTickLand;
    private String fromFragment;
    private boolean isSessionComplete;
    private String workoutType;
    String inBetweenRounds;
    private CountDownTimer cntr_rest;
    private String exerciseIdCustom, ExId, CalDate;
    String DUMBBELL_STRING, SessionDate;
    Boolean IS_FAVOURITE;
    private boolean isback;
    private int savecurrenttime;
    private int flowId;
    private String overview;
    private int totalTime;

    private String videoLInk;
    private String downloadVideoLink;
    private String publicVideoUrl;

    private int timerMin, timerSec;
    /**
     * This is true while a rest countdown is running. It stops a second rest screen from opening
     * on top of the first.
     */
    private boolean boolRestCalledOnce;
    /**
     * This is set when the user skips forward. The next rest request then resumes playback
     * immediately instead of showing the rest screen.
     */
    private boolean boolForwardButtonClicked;
    private boolean isFromChallengeCalender;
    private int dayNumber, sessionId;
    private int heightSC;
    OrientationEventListener myOrientationEventListener;
    /**
     * Holds the last value shown on the rest countdown.
     */
    int globalCountre_rest;

    Runnable mStatusChecker;

    WorkoutDetailsMainModel globalWorkoutDetailsMain;
    private void openRestScreenKrishNew(int restDuration) {

        try {
            // The rest screen opens at most once until the countdown finishes, is skipped or
            // fails. If the forward button was pressed, no rest is shown and the session resumes
            // straight away in the else branch.
            if (!boolRestCalledOnce && !boolForwardButtonClicked) {
                boolRestCalledOnce = true;
                rlRestTotalScreen.setVisibility(View.VISIBLE);
                try {
                    // The preview shows the next exercise in the same circuit. get(innerIndex + 1)
                    // throws when innerIndex is the last exercise, and the catch below then hides
                    // the "Next up" label. The else branch runs when the circuit holds one
                    // exercise or fewer.
                    if (lstData.get(outerIndex).getCircuitExercises().size() > 1 && lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1) != null) {
                        Glide.with(getActivity()).load(lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getPhotoList().get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ashybines_pic).error(R.drawable.ashybines_pic)
                                .into(imgNextExercise);
                        txtNextExerciseNameRest.setText(lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getExerciseName());


                        if (lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getEquipments() != null && lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getEquipments().size() > 0) {
                            llDumbbellEquipmentRest.setVisibility(View.VISIBLE);
                            List<String> equipmentArray = lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getEquipments();
                            String equipment_string = "";
                            for (int i = 0; i < equipmentArray.size(); i++) {
                                // Each item gets " ," appended, so ["Mat", "Band"] becomes "Mat
                                // ,Band ,".
                                equipment_string = equipment_string + equipmentArray.get(i) + " ,";
                            }
                            txtEquipmentRest.setText(equipment_string);
                        } else {
                            llDumbbellEquipmentRest.setVisibility(View.GONE);
                        }

                        if (lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getTips() != null && lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getTips().size() > 0) {
                            llExerciseTips.setVisibility(View.VISIBLE);
                            txtNextExerciseTipsRest.setText(lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getTips().get(0));
                        } else {
                            llExerciseTips.setVisibility(View.GONE);
                        }
                    } else {
                        // The next circuit is previewed only when at least two entries follow the
                        // current one. For example, with 5 entries this needs outerIndex 0 to 2.
                        if (outerIndex < lstData.size() - 2 && lstData.get(outerIndex + 1).getCircuitExercises().size() > 0) {

                            txtNextExerciseNameRest.setText(lstData.get(outerIndex + 1).getCircuitExercises().get(0).getExerciseName());


                            if (lstData.get(outerIndex + 1).getCircuitExercises().get(0).getEquipments() != null && lstData.get(outerIndex + 1).getCircuitExercises().get(0).getEquipments().size() > 0) {
                                llDumbbellEquipmentRest.setVisibility(View.VISIBLE);
                                List<String> equipmentArray = lstData.get(outerIndex + 1).getCircuitExercises().get(0).getEquipments();
                                String equipment_string = "";
                                for (int i = 0; i < equipmentArray.size(); i++) {
                                    equipment_string = equipment_string + equipmentArray.get(i) + " ,";
                                }
                                txtEquipmentRest.setText(equipment_string);
                            } else {
                                llDumbbellEquipmentRest.setVisibility(View.GONE);
                            }

                            if (lstData.get(outerIndex + 1).getCircuitExercises().get(0).getTips() != null && lstData.get(outerIndex + 1).getCircuitExercises().get(0).getTips().size() > 0) {
                                txtNextExerciseTipsRest.setVisibility(View.VISIBLE);
                                txtNextExerciseTipsRest.setText(lstData.get(outerIndex + 1).getCircuitExercises().get(0).getTips().get(0));
                            } else {
                                txtNextExerciseTipsRest.setVisibility(View.GONE);
                            }
                        }
                    }
                    txtNextUpRest.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                    txtNextUpRest.setVisibility(View.GONE);
                }
                try {

                    Log.e("REST_TIME", ">>>>>>>");
                    // This is a one-element array so the anonymous timer can change it. It starts
                    // one above restDuration and is decremented before display, so the first tick
                    // shows restDuration. For example, 5 shows 05, 04, 03 and so on.
                    final int[] interval_time = {restDuration + 1};
                    cntr_rest = new CountDownTimer(restDuration * 1000, 1000) {

                        @Override
                        public void onTick(long l) {
                            if (interval_time[0] >= 1) {
                                if (interval_time[0] >= 10) {
                                    txtCountDownRest.setText("" + (--interval_time[0]));
                                } else {
                                    txtCountDownRest.setText("0" + (--interval_time[0]));
                                }
                                // Records the count last shown so the remaining rest can be read
                                // outside the timer.
                                globalCountre_rest = interval_time[0];
                            }
                        }

                        @Override
                        public void onFinish() {
                            rlRestTotalScreen.setVisibility(View.GONE);
                            // Both counters are zeroed before the status checker is re-posted, so
                            // the next exercise starts from zero. The flags are cleared afterwards
                            // so the next rest can open.
                            currentOffTime = 0;
                            currentTime = 0;

                            mHandler.postDelayed(mStatusChecker, 0);
                            boolRestCalledOnce=false;
                            boolForwardButtonClicked = false;


                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    boolRestCalledOnce = false;
                    boolForwardButtonClicked = false;
                }

            } else {
                if (boolForwardButtonClicked) {
                    boolForwardButtonClicked = false;
                    currentOffTime = 0;
                    currentTime = 0;
                    mHandler.postDelayed(mStatusChecker, 0);
                    boolRestCalledOnce = false;
                }
            }
        }catch (Exception e ){
            e.printStackTrace();
            boolRestCalledOnce = false;
            boolForwardButtonClicked = false;
        }
        // The listeners are re-bound on every call. Pause cancels the countdown and hands over to
        // the pause dialog without resetting the exercise counters.
        imgPauseRest.setOnClickListener(v -> {
            boolForwardButtonClicked = false;
            cntr_rest.cancel();
            rlRestTotalScreen.setVisibility(View.GONE);

            boolRestCalledOnce = false;
            openPlayPauseDialog("FROM_REST");
        });
        // Play skips the rest of the countdown and resumes just as onFinish does.
        imgPlayRest.setOnClickListener(v -> {
            boolForwardButtonClicked = false;
            cntr_rest.cancel();
            rlRestTotalScreen.setVisibility(View.GONE);
            currentOffTime = 0;
            currentTime = 0;

            mHandler.postDelayed(mStatusChecker, 0);
            boolRestCalledOnce=false;
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myOrientationEventListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int i) {
                // Snap the sensor angle to the nearest multiple of 90 degrees
                i = (i + 45) / 90 * 90;
                // % 360 folds a full turn back to 0. For example, 350 becomes 360 and then 0, and
                // 80 becomes 90. ORIENTATION_UNKNOWN (-1) snaps to 0 and is treated as portrait.
                i = i % 360;
                if (i == 0) {
                    funPotrait();
                } else if (i == 90) {
                    if (flowId == 1) funLandscape();
                } else if (i == 180) funPotrait();
                else {
                    if (flowId == 1) funLandscape();
                }

            }
        };
        // Sensor callbacks start only on devices that can report orientation. Otherwise the screen
        // stays in whatever orientation it was given.
        if (myOrientationEventListener.canDetectOrientation()) {
            myOrientationEventListener.enable();
        }
    }


    private void funLandscape() {
        Log.e("print--reps", txtTimerInside.getText().toString() + "????");

        getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);
        rlLandBelowTool.setVisibility(View.GONE);
        rlLandUpTool.setVisibility(View.GONE);
        rlNextUpView.setVisibility(View.GONE);
        llTimer.setVisibility(View.GONE);
        llRV.setVisibility(View.GONE);
        llTopMenu.setVisibility(View.GONE);
        rlExerciseNameTips.setVisibility(View.GONE);
        imgPauseLand.setImageResource(R.drawable.pause);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewGroup.LayoutParams newLandLayoutParams = rlVideo.getLayoutParams();
        // The video height comes from the stored "width" preference plus 10 px, and the width
        // fills the parent.
        newLandLayoutParams.height = Integer.parseInt(new SharedPreference(getActivity()).read("width", "")) + 10;
        newLandLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Only the container currently in use is laid out again. After completion that is the
        // finish view rather than the video.
        if (!isSessionComplete)
            rlVideo.requestLayout();
        else llAfterFinishViewNew.requestLayout();
        if (flowId == 1) {
            imgFwdLand.setVisibility(View.GONE);
            imgBackLand.setVisibility(View.GONE);
            rlTimeLand.setVisibility(View.GONE);
        }
        if (flowId == 1 || txtTimerInside.getText().toString().contains("Reps")) {
            imgTickLand.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE keeps the tick's space so the landscape controls do not shift.
            imgTickLand.setVisibility(View.INVISIBLE);

        }

    }

    private void funPotrait() {

        getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        Log.e("FUN_POTRAIT", ">>>>>>>>>>>>>>>>>");

        // The bottom navigation is hidden only when both the game panel and the finish view are
        // gone.
        if (llGame.getVisibility() == View.GONE) {
            Log.e("Game gone", "123");


            if (llAfterFinishViewNew.getVisibility() == View.GONE) {
                getActivity().findViewById(R.id.llBottomNavigation).setVisibility(View.GONE);
            }
            rlNextUpView.setVisibility(View.VISIBLE);
        } else {

            Log.e("Game visible", "123");
        }
        rlLandBelowTool.setVisibility(View.GONE);
        rlLandUpTool.setVisibility(View.GONE);
        llTimer.setVisibility(View.GONE);
        llRV.setVisibility(View.VISIBLE);
        llTopMenu.setVisibility(View.VISIBLE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Real metrics include the system bars. The video is sized 9:16 from the full height, so
        // 1920 px tall gives 1080 px wide.
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = height * 9 / 16;

        ViewGroup.LayoutParams params = rlVideo.getLayoutParams();
        params.height = height;
        params.width = width;

        rlVideo.requestLayout();
        rlExerciseNameTips.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("calll viewwwww", "123456");
        View view = inflater.inflate(R.layout.play_screen_fragment, container, false);

        heightSC = new Util().getHeight(getActivity());
        // The stored round count for the next-up screen restarts each time the view is created.
        new SharedPreference(getActivity()).clear("NEXT_UP_SCREEN_ROUND_COUNT");
        // Arguments must be parsed before modifyJsonDataOuter and initView, which use the parsed
        // data. funPotrait runs after initView because it touches the bound views.
        getDatafRomPrevious();
        if (flowId != 1) modifyJsonDataOuter();
        initView(view);

        txtDynamicNext.setText(overview);
        funBottomMenu();

        //Check and show Weight Bells According to Workout Type
        if (workoutType.equals("Weights") && !fromFragment.equals("SESSIONLIST")) {
            imgWeight.setVisibility(View.VISIBLE);
        } else {
            imgWeight.setVisibility(View.GONE);
        }


        funPotrait();


        imgTapHereToFav.setOnClickListener(v -> {
            // IS_FAVOURITE is unboxed and exerciseId is parsed as an int. Both arguments have to
            // be present and exerciseId must be numeric.
            if (IS_FAVOURITE) {
                favouriteSessionToggleApiCall(Integer.parseInt(exerciseId), false);
            } else {
                favouriteSessionToggleApiCall(Integer.parseInt(exerciseId), true);
            }
        });

        return view;
    }

    private void funCheckMusicOnOffOption() {
        if (isSoundOn()) {
            // Clearing the image first forces the icon to be reset even when the same resource id
            // is set again.
            imgSound.setImageResource(0);
            imgSound.setImageResource(R.drawable.sound);
            // Background music is set up only when the sound is on, Spotify is not active and a
            // playlist has been chosen.
            if (!(isSpotifyActive())) {
                if (isPLayListSelected()) {
                    Log.e("playing bg muzik", "123");
                    audioSetUp();
                } else {
                    Log.e("playlist not selected", "456");
                }

            }


        } else {
            imgSound.setImageResource(0);
            imgSound.setImageResource(R.drawable.mute);
            isSpotifyActive();
        }
    }

    private void audioSetUp() {
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        SharedPreference sharedPreference = new SharedPreference(getActivity());
        // Shuffle is on only when the stored value is exactly "on". An unset preference falls back
        // to a different default and leaves shuffle off.
        if (sharedPreference.read("shuffle", "strshuffle").equals("on")) isShuffleMode = true;
        else isShuffleMode = false;
        inBetweenRounds = new SharedPreference(getActivity()).read("inb", "stinb");

    }

    private void getDatafRomPrevious() {

        if (getArguments() != null) {
            trainOptionBundle = getArguments();
            if (getArguments().containsKey("data")) dataString = getArguments().getString("data");

            if (getArguments().containsKey("GLOBAL_RESPONSE")) {
                GLOBAL_RESPONSE = getArguments().getString("GLOBAL_RESPONSE");
            }
            if (getArguments().containsKey("exerciseId")) {
                exerciseId = getArguments().getString("exerciseId");
            }
            if (getArguments().containsKey("SessionDate")) {
                SessionDate = getArguments().getString("SessionDate");
            }

            if (getArguments().containsKey("title")) title = getArguments().getString("title");

            if (getArguments().containsKey("duration"))
                duration = getArguments().getInt("duration") + "";

            if (getArguments().containsKey("FROMFRAGMENT"))
                fromFragment = getArguments().getString("FROMFRAGMENT");

            if (getArguments().containsKey("workouttype"))
                workoutType = getArguments().getString("workouttype");

            if (getArguments().containsKey("ExId")) ExId = getArguments().getString("ExId");

            if (getArguments().containsKey("SessionDate"))
                SessionDate = getArguments().getString("SessionDate");
            if (getArguments().containsKey("CalDate")) CalDate = getArguments().getString("CalDate");
            if (getArguments().containsKey("exerciseIdCustom"))
                exerciseIdCustom = getArguments().getString("exerciseIdCustom");


            if (getArguments().containsKey("DUMBBELL_STRING"))
                DUMBBELL_STRING = getArguments().getString("DUMBBELL_STRING");

            if (getArguments().containsKey("IS_FAVOURITE"))
                IS_FAVOURITE = getArguments().getBoolean("IS_FAVOURITE");

            if (getArguments().containsKey("isback")) {
                isback = getArguments().getBoolean("isback");
            }

            if (getArguments().containsKey("TIMERMINUTE")) {
                prefix = getArguments().getInt("TIMERMINUTE");
            }

            if (getArguments().containsKey("TIMERSECOND")) {
                startTimer = getArguments().getInt("TIMERSECOND");
            }

            if (getArguments().containsKey("completeid")) {
                completeid = getArguments().getString("completeid");
            }

            if (getArguments().containsKey("CURRENTTIME")) {
                // currentTime takes the value savecurrenttime held before this call, and the new
                // "CURRENTTIME" argument only lands in savecurrenttime. Swapping these two lines
                // changes which value the running timer starts from.
                currentTime = savecurrenttime;
                savecurrenttime = getArguments().getInt("CURRENTTIME");
            }

            // flowId is only ever assigned 1 here. Any other value leaves it unchanged, so the
            // branches that test other flowIds depend on where else it gets set.
            if (getArguments().containsKey("flowId")) {
                int val = getArguments().getInt("flowId");
                if (val == 1) {
                    flowId = getArguments().getInt("flowId");
                }
            }
            if (getArguments().containsKey("overview")) {
                overview = getArguments().getString("overview");
            }
            if (getArguments().containsKey("timerepeat")) {
                totalTime = getArguments().getInt("timerepeat");
                Log.e("get total time", totalTime + "?");
                // "timerepeat" arrives in minutes and is kept in seconds, so 3 becomes 180.
                totalTime = totalTime * 60;
                Log.e("get total seconds", totalTime + "?");
                if (getArguments().containsKey("out")) {
                    // Resumed flows 5 and 6 restore the saved minute and second. Otherwise the
                    // whole repeat length in minutes becomes the timer.
                    if ((flowId == 5 || flowId == 6) && getArguments().getInt("out") > 0) {
                        timerMin = trainOptionBundle.getInt("TIMERMINUTE");
                        timerSec = trainOptionBundle.getInt("TIMERSECOND");
                    } else {
                        timerMin = getArguments().getInt("timerepeat");
                    }
                }
            }
            if (getArguments().containsKey("videolink")) {
                videoLInk = getArguments().getString("videolink");
            }
            if (getArguments().containsKey("downloadvideolink")) {
                downloadVideoLink = getArguments().getString("downloadvideolink");
            }
            if (getArguments().containsKey("publicvideourl")) {
                publicVideoUrl = getArguments().getString("publicvideourl");
            }
            if (getArguments().containsKey("From_Challenge_Calender")) {
                isFromChallengeCalender = getArguments().getBoolean("From_Challenge_Calender");
            }
            if (getArguments().containsKey("DayNumber")) {
                dayNumber = getArguments().getInt("DayNumber");
            }
            if (getArguments().containsKey("Session_Id")) {
                sessionId = getArguments().getInt("Session_Id");
            }
            Gson gson = new Gson();
            // The two separate fromJson calls give two independent lists, so changing one does not
            // change the other. The "data" argument is required, because Gson returns null for
            // null input and size() is called next.
            lstData = gson.fromJson(dataString, new TypeToken<ArrayList<SessionOverViewModel.Exercise>>() {
            }.getType());
            lstDataNextCircuitShow = gson.fromJson(dataString, new TypeToken<ArrayList<SessionOverViewModel.Exercise>>() {
            }.getType());
            Log.e("size rcvd", lstData.size() + "?");
            globalWorkoutDetailsMain = gson.fromJson(GLOBAL_RESPONSE, WorkoutDetailsMainModel.class);
        }

    }
}
