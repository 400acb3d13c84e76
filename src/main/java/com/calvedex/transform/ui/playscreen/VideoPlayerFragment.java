package com.calvedex.transform.ui.playscreen;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel;
import com.calvedex.transform.util.MutedVideoView;
import com.calvedex.transform.util.SwippeableLinearLayout;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {

    boolean isNoMusic = false;
    ArrayList<String> arrLstOnTimeSoundPlayFlag = new ArrayList<>();
    String inBetweenRounds = "";
    ArrayList<String> allTagSection = new ArrayList<>();
    ArrayList<ExerciseListAdapter> allSectionObj = new ArrayList<>();
    int counterVar = 13;
    String SessionDate = "";
    int file_size = 0;
    private static int REQUEST_CODE_WEIGHT = 787;
    WorkoutDetailsMainModel globalWorkoutDetailsMain = null;
    String DUMBBELL_STRING = "";
    Boolean IS_FAVOURITE = false;
    float globalVoiceOverVolume = 1.0f;
    int globalCountre_rest = 0;
    GestureDetector gestureDetector;
    private ImageView imgDownload, imgMyMusic, imgDynamic, imgVO;
    private TextView txtDynamicNext;
    private TextView txtTimerInside;
    private ImageView imgPauseLand;
    private FrameLayout llProgress;

    private LinearLayout llRV, llNextCircuitList, llLeftBlock, llRightBlock;

    private RecyclerView rvSquadDaily;

    private SectionedRecyclerViewAdapter sectionAdapter;

    private ProgressBar progressBar;

    private ImageView imgPause, imgBack, imgNext, imgFwd, imgFwdReps, imgBackReps, imgSound;

    private TextView txtProgress;

    private RelativeLayout llRoot, rlVideo, rlContinue, rlBell, rlHome, rlSettingSound, rlSound, rlVo;

    private View vi;

    private MutedVideoView vidExercise;

    private LinearLayout llGame, llTimer, llQuit, llKeepTraining, llTopView, llMainView
            , llAfterFinishViewNew, rlWeight, llTopMenu, llNextTitle, llTime;

    LinearLayout llExerciseTips;
    private LinearLayout rlNextUpView;
    RelativeLayout rlExerciseNameTips, rlBigStartNextUp, rlSmallStartNextUp, rlCircuitNextUpWholeScreen, rlRestTotalScreen;

    private ImageView imgFwdLand, imgPreview, imgBackLand, imgTickLand, imgShare, imgSet, imgReps, imgRotate, imgWeight;
    ImageView imgPauseRest, imgPlayRest, imgNextExercise, imgTapHereToFav, imgVONew;
    private TextView txtCountGame, txtExerciseName, txtNextVidName, txtFinish, txtStart,
            txtSetCount, txtExerciseNameLand;
    private RelativeLayout rlLandUpTool, rlLandBelowTool, rlTimeLand;
    private TextView txtTimeLand, txtTotalTimeLand;
    LinearLayout llDumbbellEquipmentNextUp, llDumbbellEquipmentRest;
    private TextView txtDynamicSubNext;
    TextView txtNextUpRest, txtNextExerciseNameRest, txtNextExerciseTipsRest, txtExerciseTips;

    TextView txtEquipmentNextUp, txtEquipmentRest, txtCountDownRest, txtOverViewNextUp, txtSessionNameNextUp, txtCircuitNameNextUp;
    LinearLayout llOverViewNextUp;
    SeekBar seekBar;
    private TextView txtCircuitName, txtTotalTimerCount, txtNiceWork;
    private TextView nextUp;
    private SwippeableLinearLayout llSessionOverview;
    private AudioManager mAudioManager;
    OrientationEventListener myOrientationEventListener;
    NestedScrollView nestedScrollview;
    private List<String> permissionsNeeded;
    private String dataString = "", GLOBAL_RESPONSE = "";
    private int roundCounter = 0;
    private int mInterval = 1000; // 1 second
    private int currentTime = 0, currentOffTime = 0;
    private int outerIndex = 1, innerIndex = 0, outerIndexTmp = 1, innerindexTmp = 0, currentVideoIndex = 0;
    // Counts the elapsed session time, or counts down the remaining time for flows 5 and 6
    private Runnable totalTimerThread = new Runnable() {
        @Override
        public void run() {
            if (flowId != 5 && flowId != 6) {
                if (startTimer > 60) {
                    startTimer = 1;
                    prefix += 1;
                }
                if (txtTotalTimerCount.getVisibility() == View.GONE) {
                    txtTotalTimerCount.setVisibility(View.VISIBLE);
                }
                txtTotalTimerCount.setText(String.format("%02d", prefix) + ":" + String.format("%02d", startTimer));
                txtTotalTimeLand.setText(String.format("%02d", prefix) + ":" + String.format("%02d", startTimer));
                startTimer++;
                startTimerCircuit++;
                timerHandeler.postDelayed(this, 1000L);
                funHaultScreen();
            } else {
                // A countdown minute is borrowed when seconds drop below zero. Starting from
                // 01:00, the display shows 01:00 and timerSec becomes -1; on the next tick it
                // becomes 59, timerMin becomes 0, and 00:59 is shown.
                if (timerSec == -1) {
                    timerSec = 59;
                    Log.e("Time before", timerMin + "??");
                    timerMin--;
                    Log.e("Time after", timerMin + "??");
                }
                if (txtTotalTimerCount.getVisibility() == View.GONE) {
                    txtTotalTimerCount.setVisibility(View.VISIBLE);
                }
                // Once timerMin is negative the text stops changing at its last value, but the
                // runnable still re-posts and the counters below keep rising.
                if (timerMin >= 0) {
                    txtTotalTimerCount.setText(String.format("%02d", timerMin) + ":" + String.format("%02d", timerSec));
                    txtTotalTimeLand.setText(String.format("%02d", timerMin) + ":" + String.format("%02d", timerSec));
                    timerSec--;
                }
                // Both counters advance in both branches, so they hold elapsed seconds even while
                // the display counts down.
                startTimerCircuit++;
                startTimer++;
                timerHandeler.postDelayed(this, 1000L);
                funHaultScreen();
            }
        }
    };
    private boolean circuitMode = false, circuitPlay = false, nextCircuit = false;
    /**
     * Both handlers use the looper of the thread that creates the fragment. The runnables they run
     * change views, so that thread must be the main thread.
     */
    private Handler timerHandeler = new Handler();
    private int startTimer = 0;
    private int startTimerForTimerMode = 0;
    private int startTimerCircuit = 0;
    private int prefix = 0;
    private boolean pauseChk = false;
    private String exerciseId = "";
    private boolean onTimeMode = true;
    private boolean repsMode = false;
    private Handler mHandler = new Handler();
    private int tenSecondVoiceCounter = 0;
    private String completeid = "";
    private int lenghtOfFile;
    private int orginalIndex = 1;

    private AudioManager audioManager;
    /**
     * Must stay the same length as _motivationPlayDuration (28 entries each). Adding or reordering
     * a clip means changing its duration at the same index. The same holds for
     * _motivationFormList, which has 5 entries.
     */
    private String[] _motivationPlayList = new String[]{"awesome_job", "feel_the_burn", "hold"
            , "if_everything_you_ever_wanted_was_on_the_other_side_of_this_workout",
            "if_you_are_feeling_tired_or_sore_ask_yourself_why_you_started"
            , "i_know_its_tough_but_you_are_tougher", "i_know_your_legs_are_burning_right_now_but_dont_you_dare_quit",
            "i_refuse_to_quit"
            , "keep_it_up_you_are_killing_it", "keep_pushing_babe", "killing_it_babe_keep_up_the_good_work"
            , "looking_good_babe_keep_smashing_it", "love_it", "nothing_worth_having_comes_easy_keep_pushing"
            , "remember_why_you_came_to_training_today", "stay_with_me_keep_pushing_babe"
            , "we_are_coming_home_strong_now_its_the_downhill_run_you_have_got_this_", "we_are_over_halfway_now_babe_home_stretch_you_have_got_this"
            , "we_dont_stop_when_we_are_tired_we_stop_when_we_are_done", "we_have_got_this"
            , "what_was_i_thinking_putting_this_in_the_program", "you_are_doing_so_well_lets_finish_it_off"
            , "you_are_one_amazing_lady_keep_that_shit_up", "you_are_unstoppable"
            , "you_can_do_anything_for_just_30_seconds_stay_strong", "you_have_got_this"
            , "your_mind_will_quit_before_your_body_gives_up", "you_seriously_are_wonderwoman_smash_it_up"
    };
    private String[] _motivationFormList = new String[]{"control_your_reps_and_keep_that_range_dont_cheat_yourself", "keep_your_form_no_shortcuts",
            "lock_that_core_stop_yourself_from_peeing_bellybutton_to_spine", "lock_your_core_and_squeeze_your_gluts"
            , "this_is_a_tough_one_keep_your_core_turned_on_and_control"};

    // Durations in seconds, parallel to _motivationPlayList
    private int[] _motivationPlayDuration = new int[]{2, 3, 3, 7, 7, 4, 5, 3, 3, 3, 3, 3, 2, 5, 4, 4, 4, 5, 5, 2, 5, 5, 4, 4, 5, 2, 5, 4};

    // Durations in seconds, parallel to _motivationFormList
    private int[] _motivationFormDuration = new int[]{6, 3, 6, 4, 5};
    private boolean preparationAudioPlay = false, onTimeAudioPlay = false, motivationAudioPlay = false, offTimeAudioPlay = false, buzzerflag = false;
    private String duration = "";
    private boolean ontimeAudioFlag = false;
    private ArrayList<SessionOverViewModel.Exercise> lstData = null;
    private ArrayList<SessionOverViewModel.Exercise> lstDatBakp = null;
    private ArrayList<SessionOverViewModel.Exercise> lstDataNextCircuitShow = null;
    private Bundle trainOptionBundle;
    private boolean isShuffleMode = false, boolMotive = false, boolVo = false, reatainState = false, musicChoosestate = false;
    private HashMap<Integer, ArrayList<Integer>> hmRank = new HashMap<>();
    private int dayNo = 0;
    private String title = "";
    private String fromFragment = "";
    private String workoutType = "";
    private ImageView imgBell;
    private String nextVideoName = "";
    private String nextVideoCaption = "";
    private boolean isSessionComplete = false;
    private MediaPlayer mpObject = null;
    private boolean boolnextUp = false;
    private CountDownTimer cntr_aCounter = null;
    private CountDownTimer cntr_rest = null;
    private Integer globalCircuitId = 0;
    private Integer globalExerciseId = 0;
    private String exerciseIdCustom = "";
    ImageView imgBackWithText;

    private String ExId = "", CalDate = "";
    private boolean isback = false;
    private int savecurrenttime = 0;
    private int saveCurrentPosition = 0;
    private boolean offTimeMode = false;
    private int previousHeaderIndex = -1;
    private int flowId = 0;
    private String overview = "";
    private int totalTime = 0;
    private String videoLInk = "", publicVideoUrl = "", downloadVideoLink = "";
    private int timerMin = 0, timerSec = 0;
    private boolean booRotate = false;
    private boolean isRoundScreenAppear = false;
    private boolean boolRestCalledOnce = false;
    private boolean boolForwardButtonClicked = false;
    private boolean isFromChallengeCalender = false;
    private int dayNumber = 1;
    private int sessionId = 0;
    private String globalFileName = "";
    /**
     * Per-second check for the on-time segment, driven by mHandler every mInterval ms. It never
     * lowers currentTime itself, so the segment ends only when something else brings currentTime
     * below 1.
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            // The segment has ended. There are three outcomes: in on-time mode with no off time it
            // finishes, in on-time mode with off time it goes to rest, and outside on-time mode it
            // finishes without any rest screen.
            if (currentTime < 1) {
                if (onTimeMode) {
                    if (currentOffTime == 0) {
                        stopVideo();
                        onTimeMode = true;
                        // Resets the counter to 1, so a restarted checker does not take this end
                        // branch again on its first tick.
                        currentTime = 1;
                        stopRepeatingTask();
                        txtSetCount.setVisibility(View.GONE);
                        isback = false;


                        // The buzzer plays only when the bell setting is on, and it plays before
                        // updateUi refreshes the screen.
                        if (isBellActive()) {
                            Log.e("bell call", "456");
                            playAudioWithoutVO("buzzer");
                        }

                        updateUi();
                    } else {
                        //open below screen for the duration of offTime
                        stopVideo();
                        // This branch neither re-posts nor calls stopRepeatingTask, so the
                        // per-second loop ends here and the rest screen takes over for
                        // currentOffTime seconds.
                        openRestScreenKrishNew(currentOffTime);
                    }
                } else {
                    // The segment ends here even if currentOffTime is non-zero, because the rest
                    // screen is reached only from on-time mode.
                    onTimeMode = true;
                    stopRepeatingTask();
                    txtSetCount.setVisibility(View.GONE);
                    isback = false;

                    if (isBellActive()) {
                        Log.e("bell call", "456");
                        playAudioWithoutVO("buzzer");
                    }

                    updateUi();
                }
            } else {
                updateUi();
                handleCountDownEvent(currentTime, "OnTime");
                // This is the only place the checker re-posts, so ticking continues only while
                // currentTime is 1 or more.
                mHandler.postDelayed(mStatusChecker, mInterval);
            }
        }
    };
    private int heightSC = 0;

    /**
     * These use the system Resources, so the values are the full display metrics, not those of
     * this fragment's window or configuration.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Removes the file through its MediaStore row, matched on the DATA column by absolute path in
     * the external files collection. If the file still exists after the first delete, one more
     * attempt is made. The result only reports whether the file is gone afterwards, so a file that
     * never existed also returns true.
     */
    public static boolean delete(final Context context, final File file) {
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[]{
                file.getAbsolutePath()
        };
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(filesUri, where, selectionArgs);
        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }
        return !file.exists();
    }

}
