/*
 * Runs a guided workout session. Session JSON from the fragment arguments is expanded into a flat
 * play order, with sets repeated, each-side exercises split and supersets grouped into rounds, and
 * is listed in a sectioned RecyclerView. Items then play one at a time, each with a looping video,
 * a countdown or a tap-to-finish rep count, plus rest, round and next-circuit screens and voice
 * cues. Two main-thread Handler runnables drive it: mStatusChecker for each exercise and
 * totalTimerThread for the session clock. After getDatafRomPrevious, modifyJsonDataOuter and
 * initView, the cycle startRepeatingTask, mStatusChecker, stopRepeatingTask, checkForNextStation
 * consumes lstData from the head until funCompleteWork reports completion.
 */
package com.calvedex.transform.ui.playscreen;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.BasicResponseModel;
import com.calvedex.transform.data.network.responses.ticks.TicksModel;
import com.calvedex.transform.data.network.responses.trainMyPlanModel.GetSquadUserWorkoutSessionModel;
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession;
import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel;
import com.calvedex.transform.data.network.squad.Connection;
import com.calvedex.transform.data.network.transform.TransFormServiceImpl;
import com.calvedex.transform.ui.activity.MainActivity;
import com.calvedex.transform.ui.workoutdetails.WorkoutDetails;
import com.calvedex.transform.util.AlertDialogCustom;
import com.calvedex.transform.util.Constant;
import com.calvedex.transform.util.CustomGestureListener;
import com.calvedex.transform.util.DownloadFileFromURL;
import com.calvedex.transform.util.DownloadMultipleAudioFromUrl;
import com.calvedex.transform.util.MutedVideoView;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.SwippeableLinearLayout;
import com.calvedex.transform.util.TLSSocketFactory;
import com.calvedex.transform.util.Util;
import com.calvedex.transform.util.ViewUtilKt;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import javax.net.ssl.HttpsURLConnection;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {

    boolean isNoMusic = false;
    /**
     * Names of the countdown cues already spoken in the current cycle. isOntimeSoundPlayPre keeps
     * a name from being added twice, so when updateUptimeSoundFlag sees three entries all three
     * cues have played, and the list is emptied so they can play again.
     */
    ArrayList<String> arrLstOnTimeSoundPlayFlag = new ArrayList<>();
    /**
     * Read from the "inb" preference by audioSetUp and passed as the second argument of playAudio
     * together with the start-of-session clip name.
     */
    String inBetweenRounds = "";
    /**
     * Tags returned by sectionAdapter.addSection, one per lstData entry. initPlaySetUp drops the
     * first tag, so from then on allTagSection[k] is the section for lstData entry k+1, and the
     * list view starts at the entry being played. Head removals in jumpToNextCircuit, skipVideo
     * and skipCircuit remove one tag, one section object and one lstData entry together to keep
     * that offset.
     */
    ArrayList<String> allTagSection = new ArrayList<>();
    /**
     * Section objects kept in the same order as lstData, index 0 included. Their headerIndex
     * numbers are reduced when leading entries are removed, so the visible numbering stays tied to
     * the original list.
     */
    ArrayList<ExerciseListAdapter> allSectionObj = new ArrayList<>();
    /**
     * Digit shown on the full-screen counter. Each countdown sets its own start value, and onTick
     * decrements before displaying: 13 with the 12-second intro shows 12 first.
     */
    int counterVar = 13;
    /**
     * Session date from the arguments in the yyyy-MM-dd'T'HH:mm:ss form that changeDateFormat and
     * getDayNo parse. When it is empty, the finish text uses the workout type instead.
     */
    String SessionDate = "";
    int file_size = 0;
    private static int REQUEST_CODE_WEIGHT = 787;
    /**
     * Parsed from the GLOBAL_RESPONSE argument and sent back out as JSON to the session overview
     * dialog opened from the pause screen.
     */
    WorkoutDetailsMainModel globalWorkoutDetailsMain = null;
    String DUMBBELL_STRING = "";
    /**
     * Current favourite state of the session. It picks the heart image and the direction of the
     * next toggle request, and changes only after the server reports success.
     */
    Boolean IS_FAVOURITE = false;
    /**
     * Volume from 0 to 1 given to every new voice-over player. The VO button sets it to 0 or 1,
     * and the slider sets it to progress divided by 100 while a player exists.
     */
    float globalVoiceOverVolume = 1.0f;
    /**
     * Seconds left on the rest countdown, kept so that pausing during rest and choosing Keep
     * Training restarts the rest from this value.
     */
    int globalCountre_rest = 0;
    /**
     * Built by openPlayPauseDialog for the overview strip of the pause dialog. It is replaced each
     * time that dialog is built.
     */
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

    /**
     * One video view reused for every exercise. Callers stop it before loading the next file, and
     * playVideo sets the clip to loop.
     */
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
    /**
     * Swipe strip inside the pause dialog. It is reassigned each time a pause dialog is built, so
     * it always refers to the latest dialog.
     */
    private SwippeableLinearLayout llSessionOverview;
    private AudioManager mAudioManager;
    /**
     * Turns the layout between portrait and landscape as the device rotates. It is enabled in
     * onCreate and onResume and disabled in onPause and funCleanUp.
     */
    OrientationEventListener myOrientationEventListener;
    NestedScrollView nestedScrollview;
    private List<String> permissionsNeeded;
    /**
     * dataString is the raw session JSON, parsed again whenever the play order must be rebuilt,
     * because lstData loses items as they finish. GLOBAL_RESPONSE is the raw workout details JSON.
     */
    private String dataString = "", GLOBAL_RESPONSE = "";
    /**
     * Round number shown on the round screen for the current superset. It is reset to 0 whenever
     * playback moves to another entry.
     */
    private int roundCounter = 0;
    private int mInterval = 1000; // 1 second
    /**
     * Seconds left, or the rep count, for the current exercise, and the rest seconds that follow
     * it. startRepeatingTask parses both from repGoal and restComment, and a non-numeric rest
     * becomes 0.
     */
    private int currentTime = 0, currentOffTime = 0;
    /**
     * outerIndex points into lstData and innerIndex into that entry's circuit list. Finished
     * exercises are removed from the head, so innerIndex is normally 0 while playing. The Tmp
     * copies and currentVideoIndex count progress so a rebuilt instance can skip what was already
     * done.
     */
    private int outerIndex = 1, innerIndex = 0, outerIndexTmp = 1, innerindexTmp = 0, currentVideoIndex = 0;
    // Counts the elapsed session time, or counts down the remaining time for flows 5 and 6
    private Runnable totalTimerThread = new Runnable() {
        @Override
        public void run() {
            // Elapsed clock: startTimer holds seconds 0 to 59 and prefix holds minutes. For
            // example, prefix 2 with startTimer 60 rolls over to 03:00 before display. startTimer
            // is incremented after display, so the text shows seconds already counted.
            if (flowId != 5 && flowId != 6) {
                if (startTimer >= 60) {
                    startTimer = 0;
                    prefix += 1;
                }
                // The clock text starts hidden when initView finds isback set, and it reappears on
                // the first tick.
                if (txtTotalTimerCount.getVisibility() == View.GONE) {
                    txtTotalTimerCount.setVisibility(View.VISIBLE);
                }
                txtTotalTimerCount.setText(String.format("%02d", prefix) + ":" + String.format("%02d", startTimer));
                txtTotalTimeLand.setText(String.format("%02d", prefix) + ":" + String.format("%02d", startTimer));
                startTimer++;
                startTimerCircuit++;
                // Re-posting itself keeps the clock running. It stops only through
                // removeCallbacks, which the pause paths and the interstitial screens call before
                // posting it again.
                timerHandeler.postDelayed(this, 1000L);
                // Called on every tick so that circuit and session time limits take effect even
                // during an exercise. funHaultScreen does nothing unless flowId is 5 or 6.
                funHaultScreen();
            } else {
                // Countdown wrap, traced from 01:00. The first tick shows 01:00 and leaves
                // timerSec at -1. The next tick turns -1 into 59 and timerMin into 0, then shows
                // 00:59.
                if (timerSec == -1) {
                    timerSec = 59;
                    Log.e("Time before", timerMin + "??");
                    timerMin--;
                    Log.e("Time after", timerMin + "??");
                }
                if (txtTotalTimerCount.getVisibility() == View.GONE) {
                    txtTotalTimerCount.setVisibility(View.VISIBLE);
                }
                // Once timerMin drops below zero the text stops changing, and funHaultScreen
                // treats timerMin < 0 as the end of the circuit.
                if (timerMin >= 0) {
                    txtTotalTimerCount.setText(String.format("%02d", timerMin) + ":" + String.format("%02d", timerSec));
                    txtTotalTimeLand.setText(String.format("%02d", timerMin) + ":" + String.format("%02d", timerSec));
                    timerSec--;
                }
                // Both counters still advance in countdown mode, because funHaultScreen and
                // checkForNextStation compare them with the circuit and session limits.
                startTimerCircuit++;
                startTimer++;
                timerHandeler.postDelayed(this, 1000L);
                funHaultScreen();
            }
        }
    };
    /**
     * circuitPlay is true while the entry at outerIndex is a single exercise rather than a
     * circuit. startRepeatingTask and isItReps then read name, goal, rest and unit from the entry
     * itself instead of from its circuit list.
     */
    private boolean circuitMode = false, circuitPlay = false, nextCircuit = false;
    /**
     * Main-thread Handler that owns totalTimerThread. The countdown runnable uses the separate
     * mHandler, so the clock and the exercise countdown can be stopped independently.
     */
    private Handler timerHandeler = new Handler();
    private int startTimer = 0;
    private int startTimerForTimerMode = 0;
    /**
     * Seconds spent in the current circuit. It is reset whenever a circuit starts, and flows 5 and
     * 6 compare it with getCircuitMinutes() * 60.
     */
    private int startTimerCircuit = 0;
    /**
     * Minutes of the elapsed clock. It is restored from TIMERMINUTE when a rebuilt instance
     * resumes.
     */
    private int prefix = 0;
    /**
     * True while paused. The pause button and the Keep Training button both branch on it to decide
     * between pausing and resuming.
     */
    private boolean pauseChk = false;
    /**
     * Session id as a string. It is parsed to an int for the favourite request and written back
     * into the arguments when the screen is rebuilt.
     */
    private String exerciseId = "";
    private boolean onTimeMode = true;
    private boolean repsMode = false;
    /**
     * Handler that runs mStatusChecker once a second while a timed exercise is on screen.
     */
    private Handler mHandler = new Handler();
    /**
     * Counts how often a countdown reached 10 seconds. Only the first two times speak the
     * ten-second cue, and only funResetVariableForTimer resets the count.
     */
    private int tenSecondVoiceCounter = 0;
    /**
     * Id sent to the completion API by funCompleteWork.
     */
    private String completeid = "";
    /**
     * Content length of the follow-along download, the divisor for the progress percentage in
     * DownloadClass.
     */
    private int lenghtOfFile;
    private int orginalIndex = 1;

    private AudioManager audioManager;
    /**
     * Base names of motivation clips. playAudioFromSdCard looks each one up as a .mp3 or .wav file
     * in the download folder, and _motivationPlayDuration gives its length in seconds at the same
     * position.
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
    /**
     * Form reminder clips, chosen the same way as the play list but paired with
     * _motivationFormDuration.
     */
    private String[] _motivationFormList = new String[]{"control_your_reps_and_keep_that_range_dont_cheat_yourself", "keep_your_form_no_shortcuts",
            "lock_that_core_stop_yourself_from_peeing_bellybutton_to_spine", "lock_your_core_and_squeeze_your_gluts"
            , "this_is_a_tough_one_keep_your_core_turned_on_and_control"};

    // Durations in seconds, parallel to _motivationPlayList
    private int[] _motivationPlayDuration = new int[]{2, 3, 3, 7, 7, 4, 5, 3, 3, 3, 3, 3, 2, 5, 4, 4, 4, 5, 5, 2, 5, 5, 4, 4, 5, 2, 5, 4};

    // Durations in seconds, parallel to _motivationFormList
    private int[] _motivationFormDuration = new int[]{6, 3, 6, 4, 5};
    /**
     * One-shot gates for the audio of the current exercise. checkForNextStation sets them to true
     * before each exercise starts, and handleCountDownEvent clears one once its clip has been
     * played.
     */
    private boolean preparationAudioPlay = false, onTimeAudioPlay = false, motivationAudioPlay = false, offTimeAudioPlay = false, buzzerflag = false;
    private String duration = "";
    /**
     * Lets one countdown cue (3, 5 or 10 seconds) speak per exercise. Whichever cue fires first
     * clears it, so a ten-second cue suppresses the five- and three-second ones in that exercise.
     */
    private boolean ontimeAudioFlag = false;
    /**
     * Working play order after expansion. Entry 0 is kept but not played: playback starts at
     * outerIndex 1, and the list view never shows entry 0. Finished entries and exercises are
     * removed from the front as play advances.
     */
    private ArrayList<SessionOverViewModel.Exercise> lstData = null;
    private ArrayList<SessionOverViewModel.Exercise> lstDatBakp = null;
    /**
     * A second, independent parse of the same JSON, never expanded or trimmed. funNextUpScreen and
     * the overview dialog index it with the original positions.
     */
    private ArrayList<SessionOverViewModel.Exercise> lstDataNextCircuitShow = null;
    /**
     * The arguments Bundle itself. The back buttons write the current position into it and hand it
     * to a new instance, which resumes through the "out" and "in" keys.
     */
    private Bundle trainOptionBundle;
    private boolean isShuffleMode = false, boolMotive = false, boolVo = false, reatainState = false, musicChoosestate = false;
    /**
     * Maps each lstData position to the round number of every item in that entry's expanded
     * circuit list, built by modifyJsonData. The list view receives it per section, and its head
     * is removed together with each finished exercise.
     */
    private HashMap<Integer, ArrayList<Integer>> hmRank = new HashMap<>();
    /**
     * Day of week of SessionDate from getDayNo, in Calendar numbering where Sunday is 1. Values 2
     * to 7 select the fixed finish banner and share image.
     */
    private int dayNo = 0;
    private String title = "";
    private String fromFragment = "";
    private String workoutType = "";
    private ImageView imgBell;
    /**
     * Name and rep caption of the item after the current one, shown in the next-up bar.
     */
    private String nextVideoName = "";
    private String nextVideoCaption = "";
    /**
     * Set by funCompleteWork. It turns the pause button off for timed flows and lets back and quit
     * leave without confirmation.
     */
    private boolean isSessionComplete = false;
    /**
     * Voice-over player for clips from the download folder. It is released before a new clip
     * starts and in funCleanUp, and the volume slider acts on it.
     */
    private MediaPlayer mpObject = null;
    /**
     * When true, playVideo leaves the exercise timer text hidden.
     */
    private boolean boolnextUp = false;
    /**
     * Whichever full-screen countdown is running: intro, round, reset or next-circuit. Each
     * starter assigns it, so funCleanUp and funCompleteWork can cancel the current one.
     */
    private CountDownTimer cntr_aCounter = null;
    /**
     * Rest countdown started by the rest screen. Its Pause and Play buttons cancel it.
     */
    private CountDownTimer cntr_rest = null;
    /**
     * Ids of the entry and exercise on screen, put into the bundle built by the weight button.
     */
    private Integer globalCircuitId = 0;
    private Integer globalExerciseId = 0;
    private String exerciseIdCustom = "";
    ImageView imgBackWithText;

    private String ExId = "", CalDate = "";
    /**
     * Set in the arguments by the back buttons. The rebuilt instance then hides the clock text
     * until its first tick.
     */
    private boolean isback = false;
    /**
     * Remaining time carried over from a previous instance under CURRENTTIME. updateUi moves it
     * into currentTime once and then clears it.
     */
    private int savecurrenttime = 0;
    private int saveCurrentPosition = 0;
    private boolean offTimeMode = false;
    private int previousHeaderIndex = -1;
    /**
     * Playback style. getDatafRomPrevious copies it from the arguments only when the value is 1,
     * which means follow-along: one continuous video with no exercise list. The branches for 5 and
     * 6 handle time-limited circuits.
     */
    private int flowId = 0;
    private String overview = "";
    /**
     * Session length in seconds, taken from "timerepeat" minutes times 60.
     */
    private int totalTime = 0;
    /**
     * videoLInk is the file name, without extension, of the local follow-along copy.
     * downloadVideoLink is fetched to create that copy, and publicVideoUrl is streamed when no
     * complete copy exists.
     */
    private String videoLInk = "", publicVideoUrl = "", downloadVideoLink = "";
    /**
     * Minutes and seconds left on the countdown clock of flows 5 and 6. Flow 6 reloads timerMin
     * from each circuit's getCircuitMinutes().
     */
    private int timerMin = 0, timerSec = 0;
    private boolean booRotate = false;
    private boolean isRoundScreenAppear = false;
    /**
     * Set while a rest countdown runs so that another mStatusChecker pass reaching zero does not
     * start a second rest timer.
     */
    private boolean boolRestCalledOnce = false;
    /**
     * Set when forward is pressed during an exercise that has rest after it. The next rest request
     * then skips the rest and moves on at once.
     */
    private boolean boolForwardButtonClicked = false;
    private boolean isFromChallengeCalender = false;
    private int dayNumber = 1;
    private int sessionId = 0;
    /**
     * Name of the first exercise of a superset round. The round screen replays it after its
     * countdown.
     */
    private String globalFileName = "";
    /**
     * Per-second countdown of the current timed exercise on mHandler. While time remains, it shows
     * and decrements currentTime through updateUi, handles voice cues and re-posts itself. At
     * zero, it either opens the rest screen for currentOffTime seconds or stops the task so
     * stopRepeatingTask can choose the next item.
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            if (currentTime < 1) {
                if (onTimeMode) {
                    if (currentOffTime == 0) {
                        stopVideo();
                        onTimeMode = true;
                        currentTime = 1;
                        stopRepeatingTask();
                        txtSetCount.setVisibility(View.GONE);
                        isback = false;


                        // The end-of-exercise buzzer sounds only with the bell preference on, and
                        // playAudioWithoutVO stays silent for rep-based items.
                        if (isBellActive()) {
                            Log.e("bell call", "456");
                            playAudioWithoutVO("buzzer");
                        }

                        updateUi();
                    } else {
                        //open below screen for the duration of offTime
                        stopVideo();
                        // The rest screen takes over here. Its countdown's onFinish zeroes
                        // currentOffTime and re-posts this runnable, which then takes the no-rest
                        // branch above.
                        openRestScreenKrishNew(currentOffTime);
                    }
                } else {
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
                // updateUi shows the value and then decrements it, so handleCountDownEvent gets
                // the reduced count. For example, 30 is shown as 00:30 and the cues see 29.
                updateUi();
                handleCountDownEvent(currentTime, "OnTime");
                mHandler.postDelayed(mStatusChecker, mInterval);
            }
        }
    };
    private int heightSC = 0;

    /**
     * Size of the whole display from the system Resources, not of this fragment's view. initView
     * uses it to size the list and video boxes.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Deletes through the media provider by matching the file's absolute path, tries once more if
     * the file is still there, and reports success as the file no longer existing. playVideo and
     * the download helpers call it for expired files before fetching fresh copies.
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

    /**
     * Shows the full-screen rest overlay for restDuration seconds with a preview of the next item,
     * then resumes mStatusChecker. boolRestCalledOnce keeps a repeated call from starting another
     * countdown while one runs, and a pending forward press skips the rest entirely.
     */
    private void openRestScreenKrishNew(int restDuration) {

        try {
            // First request for this rest: no rest is running and forward was not pressed.
            if (!boolRestCalledOnce && !boolForwardButtonClicked) {
                boolRestCalledOnce = true;
                rlRestTotalScreen.setVisibility(View.VISIBLE);
                try {
                    // Previews the next exercise of the same circuit. When innerIndex is the last
                    // position, get throws, and the catch below hides the next-up label. The else
                    // branch is reached when the circuit holds one exercise or fewer, and then
                    // previews the first exercise of the following entry.
                    if (lstData.get(outerIndex).getCircuitExercises().size() > 1 && lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1) != null) {
                        Glide.with(getActivity()).load(lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getPhotoList().get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ashybines_pic).error(R.drawable.ashybines_pic)
                                .into(imgNextExercise);
                        txtNextExerciseNameRest.setText(lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getExerciseName());


                        if (lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getEquipments() != null && lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getEquipments().size() > 0) {
                            llDumbbellEquipmentRest.setVisibility(View.VISIBLE);
                            List<String> equipmentArray = lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getEquipments();
                            String equipment_string = "";
                            // Equipment names are joined with " ," after each one, so ["Mat",
                            // "Band"] becomes "Mat ,Band ,".
                            for (int i = 0; i < equipmentArray.size(); i++) {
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
                        // The next circuit is previewed whenever another entry follows the
                        // current one. For example, with 5 entries this needs outerIndex 0 to 3.
                        if (outerIndex < lstData.size() - 1 && lstData.get(outerIndex + 1).getCircuitExercises().size() > 0) {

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
                    // Reached only when the preview above did not throw.
                    txtNextUpRest.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                    txtNextUpRest.setVisibility(View.GONE);
                }
                try {

                    Log.e("REST_TIME", ">>>>>>>");
                    // Held in an array so the anonymous timer can change it. It starts one above
                    // the rest length because onTick decrements before display: a 15-second rest
                    // first shows "15", and values under 10 get a leading zero, such as "09".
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
                                // Remaining seconds are saved on each tick so that Pause, then
                                // Keep Training, restarts the rest from here instead of from the
                                // full length.
                                globalCountre_rest = interval_time[0];
                            }
                        }

                        @Override
                        public void onFinish() {
                            rlRestTotalScreen.setVisibility(View.GONE);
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
                // A rest is already running, or forward was pressed. A pending forward press ends
                // the rest at once, the same way the countdown's onFinish does.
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
        // Listeners are re-attached on every call. Pause cancels the countdown and opens the pause
        // dialog tagged FROM_REST, so Keep Training calls back here with globalCountre_rest.
        imgPauseRest.setOnClickListener(v -> {
            boolForwardButtonClicked = false;
            cntr_rest.cancel();
            rlRestTotalScreen.setVisibility(View.GONE);

            boolRestCalledOnce = false;
            openPlayPauseDialog("FROM_REST");
        });
        // Play ends the rest early and continues exactly as the countdown's onFinish would.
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
                // Worked values: 300 becomes (345 / 90) * 90 = 270. 350 becomes 360, which wraps
                // to 0. The flat-device value -1 becomes 0, so it counts as portrait.
                i = i % 360;
                // 0 and 180 always give portrait. 90 and 270 give landscape only for follow-along
                // sessions, so other sessions stay in portrait.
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
        if (myOrientationEventListener.canDetectOrientation()) {
            myOrientationEventListener.enable();
        }
    }

    /**
     * Full-screen video layout: hides the toolbar, list, title block and timer bars, and locks
     * landscape. The video height becomes the stored "width" preference plus 10 pixels, and the
     * width fills the parent.
     */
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
        newLandLayoutParams.height = Integer.parseInt(new SharedPreference(getActivity()).read("width", "")) + 10;
        newLandLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The layout pass is requested on the finish view instead once the session is complete.
        if (!isSessionComplete)
            rlVideo.requestLayout();
        else llAfterFinishViewNew.requestLayout();
        // Follow-along has no per-exercise skip or timer, so those landscape controls are removed.
        if (flowId == 1) {
            imgFwdLand.setVisibility(View.GONE);
            imgBackLand.setVisibility(View.GONE);
            rlTimeLand.setVisibility(View.GONE);
        }
        // The landscape tick button appears for follow-along, which uses it to finish, and for rep
        // exercises, whose timer text contains "Reps". Otherwise it is INVISIBLE, which keeps its
        // space in the layout.
        if (flowId == 1 || txtTimerInside.getText().toString().contains("Reps")) {
            imgTickLand.setVisibility(View.VISIBLE);

        } else {
            imgTickLand.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Portrait layout: restores the list and top menu and locks portrait. It then sizes the video
     * box to a 9:16 shape from the real screen height, for example 1920 pixels high gives 1080
     * wide.
     */
    private void funPotrait() {

        getActivity().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        Log.e("FUN_POTRAIT", ">>>>>>>>>>>>>>>>>");

        // When the full-screen counter is hidden, the bottom navigation is hidden too, unless the
        // finish view is showing and needs it.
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
        // getRealMetrics includes the system bars, so the height is the full panel height rather
        // than the usable window.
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
        // Clearing the stored count makes funNextUpScreen start counting from outerIndex again for
        // this session.
        new SharedPreference(getActivity()).clear("NEXT_UP_SCREEN_ROUND_COUNT");
        getDatafRomPrevious();
        if (flowId != 1) modifyJsonDataOuter();
        initView(view);

        txtDynamicNext.setText(overview);
        // Must follow initView, because it sets images on imgVONew, which initView looks up.
        funBottomMenu();

        //Check and show Weight Bells According to Workout Type
        if (workoutType.equals("Weights") && !fromFragment.equals("SESSIONLIST")) {
            imgWeight.setVisibility(View.VISIBLE);
        } else {
            imgWeight.setVisibility(View.GONE);
        }


        funPotrait();


        // The request carries the desired new state, the opposite of IS_FAVOURITE. The image
        // changes only in the success callback.
        imgTapHereToFav.setOnClickListener(v -> {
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
            imgSound.setImageResource(0);
            imgSound.setImageResource(R.drawable.sound);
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
        if (sharedPreference.read("shuffle", "strshuffle").equals("on")) isShuffleMode = true;
        else isShuffleMode = false;
        inBetweenRounds = new SharedPreference(getActivity()).read("inb", "stinb");

    }

    /**
     * Copies optional keys from the arguments into fields, leaving the defaults for absent keys.
     * It then parses the session JSON twice, and for globalWorkoutDetailsMain once more.
     */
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

            // Elapsed clock from a previous instance, so a rebuilt screen continues the clock
            // instead of restarting it.
            if (getArguments().containsKey("TIMERMINUTE")) {
                prefix = getArguments().getInt("TIMERMINUTE");
            }

            if (getArguments().containsKey("TIMERSECOND")) {
                startTimer = getArguments().getInt("TIMERSECOND");
            }

            if (getArguments().containsKey("completeid")) {
                completeid = getArguments().getString("completeid");
            }

            // currentTime receives the old savecurrenttime (0) before savecurrenttime takes the
            // argument, so the saved time reaches the screen through updateUi on the first tick.
            if (getArguments().containsKey("CURRENTTIME")) {
                currentTime = savecurrenttime;
                savecurrenttime = getArguments().getInt("CURRENTTIME");
            }

            // Only the value 1 is accepted, so any other flowId argument leaves the default 0.
            if (getArguments().containsKey("flowId")) {
                int val = getArguments().getInt("flowId");
                if (val == 1) {
                    flowId = getArguments().getInt("flowId");
                }
            }
            if (getArguments().containsKey("overview")) {
                overview = getArguments().getString("overview");
            }
            // Minutes become seconds, for example 20 gives 1200. With a resume position under
            // flows 5 or 6 the countdown clock continues from the saved minute and second.
            // Otherwise it starts at the full minute count.
            if (getArguments().containsKey("timerepeat")) {
                totalTime = getArguments().getInt("timerepeat");
                Log.e("get total time", totalTime + "?");
                totalTime = totalTime * 60;
                Log.e("get total seconds", totalTime + "?");
                if (getArguments().containsKey("out")) {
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
            // Two separate parses give two independent object graphs, so trimming lstData during
            // play leaves lstDataNextCircuitShow whole.
            Gson gson = new Gson();
            lstData = gson.fromJson(dataString, new TypeToken<ArrayList<SessionOverViewModel.Exercise>>() {
            }.getType());
            lstDataNextCircuitShow = gson.fromJson(dataString, new TypeToken<ArrayList<SessionOverViewModel.Exercise>>() {
            }.getType());
            Log.e("size rcvd", lstData.size() + "?");
            globalWorkoutDetailsMain = gson.fromJson(GLOBAL_RESPONSE, WorkoutDetailsMainModel.class);
        }

    }

    /**
     * Starts another pass through the whole session when time remains after the last circuit. It
     * shows a 5-second "ROUND" counter, from counterVar 6 so the first tick shows 5, then rebuilds
     * everything from the JSON and starts over from outerIndex 1.
     */
    private void funResetSession() {
        timerHandeler.removeCallbacks(totalTimerThread);
        txtCountGame.setText("");
        roundCounter = 0;
        counterVar = 6;
        startTimerCircuit = 0;
        txtCountGame.setTextSize(80);
        llGame.setVisibility(View.VISIBLE);
        txtCountGame.setVisibility(View.VISIBLE);
        roundCounter++;
        txtStart.setVisibility(View.GONE);
        txtNiceWork.setText("ROUND :" + roundCounter);
        txtCountGame.setTextSize(200);
        txtNiceWork.setTextColor(Color.parseColor("#87d2e4"));
        txtCountGame.setTextColor(Color.parseColor("#87d2e4"));
        txtStart.setTextColor(Color.parseColor("#87d2e4"));
        txtNiceWork.setVisibility(View.VISIBLE);
        llTopView.setVisibility(View.GONE);
        rlNextUpView.setVisibility(View.GONE);
        llMainView.setVisibility(View.GONE);


        // The clock is already stopped, and onFinish stops it again before initPlaySetUp posts it
        // afresh, so only one chain of totalTimerThread runs.
        cntr_aCounter = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                counterVar--;
                txtCountGame.setText("" + counterVar);
            }

            @Override
            public void onFinish() {
                llGame.setVisibility(View.GONE);
                llTopView.setVisibility(View.VISIBLE);
                rlNextUpView.setVisibility(View.VISIBLE);
                llMainView.setVisibility(View.VISIBLE);
                txtNiceWork.setVisibility(View.INVISIBLE);
                txtCountGame.setTextSize(80);
                txtNiceWork.setTextColor(Color.parseColor("#FF00A5"));
                txtCountGame.setTextColor(Color.parseColor("#FF00A5"));
                txtStart.setTextColor(Color.parseColor("#FF00A5"));
                txtNiceWork.setText("Nice Work!\n Next Circuit is");
                timerHandeler.removeCallbacks(totalTimerThread);

                Log.e("from begin again 123-", "" + outerIndex);

                isSessionComplete = false;
                txtCountGame.setText("");
                counterVar = 10;
                txtStart.setVisibility(View.VISIBLE);
                funResetVariableForTimer();
                Gson gs = new Gson();
                // lstData was trimmed during the previous pass, so it is parsed again from
                // dataString and expanded before the adapter is rebuilt.
                lstData.clear();
                Type type = new TypeToken<ArrayList<SessionOverViewModel.Exercise>>() {
                }.getType();

                lstData = gs.fromJson(dataString, type);
                modifyJsonDataOuter();
                initPlaySetUp();

                isRoundScreenAppear = false;


            }
        };
        cntr_aCounter.start();

    }

    /**
     * Puts every position counter back to the start state: outerIndex 1, because entry 0 is never
     * played. It also empties the section lists, so the next loadAdapterTimeMode builds sections
     * that line up with a fresh lstData.
     */
    private void funResetVariableForTimer() {
        timerMin = 0;
        timerSec = 0;
        startTimerCircuit = 0;
        currentTime = 0;
        currentOffTime = 0;
        outerIndex = 1;
        innerIndex = 0;
        outerIndexTmp = 1;
        innerindexTmp = 0;
        currentVideoIndex = 0;
        circuitMode = false;
        circuitPlay = false;
        nextCircuit = false;
        rvSquadDaily.setAdapter(null);
        allTagSection.clear();
        allTagSection = new ArrayList<>();
        allSectionObj.clear();
        allSectionObj = new ArrayList<>();
        tenSecondVoiceCounter = 0;
        txtCountGame.setText("");
        counterVar = 10;
        dayNo = 0;
        previousHeaderIndex = -1;
    }

    /**
     * Flattens the top-level list. Entry 0 is copied unchanged and circuits are kept once. Single
     * exercises are repeated setCount times, and each-side ones become a side 1 and side 2 pair
     * per set. Superset members are collected until the member at position 1, then the whole group
     * is appended setCount times. Repeats are the same object, not copies. The result replaces
     * lstData, and modifyJsonData then expands each entry's circuit list.
     */
    private void modifyJsonDataOuter() {

        ArrayList<SessionOverViewModel.Exercise> lstStoreExerciseCopy = new ArrayList<>();
        ArrayList<SessionOverViewModel.Exercise> lstStoreExerciseOuter = new ArrayList<>();
        // Entry 0 is added without expansion. Playback starts at outerIndex 1, so it never runs as
        // a set.
        lstStoreExerciseOuter.add(lstData.get(0));
        for (int i = 1; i < lstData.size(); i++) {
            SessionOverViewModel.Exercise objExe = lstData.get(i);
            if (!objExe.getIsCircuit()) {
                // Superset positions: -1 opens the group, 0 is a middle member, 1 closes it.
                // Members the helper does not place itself go into lstStoreExerciseCopy to wait
                // for the closing member.
                if (objExe.getIsSuperSet() >= 1) {
                    if (objExe.getSuperSetPosition() == -1) {


                        if (!modifyRepsEachSideSupersetRepeat(lstStoreExerciseOuter, lstStoreExerciseCopy, objExe, i)) {
                            objExe.setHeaderIndex("" + i);
                            lstStoreExerciseCopy.add(objExe);

                        }
                    } else if (objExe.getSuperSetPosition() == 0) {
                        if (!modifyRepsEachSideSupersetRepeat(lstStoreExerciseOuter, lstStoreExerciseCopy, objExe, i)) {
                            objExe.setHeaderIndex("" + i);
                            lstStoreExerciseCopy.add(objExe);
                        }
                    } else if (objExe.getSuperSetPosition() == 1) {


                        if (!modifyRepsEachSideSupersetRepeat(lstStoreExerciseOuter, lstStoreExerciseCopy, objExe, i)) {
                            objExe.setHeaderIndex("" + i);
                            lstStoreExerciseCopy.add(objExe);

                        }
                        // Emits the collected group once per set: members A, B with setCount 3
                        // give A, B, A, B, A, B. The group is then cleared for the next superset.
                        for (int j = 1; j <= objExe.getSetCount(); j++) {
                            for (int k = 0; k < lstStoreExerciseCopy.size(); k++) {
                                lstStoreExerciseOuter.add(lstStoreExerciseCopy.get(k));
                            }
                        }
                        lstStoreExerciseCopy.clear();


                    }
                } else {

                    // A plain exercise drops any unfinished superset group before it is expanded
                    // by the helper or, failing that, added once.
                    lstStoreExerciseCopy.clear();
                    if (!modifyRepsEachSideExerciseRepeat(lstStoreExerciseOuter, lstStoreExerciseCopy, objExe, i)) {
                        objExe.setHeaderIndex("" + i);
                        lstStoreExerciseOuter.add(objExe);
                    }
                }
            } else {
                // Circuits stay one entry each, and their exercises are expanded later by
                // modifyJsonData.
                objExe.setHeaderIndex("" + i);
                lstStoreExerciseOuter.add(objExe);
            }
        }
        // The flattened list replaces lstData before modifyJsonData runs on it, so both refer to
        // the same entries.
        lstData = lstStoreExerciseOuter;
        modifyJsonData(lstStoreExerciseOuter);
    }

    private void insertIndex() {
        for (int i = 0; i < lstData.size(); i++) {
            int rank = 0;
            for (int j = 0; j < lstData.get(i).getCircuitExercises().size(); j++) {


                if (lstData.get(i).getCircuitExercises().get(j).getIndex().contains("a.")) {

                    if (j == 0) {
                        lstData.get(i).getCircuitExercises().get(j).setRank(1);
                        rank = 1;
                    } else {

                        if (lstData.get(i).getCircuitExercises().get(j - 1).getIndex().contains("a.")
                                && lstData.get(i).getCircuitExercises().get(j).getIndex().contains("a.")) {

                            lstData.get(i).getCircuitExercises().get(j).setRank(rank);
                        } else if (!lstData.get(i).getCircuitExercises().get(j - 1).getIndex().contains("a.")
                                && lstData.get(i).getCircuitExercises().get(j).getIndex().contains("a.")) {

                            rank++;
                            lstData.get(i).getCircuitExercises().get(j).setRank(rank);
                        } else {
                            lstData.get(i).getCircuitExercises().get(j).setRank(rank);
                        }


                    }
                } else {
                    lstData.get(i).getCircuitExercises().get(j).setRank(rank);
                }
            }
        }
    }

    /**
     * Helper for superset members. It returns true when it placed the item itself, so the caller
     * does not add it again. "Reps Each Side" and "Sec Each Side" add a side 1 original and a side
     * 2 clone to the group list. Plain "Reps" and "Seconds" go straight into the outer list
     * setCount times. Any other unit returns false.
     */
    private boolean modifyRepsEachSideSupersetRepeat(ArrayList<SessionOverViewModel.Exercise> lstStoreExerciseOuter, ArrayList<SessionOverViewModel.Exercise> lstStoreExerciseCopy, SessionOverViewModel.Exercise objExe, int i) {
        SessionOverViewModel.Exercise obj = null;
        if (objExe.getRepsUnitText().equals("Reps Each Side")) {

            objExe.setRepsUnitText("Reps side 1");
            objExe.setHeaderIndex("" + i);
            lstStoreExerciseCopy.add(objExe);
            try {
                obj = (SessionOverViewModel.Exercise) objExe.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }
            obj.setRepsUnitText("Reps side 2");
            objExe.setHeaderIndex("" + i);
            lstStoreExerciseCopy.add(obj);

            return true;
        } else if (objExe.getRepsUnitText().equals("Sec Each Side")) {
            objExe.setRepsUnitText("Secs side 1");
            objExe.setHeaderIndex("" + i);
            lstStoreExerciseCopy.add(objExe);
            try {
                obj = (SessionOverViewModel.Exercise) objExe.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }
            obj.setRepsUnitText("Secs side 2");
            objExe.setHeaderIndex("" + i);
            lstStoreExerciseCopy.add(obj);

            return true;
        } else if (objExe.getRepsUnitText().equals("Reps") || objExe.getRepsUnitText().equals("Seconds")) {

            objExe.setHeaderIndex("" + i);

            for (int j = 1; j <= objExe.getSetCount(); j++) {
                lstStoreExerciseOuter.add(objExe);
            }
            return true;
        }
        return false;
    }

    /**
     * Helper for standalone exercises. Each-side units become a side 1 original and a side 2
     * clone, and the pair is appended once per set. Plain "Reps" and "Seconds" are appended
     * setCount times. Any other unit returns false, and the caller adds the item once.
     */
    private boolean modifyRepsEachSideExerciseRepeat(ArrayList<SessionOverViewModel.Exercise> lstStoreExerciseOuter, ArrayList<SessionOverViewModel.Exercise> lstStoreExerciseCopy, SessionOverViewModel.Exercise objExe, int i) {
        lstStoreExerciseCopy.clear();
        SessionOverViewModel.Exercise obj = null;
        if (objExe.getRepsUnitText().equals("Reps Each Side")) {
            objExe.setRepsUnitText("Reps side 1");
            objExe.setHeaderIndex("" + i);
            lstStoreExerciseCopy.add(objExe);
            try {
                obj = (SessionOverViewModel.Exercise) objExe.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }
            obj.setRepsUnitText("Reps side 2");
            obj.setHeaderIndex("" + i);
            lstStoreExerciseCopy.add(obj);
            // setCount 2 gives side 1, side 2, side 1, side 2, with the same two objects appearing
            // twice.
            for (int j = 1; j <= objExe.getSetCount(); j++) {
                for (int k = 0; k < lstStoreExerciseCopy.size(); k++) {
                    lstStoreExerciseOuter.add(lstStoreExerciseCopy.get(k));
                }
            }
            lstStoreExerciseCopy.clear();


            return true;
        } else if (objExe.getRepsUnitText().equals("Seconds Each Side") || objExe.getRepsUnitText().equals("Sec Each Side")) {
            objExe.setRepsUnitText("Secs side 1");
            objExe.setHeaderIndex("" + i);
            lstStoreExerciseCopy.add(objExe);
            try {
                obj = (SessionOverViewModel.Exercise) objExe.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }
            obj.setRepsUnitText("Secs side 2");
            obj.setHeaderIndex("" + i);
            lstStoreExerciseCopy.add(obj);
            for (int j = 1; j <= objExe.getSetCount(); j++) {
                for (int k = 0; k < lstStoreExerciseCopy.size(); k++) {
                    lstStoreExerciseOuter.add(lstStoreExerciseCopy.get(k));
                }
            }
            lstStoreExerciseCopy.clear();


            return true;
        } else if (objExe.getRepsUnitText().equals("Reps") || objExe.getRepsUnitText().equals("Seconds")) {

            objExe.setHeaderIndex("" + i);
            for (int j = 1; j <= objExe.getSetCount(); j++) {
                lstStoreExerciseOuter.add(objExe);
            }
            return true;
        }
        return false;
    }

    /**
     * Expands the circuit list of every entry and builds the matching round list stored in hmRank
     * under the same position. Each original exercise gets a letter label such as "a. " or "b. ",
     * shared by all its copies. Superset groups are replayed once per set with group tags, and
     * each-side exercises are split into two sides.
     */
    private void modifyJsonData(ArrayList<SessionOverViewModel.Exercise> lstModifyData) {

        for (int i = 0; i < lstModifyData.size(); i++) {


            List<SessionOverViewModel.Circuit> lstStoreCircuit = new ArrayList<>();
            List<SessionOverViewModel.Circuit> lstStoreExerciseCopy = new ArrayList<>();
            ArrayList<Integer> arrRanks = new ArrayList<>();

            if (lstModifyData.get(i).getCircuitExercises() != null) {
                int roundCount = 0;
                // Letter labels start at 'a' and advance once per original exercise at the end of
                // the loop, so the third exercise of a circuit is labelled "c. ".
                int index = 'a';
                for (int j = 0; j < lstModifyData.get(i).getCircuitExercises().size(); j++) {
                    SessionOverViewModel.Circuit objCircuitExe = lstModifyData.get(i).getCircuitExercises().get(j);
                    // Superset members collect in lstStoreExerciseCopy until the member at
                    // position 1 closes the group, mirroring modifyJsonDataOuter one level down.
                    if (objCircuitExe.getIsSuperSet() >= 1) {
                        //group f for first header of super set
                        //group m for middle header for super set
                        //group e for end of header of super set
                        if (objCircuitExe.getSuperSetPosition() == -1) {

                            if (objCircuitExe.getRepsUnitText().equals("Reps Each Side") || objCircuitExe.getRepsUnitText().equals("Seconds Each Side") || objCircuitExe.getRepsUnitText().equals("Sec Each Side")) {
                                modifyRepsEachSide(objCircuitExe, lstStoreExerciseCopy, (char) index + ". ");
                            } else {
                                objCircuitExe.setIndex((char) index + ". ");
                                checkMinute(objCircuitExe);
                                lstStoreExerciseCopy.add(objCircuitExe);
                            }
                        } else if (objCircuitExe.getSuperSetPosition() == 0) {


                            if (objCircuitExe.getRepsUnitText().equals("Reps Each Side") || objCircuitExe.getRepsUnitText().equals("Seconds Each Side") || objCircuitExe.getRepsUnitText().equals("Sec Each Side")) {
                                modifyRepsEachSide(objCircuitExe, lstStoreExerciseCopy, (char) index + ". ");
                            } else {
                                objCircuitExe.setIndex((char) index + ". ");
                                checkMinute(objCircuitExe);
                                lstStoreExerciseCopy.add(objCircuitExe);
                            }

                        } else if (objCircuitExe.getSuperSetPosition() == 1) {


                            if (objCircuitExe.getRepsUnitText().equals("Reps Each Side") || objCircuitExe.getRepsUnitText().equals("Seconds Each Side") || objCircuitExe.getRepsUnitText().equals("Sec Each Side")) {
                                modifyRepsEachSide(objCircuitExe, lstStoreExerciseCopy, (char) index + ". ");
                            } else {
                                objCircuitExe.setIndex((char) index + ". ");
                                checkMinute(objCircuitExe);
                                lstStoreExerciseCopy.add(objCircuitExe);
                            }
                            // Emits the group once per set and records the 1-based set number for
                            // each item. A two-member superset with setCount 3 gets rounds 1, 1,
                            // 2, 2, 3, 3 and tags f, m, m, m, m, e.
                            for (int k = 1; k <= objCircuitExe.getSetCount(); k++) {
                                SessionOverViewModel.Circuit objInnerCircuit;
                                roundCount++;
                                for (int l = 0; l < lstStoreExerciseCopy.size(); l++) {
                                    // The very last item of the last set is cloned and tagged "e",
                                    // so the tag does not change the shared object that appears in
                                    // earlier sets.
                                    if (k == objCircuitExe.getSetCount() && l == lstStoreExerciseCopy.size() - 1) {
                                        //end of header
                                        try {
                                            objInnerCircuit = (SessionOverViewModel.Circuit) lstStoreExerciseCopy.get(l).clone();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            objInnerCircuit = null;
                                        }

                                        objInnerCircuit.setGroup("e");
                                        lstStoreCircuit.add(objInnerCircuit);
                                        arrRanks.add(roundCount);

                                    } else if (k == 1 && l == 0) {
                                        //first header of superset
                                        try {
                                            objInnerCircuit = (SessionOverViewModel.Circuit) lstStoreExerciseCopy.get(l).clone();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            objInnerCircuit = null;
                                        }
                                        objInnerCircuit.setGroup("f");
                                        lstStoreCircuit.add(objInnerCircuit);
                                        arrRanks.add(roundCount);
                                    } else {
                                        //middle header of superset
                                        lstStoreExerciseCopy.get(l).setGroup("m");
                                        lstStoreCircuit.add(lstStoreExerciseCopy.get(l));
                                        arrRanks.add(roundCount);
                                    }

                                }
                            }
                            lstStoreExerciseCopy.clear();

                        }


                    } else {
                        // A non-superset each-side exercise: the original becomes side 1 and a
                        // clone side 2, and the pair is added again for every extra set.
                        if (objCircuitExe.getRepsUnitText().equals("Reps Each Side")) {
                            ArrayList<SessionOverViewModel.Circuit> lstTopMultipleExe = new ArrayList<>();
                            objCircuitExe.setRepsUnitText("Reps side 1");
                            objCircuitExe.setIndex((char) index + ". ");
                            lstStoreCircuit.add(objCircuitExe);
                            lstTopMultipleExe.add(objCircuitExe);
                            if (objCircuitExe.getSetCount() == 1) {
                                arrRanks.add(roundCount);
                            }
                            SessionOverViewModel.Circuit objCloneTemp;
                            try {
                                objCloneTemp = (SessionOverViewModel.Circuit) objCircuitExe.clone();
                            } catch (Exception e) {
                                e.printStackTrace();
                                objCloneTemp = null;
                            }
                            objCloneTemp.setRepsUnitText("Reps side 2");
                            objCloneTemp.setIndex((char) index + ". ");
                            lstStoreCircuit.add(objCloneTemp);
                            if (objCircuitExe.getSetCount() == 1) {
                                arrRanks.add(roundCount);
                            }
                            lstTopMultipleExe.add(objCloneTemp);
                            // One round number is added per extra set rather than per item, using
                            // 0-based k. With one set, the two rounds recorded above are both 0.
                            for (int k = 0; k < objCircuitExe.getSetCount() - 1; k++) {
                                arrRanks.add(k);
                                for (int l = 0; l < lstTopMultipleExe.size(); l++) {
                                    lstStoreCircuit.add(lstTopMultipleExe.get(l));
                                }
                            }

                        } else if (objCircuitExe.getRepsUnitText().equals("Seconds Each Side") || objCircuitExe.getRepsUnitText().equals("Sec Each Side")) {
                            ArrayList<SessionOverViewModel.Circuit> lstTopMultipleExe = new ArrayList<>();
                            objCircuitExe.setRepsUnitText("Secs side 1");
                            objCircuitExe.setIndex((char) index + ". ");
                            if (objCircuitExe.getSetCount() == 1) {
                                arrRanks.add(roundCount);
                            }
                            lstStoreCircuit.add(objCircuitExe);
                            lstTopMultipleExe.add(objCircuitExe);
                            SessionOverViewModel.Circuit objCloneTemp;
                            try {
                                objCloneTemp = (SessionOverViewModel.Circuit) objCircuitExe.clone();
                            } catch (Exception e) {
                                e.printStackTrace();
                                objCloneTemp = null;
                            }
                            objCloneTemp.setRepsUnitText("Secs side 2");
                            objCloneTemp.setIndex((char) index + ". ");
                            lstStoreCircuit.add(objCloneTemp);
                            if (objCircuitExe.getSetCount() == 1) {
                                arrRanks.add(roundCount);
                            }
                            lstTopMultipleExe.add(objCloneTemp);
                            for (int k = 0; k < objCircuitExe.getSetCount() - 1; k++) {
                                arrRanks.add(k);
                                for (int l = 0; l < lstTopMultipleExe.size(); l++) {
                                    lstStoreCircuit.add(lstTopMultipleExe.get(l));
                                }
                            }


                        } else {

                            // Minute goals are turned into seconds before the copies are made, so
                            // every copy shares the converted goal.
                            checkMinute(objCircuitExe);

                            // The same object is added once per set with rounds 0, 1, 2 for
                            // setCount 3.
                            for (int k = 0; k < objCircuitExe.getSetCount(); k++) {
                                arrRanks.add(k);
                                objCircuitExe.setIndex((char) index + ". ");
                                lstStoreCircuit.add(objCircuitExe);
                            }

                        }
                    }
                    index++;
                }
            }

            // A single round of 0 becomes 1, so a one-item entry shows round 1.
            if (arrRanks.size() == 1) {
                arrRanks.remove(0);
                arrRanks.add(1);
            }
            hmRank.put(i, arrRanks);
            lstModifyData.get(i).setCircuitExercises(lstStoreCircuit);

            for (int l = 0; l < lstStoreCircuit.size(); l++) {
            }
        }
    }

    /**
     * Turns a minute goal into seconds in place, so "2" with unit "Minutes" or "Min" becomes
     * "120". The unit text is left as it was, and a non-numeric goal stays unchanged after the
     * exception is printed.
     */
    private void checkMinute(SessionOverViewModel.Circuit objCircuitExe) {
        if (objCircuitExe.getRepsUnitText().equalsIgnoreCase("Minutes") || objCircuitExe.getRepsUnitText().equalsIgnoreCase("Min")) {
            try {
                objCircuitExe.setRepGoal("" + (Integer.parseInt(objCircuitExe.getRepGoal()) * 60));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the views, sizes the list and video boxes, and starts playback: the intro countdown
     * for a fresh start, or an immediate resume when the arguments carry a non-negative "out". The
     * control listeners are attached further down within the same call, before any user input can
     * arrive.
     */
    private void initView(View view) {
        this.imgDownload = (ImageView) view.findViewById(R.id.imgDownload);
        this.rlContinue = (RelativeLayout) view.findViewById(R.id.rlContinue);
        this.llNextCircuitList = (LinearLayout) view.findViewById(R.id.llNextCircuitList);
        this.txtStart = (TextView) view.findViewById(R.id.txtStart);
        this.rlTimeLand = (RelativeLayout) view.findViewById(R.id.rlTimeLand);
        this.txtExerciseNameLand = (TextView) view.findViewById(R.id.txtExerciseNameLand);
        this.imgBackLand = (ImageView) view.findViewById(R.id.imgBackLand);
        this.imgFwdLand = (ImageView) view.findViewById(R.id.imgFwdLand);
        this.imgPauseLand = (ImageView) view.findViewById(R.id.imgPauseLand);
        this.imgTickLand = (ImageView) view.findViewById(R.id.imgTickLand);
        this.imgBackLand = (ImageView) view.findViewById(R.id.imgBackLand);
        this.imgBackLand = (ImageView) view.findViewById(R.id.imgBackLand);
        this.txtTimeLand = (TextView) view.findViewById(R.id.txtTimeLand);
        this.txtTotalTimeLand = (TextView) view.findViewById(R.id.txtTotalTimeLand);
        this.llTopMenu = (LinearLayout) view.findViewById(R.id.llTopMenu);
        this.llTimer = (LinearLayout) view.findViewById(R.id.llTimer);
        this.rlLandUpTool = (RelativeLayout) view.findViewById(R.id.rlLandUpTool);
        this.rlLandBelowTool = (RelativeLayout) view.findViewById(R.id.rlLandBelowTool);
        this.imgRotate = (ImageView) view.findViewById(R.id.imgRotate);
        this.txtProgress = (TextView) view.findViewById(R.id.txtProgress);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.imgDownload = (ImageView) view.findViewById(R.id.imgDownload);
        this.txtNiceWork = (TextView) view.findViewById(R.id.txtNiceWork);
        this.llLeftBlock = (LinearLayout) view.findViewById(R.id.llLeftBlock);
        this.llRightBlock = (LinearLayout) view.findViewById(R.id.llRightBlock);
        this.txtDynamicNext = (TextView) view.findViewById(R.id.txtDynamicNext);
        this.txtDynamicSubNext = (TextView) view.findViewById(R.id.txtDynamicSubNext);
        this.imgFwd = (ImageView) view.findViewById(R.id.imgFwd);
        this.imgWeight = (ImageView) view.findViewById(R.id.imgWeight);
        this.imgMyMusic = (ImageView) view.findViewById(R.id.imgMyMusic);
        this.imgFwdReps = (ImageView) view.findViewById(R.id.imgFwdReps);
        this.txtCountGame = (TextView) view.findViewById(R.id.txtCountGame);
        this.llGame = (LinearLayout) view.findViewById(R.id.llGame);
        this.rlVideo = (RelativeLayout) view.findViewById(R.id.rlVideo);
        this.imgBack = (ImageView) view.findViewById(R.id.imgBack);
        this.imgBackReps = (ImageView) view.findViewById(R.id.imgBackReps);
        this.llTime = (LinearLayout) view.findViewById(R.id.llTime);
        this.llTopView = (LinearLayout) view.findViewById(R.id.llTopView);
        this.rvSquadDaily = (RecyclerView) view.findViewById(R.id.rvSquadDaily);
        this.txtTimerInside = (TextView) view.findViewById(R.id.txtTimerInside);
        this.txtExerciseName = (TextView) view.findViewById(R.id.txtExerciseName);
        this.txtFinish = (TextView) view.findViewById(R.id.txtFinish);
        this.txtTotalTimerCount = (TextView) view.findViewById(R.id.txtTotalTimerCount);
        this.llRoot = (RelativeLayout) view.findViewById(R.id.llRoot);
        this.imgNext = (ImageView) view.findViewById(R.id.imgNext);
        this.imgPause = (ImageView) view.findViewById(R.id.imgPause);
        this.imgReps = (ImageView) view.findViewById(R.id.imgReps);
        this.txtSetCount = (TextView) view.findViewById(R.id.txtSetCount);
        this.llAfterFinishViewNew = (LinearLayout) view.findViewById(R.id.llAfterFinishViewNew);
        this.imgDynamic = (ImageView) view.findViewById(R.id.imgDynamic);
        this.imgShare = (ImageView) view.findViewById(R.id.imgShare);
        this.rlNextUpView = (LinearLayout) view.findViewById(R.id.rlNextUpView);
        this.llNextTitle = (LinearLayout) view.findViewById(R.id.llNextTitle);
        this.txtNextVidName = (TextView) view.findViewById(R.id.txtNextVidName);
        this.llMainView = (LinearLayout) view.findViewById(R.id.llMainView);
        this.seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        rlCircuitNextUpWholeScreen = (RelativeLayout) view.findViewById(R.id.rlCircuitNextUpWholeScreen);
        rlSmallStartNextUp = (RelativeLayout) view.findViewById(R.id.rlSmallStartNextUp);
        rlBigStartNextUp = (RelativeLayout) view.findViewById(R.id.rlBigStartNextUp);
        nestedScrollview = (NestedScrollView) view.findViewById(R.id.nestedScrollview);

        this.txtSessionNameNextUp = (TextView) view.findViewById(R.id.txtSessionNameNextUp);
        this.txtEquipmentNextUp = (TextView) view.findViewById(R.id.txtEquipmentNextUp);
        this.txtCircuitNameNextUp = (TextView) view.findViewById(R.id.txtCircuitNameNextUp);
        this.llDumbbellEquipmentNextUp = (LinearLayout) view.findViewById(R.id.llDumbbellEquipmentNextUp);
        this.txtOverViewNextUp = (TextView) view.findViewById(R.id.txtOverViewNextUp);
        this.llOverViewNextUp = (LinearLayout) view.findViewById(R.id.llOverViewNextUp);
        imgTapHereToFav = (ImageView) view.findViewById(R.id.imgTapHereToFav);
        imgBackWithText = (ImageView) view.findViewById(R.id.imgBackWithText);
        imgVONew = (ImageView) view.findViewById(R.id.imgVONew);
        txtExerciseTips = (TextView) view.findViewById(R.id.txtExerciseTips);
        rlExerciseNameTips = (RelativeLayout) view.findViewById(R.id.rlExerciseNameTips);


        this.rlRestTotalScreen = (RelativeLayout) view.findViewById(R.id.rlRestTotalScreen);
        this.txtNextUpRest = (TextView) view.findViewById(R.id.txtNextUpRest);
        this.txtNextExerciseNameRest = (TextView) view.findViewById(R.id.txtNextExerciseNameRest);
        this.txtNextExerciseTipsRest = (TextView) view.findViewById(R.id.txtNextExerciseTipsRest);

        this.txtEquipmentRest = (TextView) view.findViewById(R.id.txtEquipmentRest);
        this.txtCountDownRest = (TextView) view.findViewById(R.id.txtCountDownRest);
        this.llDumbbellEquipmentRest = (LinearLayout) view.findViewById(R.id.llDumbbellEquipmentRest);
        this.imgPauseRest = (ImageView) view.findViewById(R.id.imgPauseRest);
        this.imgPlayRest = (ImageView) view.findViewById(R.id.imgPlayRest);
        this.llExerciseTips = (LinearLayout) view.findViewById(R.id.llExerciseTips);
        this.imgNextExercise = (ImageView) view.findViewById(R.id.imgNextExercise);


        // The list takes half the screen height and the video box half the screen width.
        float height = (float) getScreenHeight();
        float scrWidth = (float) getScreenWidth();
        rvSquadDaily.getLayoutParams().height = (int) height / 2;
        rlVideo.getLayoutParams().height = (int) scrWidth / 2;
        this.vidExercise = (MutedVideoView) view.findViewById(R.id.vidExercise);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        this.rvSquadDaily.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        ViewCompat.setNestedScrollingEnabled(this.rvSquadDaily, false);

        // While the list is dragged, keep the outer scrolling container from taking the gesture
        rvSquadDaily.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    // Climbs four parents to the scrolling container, so this depends on how
                    // deeply the list sits in play_screen_fragment.
                    view.getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Slider from 0 to 100, starting at full volume. Progress 40 becomes a volume of 0.4 on
        // the voice-over player.
        seekBar.setMax(100);
        seekBar.setProgress(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // The slider only changes the volume while a voice-over player exists. New players
                // read globalVoiceOverVolume when they are created.
                float volumeNormalized = ((float) progresValue) / 100;

                Log.e("PROGRESSSSS", progresValue + ">>>>>>>>>>" + volumeNormalized);

                if (mpObject != null) {
                    globalVoiceOverVolume = volumeNormalized;
                    mpObject.setVolume(volumeNormalized, volumeNormalized);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

        this.rvSquadDaily.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));

        imgPreview = (ImageView) view.findViewById(R.id.imgPreview);

        this.llRV = (LinearLayout) view.findViewById(R.id.llRV);
        this.rlWeight = (LinearLayout) view.findViewById(R.id.rlWeight);
        this.rvSquadDaily.setNestedScrollingEnabled(false);
        sectionAdapter = new SectionedRecyclerViewAdapter();
        // "out" is present only when a back button rebuilt the screen. A value of 0 or more skips
        // the intro and resumes at that position, and anything else, like a missing key, runs the
        // 12-second intro.
        if (this.trainOptionBundle.containsKey("out")) {
            if (isback) {
                this.txtTotalTimerCount.setVisibility(View.GONE);
            }
            if (this.trainOptionBundle.getInt("out") >= 0) {
                this.llGame.setVisibility(View.GONE);
                this.llMainView.setVisibility(View.VISIBLE);
                this.llTopView.setVisibility(View.VISIBLE);
                this.rlNextUpView.setVisibility(View.VISIBLE);
                if (flowId == 1) {
                    funFollowAlong();
                } else {
                    initPlaySetUp();
                }
            } else {
                initGameView();
            }
        } else {
            initGameView();
        }
        // Toggles the requested orientation: 1 is portrait and 0 is landscape.
        this.imgRotate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("land-prt", "?jj?");
                if (VideoPlayerFragment.this.booRotate) {
                    VideoPlayerFragment.this.booRotate = false;
                    VideoPlayerFragment.this.getActivity().setRequestedOrientation(1);
                } else {
                    VideoPlayerFragment.this.booRotate = true;
                    VideoPlayerFragment.this.getActivity().setRequestedOrientation(0);
                }
            }
        });
        // Asks for confirmation before downloading the follow-along video, then swaps the download
        // button for the progress display.
        this.imgDownload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialogCustom alertDialogCustom = new AlertDialogCustom(VideoPlayerFragment.this.getActivity());
                String str = "Hey!This is a 'follow along' session and consists of one video that plays the entire session (instead of our normal circuits). The file will take longer to download than normal. Would you like to continue?";
                alertDialogCustom.ShowDialog("Alert", str, true);
                alertDialogCustom.setAlertAction(new AlertDialogCustom.AlertResponse() {
                    @Override
                    public void onDone(String action) {
                        VideoPlayerFragment.this.imgDownload.setVisibility(View.GONE);
                        VideoPlayerFragment.this.progressBar.setVisibility(View.VISIBLE);
                        VideoPlayerFragment.this.txtProgress.setVisibility(View.VISIBLE);
                        VideoPlayerFragment.this.txtProgress.setText("0");
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        videoPlayerFragment.funDownloadVideoFollowAlong(videoPlayerFragment.downloadVideoLink, VideoPlayerFragment.this.videoLInk);
                    }

                    @Override
                    public void onCancel(String action) {
                    }
                });
            }
        });
        this.imgMyMusic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                videoPlayerFragment.currentVideoIndex = videoPlayerFragment.currentVideoIndex - 1;
                VideoPlayerFragment.this.outerIndexTmp = VideoPlayerFragment.this.outerIndexTmp + 1;
                Log.e("value send", Util.currentOutDel + "??" + VideoPlayerFragment.this.currentVideoIndex);
                VideoPlayerFragment.this.trainOptionBundle.putString("data", VideoPlayerFragment.this.dataString);
                VideoPlayerFragment.this.trainOptionBundle.putString("exerciseId", VideoPlayerFragment.this.exerciseId);
                VideoPlayerFragment.this.trainOptionBundle.putInt("out", Util.currentOutDel);
                VideoPlayerFragment.this.trainOptionBundle.putInt("in", VideoPlayerFragment.this.currentVideoIndex);
                if (VideoPlayerFragment.this.flowId == 5 || VideoPlayerFragment.this.flowId == 6) {
                    Log.e("send--time", VideoPlayerFragment.this.timerMin + "???" + VideoPlayerFragment.this.timerSec);
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERMINUTE", VideoPlayerFragment.this.timerMin);
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERSECOND", VideoPlayerFragment.this.timerSec);
                } else {
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERMINUTE", VideoPlayerFragment.this.prefix);
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERSECOND", VideoPlayerFragment.this.startTimer);
                }
                VideoPlayerFragment.this.trainOptionBundle.putInt("CURRENTTIME", VideoPlayerFragment.this.currentTime);
                VideoPlayerFragment.this.trainOptionBundle.putString("src", "video");
                VideoPlayerFragment.this.trainOptionBundle.putString("uri", "song");
            }
        });
        // Shares a finish image. Programme sessions on weekdays Monday to Saturday (dayNo 2 to 7)
        // share the "lastpage" drawable. Otherwise, and always for custom programmes, the drawable
        // is named after the workout type.
        this.imgShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean strCategory = VideoPlayerFragment.this.fromFragment.equals("ADDUPDATECUSTOMPROGRAM");
                int id = R.drawable.lastpage;
                String str = "";
                if (!strCategory) {
                    if (VideoPlayerFragment.this.dayNo == 2) {
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        videoPlayerFragment.shareDrawable(videoPlayerFragment.getActivity(), id, "lastpage");
                    } else if (VideoPlayerFragment.this.dayNo == 3) {
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        videoPlayerFragment.shareDrawable(videoPlayerFragment.getActivity(), id, "lastpage");
                    } else if (VideoPlayerFragment.this.dayNo == 4) {
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        videoPlayerFragment.shareDrawable(videoPlayerFragment.getActivity(), id, "lastpage");
                    } else if (VideoPlayerFragment.this.dayNo == 5) {
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        videoPlayerFragment.shareDrawable(videoPlayerFragment.getActivity(), id, "lastpage");
                    } else if (VideoPlayerFragment.this.dayNo == 6) {
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        videoPlayerFragment.shareDrawable(videoPlayerFragment.getActivity(), id, "lastpage");
                    } else if (VideoPlayerFragment.this.dayNo == 7) {
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        videoPlayerFragment.shareDrawable(videoPlayerFragment.getActivity(), id, "lastpage");
                    } else {
                        if (VideoPlayerFragment.this.workoutType.contains("cardio")) {
                            str = "cardio";
                        } else if (VideoPlayerFragment.this.workoutType.contains("hiit")) {
                            str = "hiit";
                        } else if (VideoPlayerFragment.this.workoutType.contains("pilates")) {
                            str = "pilates";
                        } else if (VideoPlayerFragment.this.workoutType.contains("weight")) {
                            str = "weight";
                        } else if (VideoPlayerFragment.this.workoutType.contains("yoga")) {
                            str = "yoga";
                        }
                        // getIdentifier returns 0 when no drawable has that name, for example when
                        // the type matches none of the five words. shareDrawable then shows its
                        // error toast.
                        int imgId = VideoPlayerFragment.this.getActivity().getResources().getIdentifier(str, "drawable", VideoPlayerFragment.this.getActivity().getPackageName());
                        VideoPlayerFragment.this.imgDynamic.setImageResource(imgId);
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        videoPlayerFragment.shareDrawable(videoPlayerFragment.getActivity(), imgId, str);
                    }
                } else {
                    if (VideoPlayerFragment.this.workoutType.contains("cardio")) {
                        str = "cardio";
                    } else if (VideoPlayerFragment.this.workoutType.contains("hiit")) {
                        str = "hiit";
                    } else if (VideoPlayerFragment.this.workoutType.contains("pilates")) {
                        str = "pilates";
                    } else if (VideoPlayerFragment.this.workoutType.contains("weight")) {
                        str = "weight";
                    } else if (VideoPlayerFragment.this.workoutType.contains("yoga")) {
                        str = "yoga";
                    }
                    int imgId = VideoPlayerFragment.this.getActivity().getResources().getIdentifier(str, "drawable", VideoPlayerFragment.this.getActivity().getPackageName());
                    VideoPlayerFragment.this.imgDynamic.setImageResource(imgId);
                    VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                    videoPlayerFragment.shareDrawable(videoPlayerFragment.getActivity(), imgId, str);
                }
            }
        });
        // Ends the current timed exercise now. currentTime 0 makes mStatusChecker take its zero
        // branch on this immediate run. If rest follows, the flag makes the rest screen skip
        // straight on.
        this.imgFwd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (VideoPlayerFragment.this.currentOffTime > 0) {
                    VideoPlayerFragment.this.boolForwardButtonClicked = true;
                } else {
                    VideoPlayerFragment.this.boolForwardButtonClicked = false;
                }
                VideoPlayerFragment.this.currentTime = 0;
                VideoPlayerFragment.this.mHandler.postDelayed(VideoPlayerFragment.this.mStatusChecker, 0);

                VideoPlayerFragment.this.progressBarUpdate();
            }
        });
        // Goes back one exercise by building a new instance from the updated arguments.
        // currentVideoIndex was already counted for the exercise on screen, so subtracting 2 makes
        // the new instance drop one item fewer: on the third exercise, 3 - 2 removes one and
        // resumes at the second. On the first exercise the result is -1, and the loop in
        // funPreviousstate removes nothing.
        this.imgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayerFragment.this.currentVideoIndex = VideoPlayerFragment.this.currentVideoIndex - 2;
                VideoPlayerFragment.this.trainOptionBundle.putString("data", VideoPlayerFragment.this.dataString);
                VideoPlayerFragment.this.trainOptionBundle.putString("exerciseId", VideoPlayerFragment.this.exerciseId);
                VideoPlayerFragment.this.trainOptionBundle.putInt("out", VideoPlayerFragment.this.outerIndex);
                VideoPlayerFragment.this.trainOptionBundle.putInt("in", VideoPlayerFragment.this.currentVideoIndex);
                VideoPlayerFragment.this.trainOptionBundle.putInt("INNER_TEMP", VideoPlayerFragment.this.innerindexTmp);
                VideoPlayerFragment.this.trainOptionBundle.putInt("OUTER_TEMP", VideoPlayerFragment.this.outerIndexTmp);
                VideoPlayerFragment.this.trainOptionBundle.putBoolean("isback", true);
                if (VideoPlayerFragment.this.flowId == 5 || VideoPlayerFragment.this.flowId == 6) {
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERMINUTE", VideoPlayerFragment.this.timerMin);
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERSECOND", VideoPlayerFragment.this.timerSec);
                } else {
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERMINUTE", VideoPlayerFragment.this.prefix);
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERSECOND", VideoPlayerFragment.this.startTimer);
                }
                VideoPlayerFragment fragment = new VideoPlayerFragment();
                fragment.setArguments(VideoPlayerFragment.this.trainOptionBundle);
                ((MainActivity) VideoPlayerFragment.this.getActivity()).loadFragment(fragment, true);
            }
        });
        imgBackWithText.setOnClickListener(v -> {


        });
        // Rep exercises do not tick, because isItReps removed the callback. This posts one run
        // with currentTime 0, which ends the item.
        this.imgFwdReps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayerFragment.this.currentTime = 0;
                VideoPlayerFragment.this.mHandler.postDelayed(VideoPlayerFragment.this.mStatusChecker, 0);
                VideoPlayerFragment.this.progressBarUpdate();
            }
        });
        // Back for rep exercises: rebuilds the same way as imgBack but without the OUTER_TEMP and
        // INNER_TEMP keys.
        this.imgBackReps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayerFragment.this.currentVideoIndex = VideoPlayerFragment.this.currentVideoIndex - 2;
                VideoPlayerFragment.this.trainOptionBundle.putString("data", VideoPlayerFragment.this.dataString);
                VideoPlayerFragment.this.trainOptionBundle.putString("exerciseId", VideoPlayerFragment.this.exerciseId);
                VideoPlayerFragment.this.trainOptionBundle.putInt("out", VideoPlayerFragment.this.outerIndex);
                VideoPlayerFragment.this.trainOptionBundle.putInt("in", VideoPlayerFragment.this.currentVideoIndex);
                VideoPlayerFragment.this.trainOptionBundle.putBoolean("isback", true);
                if (VideoPlayerFragment.this.flowId == 5 || VideoPlayerFragment.this.flowId == 6) {
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERMINUTE", VideoPlayerFragment.this.timerMin);
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERSECOND", VideoPlayerFragment.this.timerSec);
                } else {
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERMINUTE", VideoPlayerFragment.this.prefix);
                    VideoPlayerFragment.this.trainOptionBundle.putInt("TIMERSECOND", VideoPlayerFragment.this.startTimer);
                }
                VideoPlayerFragment fragment = new VideoPlayerFragment();
                fragment.setArguments(VideoPlayerFragment.this.trainOptionBundle);
                ((MainActivity) VideoPlayerFragment.this.getActivity()).loadFragment(fragment, true);
            }
        });
        this.rlWeight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!new SharedPreference(VideoPlayerFragment.this.getActivity()).read("USEREMAIL", "").equals("") && VideoPlayerFragment.this.workoutType.equals("Weights")) {
                    Bundle weightBundle = new Bundle();
                    weightBundle.putString("ExId", VideoPlayerFragment.this.exerciseId);
                    weightBundle.putString("SessionDate", VideoPlayerFragment.this.SessionDate);
                    weightBundle.putString("CalDate", VideoPlayerFragment.this.CalDate);
                    weightBundle.putString("exerciseIdCustom", VideoPlayerFragment.this.exerciseIdCustom);
                    weightBundle.putString("filtervideo", "true");
                    weightBundle.putInt("vcid", VideoPlayerFragment.this.globalCircuitId.intValue());
                    weightBundle.putInt("veid", VideoPlayerFragment.this.globalExerciseId.intValue());
                    weightBundle.putString("name", VideoPlayerFragment.this.txtExerciseName.getText().toString());
                }
            }
        });
        this.llNextTitle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        // In follow-along the tick asks to complete the whole session. Otherwise it finishes the
        // current rep exercise the same way as imgFwdReps.
        this.imgReps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (VideoPlayerFragment.this.flowId == 1) {
                    AlertDialogCustom alertDialogCustom = new AlertDialogCustom(VideoPlayerFragment.this.getActivity());
                    alertDialogCustom.ShowDialog("Alert", "Complete Session? ", true);
                    alertDialogCustom.setAlertAction(new AlertDialogCustom.AlertResponse() {
                        @Override
                        public void onDone(String action) {
                            VideoPlayerFragment.this.vidExercise.stopPlayback();
                            Log.e("complete call", "00");
                            VideoPlayerFragment.this.funCompleteWork();
                        }

                        @Override
                        public void onCancel(String action) {

                        }
                    });
                    return;
                }
                VideoPlayerFragment.this.currentTime = 0;
                VideoPlayerFragment.this.mHandler.postDelayed(VideoPlayerFragment.this.mStatusChecker, 0);
            }
        });
        // Pause toggle. Follow-along pauses the video and clock and opens its own dialog. Other
        // flows stop the clock and, for timed items, the countdown. Rep items have no countdown,
        // so their text is copied into the set count instead. Resuming reverses each step.
        this.imgPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (VideoPlayerFragment.this.flowId == 1) {
                    if (!VideoPlayerFragment.this.pauseChk) {
                        VideoPlayerFragment.this.pauseVideo();
                        VideoPlayerFragment.this.imgPause.setImageResource(R.drawable.play);
                        VideoPlayerFragment.this.imgPauseLand.setImageResource(R.drawable.play);
                        VideoPlayerFragment.this.pauseChk = true;
                        VideoPlayerFragment.this.timerHandeler.removeCallbacks(VideoPlayerFragment.this.totalTimerThread);
                        VideoPlayerFragment.this.openPlayPauseDialogForFollowAnalog();
                        return;
                    }
                    VideoPlayerFragment.this.resumeVideo();
                    VideoPlayerFragment.this.imgPause.setImageResource(R.drawable.pause);
                    VideoPlayerFragment.this.imgPauseLand.setImageResource(R.drawable.pause);
                    VideoPlayerFragment.this.pauseChk = false;
                    Log.e("ctr", "3");
                    VideoPlayerFragment.this.timerHandeler.postDelayed(VideoPlayerFragment.this.totalTimerThread, 0);
                } else if (!VideoPlayerFragment.this.isSessionComplete) {
                    // isItReps is called for its answer but also redraws the rep controls for rep
                    // items.
                    if (!VideoPlayerFragment.this.pauseChk) {
                        VideoPlayerFragment.this.timerHandeler.removeCallbacks(VideoPlayerFragment.this.totalTimerThread);
                        String times = VideoPlayerFragment.this.txtTimerInside.getText().toString();
                        if (VideoPlayerFragment.this.isItReps()) {
                            VideoPlayerFragment.this.txtSetCount.setText(times);
                        } else {
                            VideoPlayerFragment.this.mHandler.removeCallbacks(VideoPlayerFragment.this.mStatusChecker);
                        }
                        VideoPlayerFragment.this.imgPause.setImageResource(R.drawable.play);
                        VideoPlayerFragment.this.imgPauseLand.setImageResource(R.drawable.play);
                        VideoPlayerFragment.this.pauseChk = true;
                        VideoPlayerFragment.this.pauseVideo();
                        VideoPlayerFragment.this.openPlayPauseDialog("");
                        return;
                    }
                    Log.e("ctr", "4");
                    // The countdown restarts after a full second, so the second left on screen is
                    // not counted twice.
                    VideoPlayerFragment.this.timerHandeler.postDelayed(VideoPlayerFragment.this.totalTimerThread, 0);
                    String times2 = VideoPlayerFragment.this.txtTimerInside.getText().toString();
                    if (VideoPlayerFragment.this.isItReps()) {
                        VideoPlayerFragment.this.txtSetCount.setText(times2);
                    } else {
                        VideoPlayerFragment.this.mHandler.postDelayed(VideoPlayerFragment.this.mStatusChecker, 1000);
                    }
                    VideoPlayerFragment.this.imgPause.setImageResource(R.drawable.pause);
                    VideoPlayerFragment.this.imgPauseLand.setImageResource(R.drawable.pause);
                    VideoPlayerFragment.this.pauseChk = false;
                    VideoPlayerFragment.this.resumeVideo();
                    VideoPlayerFragment.this.playAllMusic();
                }
            }
        });
        // The landscape buttons and imgNext forward to the portrait controls with performClick, so
        // each action lives in one listener.
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgFwd.performClick();
            }
        });
        imgTickLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgReps.performClick();
            }
        });
        imgFwdLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgFwd.performClick();
            }
        });
        imgPauseLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPause.performClick();
            }
        });
        imgBackLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgBack.performClick();
            }
        });
        // Three states. With voice-over on and the slider hidden, the slider is shown and the
        // volume reset to full. With voice-over on and the slider shown, voice-over is turned off,
        // saved as "0", and muted. With voice-over off, it is turned on, saved as "1", and set to
        // full volume with the slider hidden.
        imgVONew.setOnClickListener(v -> {


            if (boolVo && seekBar.getVisibility() == View.GONE) {
                seekBar.setVisibility(View.VISIBLE);
                imgVONew.setImageResource(0);
                imgVONew.setImageResource(R.drawable.vo_pink_active);

                if (mpObject != null) {
                    globalVoiceOverVolume = 1.0f;
                    mpObject.setVolume(1.0f, 1.0f);
                }

                seekBar.setProgress(100);
            } else if (boolVo && seekBar.getVisibility() == View.VISIBLE) {
                new SharedPreference(getActivity()).write("vo", "strvo", "0");

                imgVONew.setImageResource(0);
                imgVONew.setImageResource(R.drawable.vo_pink_inactive);
                boolVo = false;

                seekBar.setVisibility(View.GONE);
                if (mpObject != null) {
                    globalVoiceOverVolume = 0.0f;
                    mpObject.setVolume(0.0f, 0.0f);
                }
            } else {
                new SharedPreference(getActivity()).write("vo", "strvo", "1");

                imgVONew.setImageResource(0);
                imgVONew.setImageResource(R.drawable.vo_pink_active);

                boolVo = true;

                seekBar.setVisibility(View.GONE);
                if (mpObject != null) {
                    globalVoiceOverVolume = 1.0f;
                    mpObject.setVolume(1.0f, 1.0f);
                }
                seekBar.setProgress(100);
            }


        });

        // Flows 5 and 6 show the clock in a different colour because it counts down.
        if (flowId == 5 || flowId == 6) {
            txtTotalTimerCount.setTextColor(Color.parseColor("#87d2e4"));
            txtTotalTimeLand.setTextColor(Color.parseColor("#87d2e4"));
        }

        if (IS_FAVOURITE) {
            imgTapHereToFav.setImageResource(R.drawable.tap_here_pink);
        } else {
            imgTapHereToFav.setImageResource(R.drawable.tap_here);
        }

    }

    /**
     * Resuming marks sound as on in preferences and restores the sound icon.
     */
    private void playAllMusic() {
        new SharedPreference(getActivity()).write("sound", "", "yes");
        imgSound.setImageResource(0);
        imgSound.setImageResource(R.drawable.sound);
        boolMotive = true;
    }

    /**
     * 12-second intro before the first exercise. counterVar starts at 13 and is decremented before
     * display, so the first digit is 12.
     */
    private void initGameView() {
        cntr_aCounter = new CountDownTimer(12000, 1000) {
            public void onTick(long millisUntilFinished) {
                txtCountGame.setText("" + --counterVar);

            }

            public void onFinish() {

                llGame.setVisibility(View.GONE);
                llTopView.setVisibility(View.VISIBLE);
                rlNextUpView.setVisibility(View.VISIBLE);
                llMainView.setVisibility(View.VISIBLE);

                if (flowId == 1) {
                    funFollowAlong();

                } else {

                    // If there is no playable entry after entry 0, checkForNextStation goes
                    // straight on to completion.
                    if (outerIndex < lstData.size()) {
                        initPlaySetUp();
                    } else {
                        checkForNextStation();
                    }
                }
            }
        }.start();
    }

    /**
     * Follow-along: one long video with standard media controls and the elapsed clock. A complete
     * local copy is played when present. Otherwise the public URL is streamed, and the download
     * button stays available.
     */
    private void funFollowAlong() {


        MediaController mediacontroller = new MediaController(getActivity());
        mediacontroller.setAnchorView(vidExercise);
        vidExercise.setMediaController(mediacontroller);
        Log.e("ctr", "5");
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


        if (!videoLInk.equals("")) {


            // Local copy at Pictures/.Transform/<videoLInk>.mp4, the same path DownloadClass
            // writes to.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + videoLInk + ".mp4");
            long originalFileSize = 0;
            try {
                URL url1 = new URL(downloadVideoLink);
                try {
                    // Lifting the StrictMode policy lets the connection below run on the main
                    // thread, which the default policy would reject.
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);
                    URLConnection connection = url1.openConnection();
                    connection.connect();
                    // If the request or parsing fails, originalFileSize stays 0, and any existing
                    // file then counts as complete.
                    String contentLength = connection.getHeaderField("content-length");
                    originalFileSize = Long.parseLong(contentLength);;

                    Log.e("Original length 1",  file.length()+">>>"+originalFileSize+"??"+contentLength);

                } catch (Exception ex) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("raw absent file -->", file.getAbsolutePath() + "?" + file.length() + "----" + originalFileSize+"??"+downloadVideoLink);
            Log.e("Original length 2",  file.length()+">>>"+originalFileSize);

            // A local file is used only when it is at least as large as the remote Content-Length.
            // A smaller file is taken to be a partial download and is deleted.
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

                // The buffering dialog closes once the stream is prepared.
                vidExercise.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        pd.dismiss();
                    }
                });

                // Returning true marks the error as handled, so VideoView shows no error dialog.
                vidExercise.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    public boolean onError(MediaPlayer mp, int what, int extra) {

                        return true;
                    }
                });
            }

        } else {

            // Without a local file name there is nothing to check, so the public URL is streamed
            // directly.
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

    /**
     * Builds the sections, then removes the section and rank list of entry 0, which is never
     * played. It then starts the first item, either fresh with the intro clip and both timers, or
     * at a saved position through funPreviousstate.
     */
    private void initPlaySetUp() {
        loadAdapterTimeMode();

        try {
            hmRank.remove(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        sectionAdapter.removeSection(allTagSection.get(0));
        allTagSection.remove(0);
        sectionAdapter.notifyDataSetChanged();
        // Marks a single-exercise entry, as opposed to a circuit, so startRepeatingTask reads the
        // entry itself.
        if (!lstData.get(outerIndex).getIsCircuit()) {
            circuitPlay = true;
        }

        if (trainOptionBundle.containsKey("out")) {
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

                // The second argument is the default, so a missing TIMERMINUTE keeps the current
                // timerMin.
                timerMin = trainOptionBundle.getInt("TIMERMINUTE", timerMin);
            }
            timerHandeler.postDelayed(totalTimerThread, 0);
            startRepeatingTask();
        }
    }

    /**
     * Writes a drawable resource to a PNG in the external cache and opens the system share chooser
     * for it. The file is exposed through a FileProvider content URI with read permission granted.
     */
    public void shareDrawable(Context context, int iResId, String filename) {

        try {

            // Extract Bitmap from ResourceID
            Bitmap iBitmap = BitmapFactory.decodeResource(context.getResources(), iResId);

            // Files are named after the share category, so sharing the same category again
            // overwrites the previous PNG.
            File file = new File(context.getExternalCacheDir(), filename + ".png");

            FileOutputStream fOut = new FileOutputStream(file);
            try {
                // Write the bitmap to the temp file
                iBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }

            file.setReadable(true, false);

            // Let's make it available to other apps
            Intent intent = new Intent(Intent.ACTION_SEND);

            // The authority must match a FileProvider declared in the app manifest, or
            // getUriForFile throws and the error toast appears.
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.calvedex.transform.fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            getActivity().startActivity(Intent.createChooser(intent, "Share Image"));

        } catch (Exception e) {
            // Any failure, including a missing or 0 resource id, ends in a short error toast.
            Toast.makeText(context, "error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        // funCleanUp may already have run from a quit or back path, and it is written to run again
        // safely for the timers and player.
        super.onDestroy();
        funCleanUp();
    }

    /**
     * Stops the countdown, clock, full-screen timer and voice-over player, disables the
     * orientation listener, and restores the activity's toolbar, tabs, bottom navigation and
     * portrait lock. The quit and back paths call it before navigating away.
     */
    private void funCleanUp() {

        if (cntr_aCounter != null)
            cntr_aCounter.cancel();

        mHandler.removeCallbacks(mStatusChecker);
        timerHandeler.removeCallbacks(totalTimerThread);
        if (mpObject != null) {
            mpObject.release();
            mpObject = null;
        }
        // Timers and listeners are stopped before the activity views are restored, so no pending
        // tick can change them afterwards.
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

    /**
     * Hides the activity's navigation chrome for the player and wires the activity-owned bell,
     * sound and voice-over controls to their preferences.
     */
    private void funBottomMenu() {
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

        // The voice-over preference is "1" for on, "0" for off, or empty when never set. Unset is
        // shown as on, except for yoga workouts, which default to off and save "0".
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

        // The bell icon mirrors the "buzzer_bell" preference, which isBellActive reads before
        // every buzzer.
        if (new SharedPreference(getActivity()).read("buzzer_bell", "bell").equals("on")) {
            imgBell.setImageResource(0);
            imgBell.setImageResource(R.drawable.notification);
        } else {
            imgBell.setImageResource(0);
            imgBell.setImageResource(R.drawable.notification_off);
        }


        // Flips the bell preference between "on" and "off" and redraws the icons.
        rlBell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!new SharedPreference(getActivity()).read("buzzer_bell", "bell").equalsIgnoreCase("on")) {
                    new SharedPreference(getActivity()).write("buzzer_bell", "bell", "on");

                } else {
                    new SharedPreference(getActivity()).write("buzzer_bell", "bell", "off");

                }
                updateBottomBarIcon();


            }
        });

        // Flips the sound preference between "yes" and "no", and keeps boolMotive in step with it.
        rlSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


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

        // Flips the voice-over preference between "1" and "0", which isVoiceOverActive reads
        // before every clip.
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

    /**
     * A playlist counts as selected when the "playposStr" preference holds any value.
     */
    private boolean isPLayListSelected() {
        if (!new SharedPreference(getActivity())
                .read("playposStr", "playpos")
                .equals("")) {


            return true;
        }


        return false;
    }

    /**
     * Adds one section per lstData entry, numbered from 1, with that entry's rank list, and keeps
     * each tag and section object in the parallel lists. The fragment itself is passed in as the
     * last argument.
     */
    private void loadAdapterTimeMode() {

        for (int i = 0; i < lstData.size(); i++) {
            Log.e("print header index-->", (i + 1) + "?" + hmRank.get(i).size());
            ExerciseListAdapter exerciseListAdapter = new ExerciseListAdapter(getActivity(), lstData.get(i).getName(), lstData.get(i).getCircuitExercises(), (i + 1), lstData, hmRank.get(i), this);
            allTagSection.add(sectionAdapter.addSection(exerciseListAdapter));
            allSectionObj.add(exerciseListAdapter);
        }

        rvSquadDaily.setAdapter(sectionAdapter);

    }

    /**
     * Plays the exercise video from Pictures/.Transform/<value>.mp4. It speaks the matching
     * voice-over first when enabled. A missing file, or one last modified before the video expiry
     * date preference, is downloaded again.
     */
    private void playVideo(final String value) {

        if (!boolnextUp) {
            txtTimerInside.setVisibility(View.VISIBLE);
        }

        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + value + ".mp4");
        final Uri videoUrl = FileProvider.getUriForFile(getActivity(), "com.calvedex.transform.fileprovider", file);
        if (file.exists()) {
            // The voice-over clip for an exercise uses the same base name as its video.
            if (isVoiceOverActive()) {
                playAudioFromSdCard(value);
            }

            rlVideo.setVisibility(View.VISIBLE);
            vidExercise.setVisibility(View.VISIBLE);
            imgPreview.setVisibility(View.GONE);


            // If the expiry preference cannot be parsed, parse throws, and the catch leaves the
            // video unplayed.
            String expiry = new SharedPreference(getActivity()).read("EXERCISE_VIDEO_EXPIRY_DATE", "");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date date = format.parse(expiry);

                // Files older than the expiry date are downloaded again
                Date date1 = new Date(file.lastModified());

                if (date1.before(date)) {
                    delete(getActivity(), file);
                    funDownloadAgain(value);
                } else {
                    // Starting in onPrepared, with looping on, keeps the clip repeating for
                    // however long the exercise lasts.
                    vidExercise.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            vidExercise.start();
                            mp.setLooping(true);
                        }
                    });
                    // A file that fails to play is deleted, so the next playVideo for it downloads
                    // a fresh copy.
                    vidExercise.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            if (file.exists()) {
                                file.delete();
                            }
                            return true;
                        }
                    });

                    // The URI is set last, so both listeners are in place before preparation can
                    // finish.
                    vidExercise.setVideoURI(videoUrl);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            funDownloadAgain(value);
        }
    }

    /**
     * Shows the preview image and a progress dialog while DownloadFileFromURL fetches the video,
     * then plays it if the file arrived. A fresh file has a new modification time, so the expiry
     * check in playVideo passes.
     */
    private void funDownloadAgain(final String value) {

        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + value + ".mp4");
        // The video box stays hidden while downloading, so the previous clip is not shown under
        // the preview image.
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

            /**
             * Runs 30 seconds after posting and cancels the download only if it is still running,
             * closing the progress dialog with it.
             */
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
        new Handler().postDelayed(new TaskCanceler(new DownloadFileFromURL(getActivity(), value, "Video", false, ".mp4", new DownloadFileFromURL.AsynResponse() {
                    @Override
                    public void processFinish(Boolean output) {
                        Log.e("download", "done" + value);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The callback only plays the file if it exists, so a failed download
                        // leaves the preview image on screen.
                        if (file.exists()) {
                            playVideo(value);
                        }
                    }
                })), 30000
        );
    }

    private void sortRank() {
        for (Integer i : hmRank.keySet()) {

            Collections.sort(hmRank.get(i));
        }
    }

/**
 * Plays a voice-over clip from the download folder, trying .mp3 then .wav. An expired file is
 * deleted and downloaded again without playing this time. When neither file exists, both names are
 * queued for download. "buzzer" is played from the app's raw resources instead.
 */
private void playAudioFromSdCard(String audName){
    try{
        // Only one voice-over plays at a time: the previous player is released before anything
        // else.
        if(mpObject!=null) {
            mpObject.release();
            mpObject=null;
        }
    }catch (Exception e){
        e.printStackTrace();
    }

    if (audName.equals("buzzer")){
        playAudio("buzzer","");
    }else{
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), ".Transform" + File.separator+audName+".mp3");

            FileProvider.getUriForFile(
                    getActivity(),
                    "com.calvedex.transform.fileprovider",
                    mediaStorageDir);

            if (mediaStorageDir.exists()) {
                String expiry_date=new SharedPreference(getActivity()).read("EXERCISE_AUDIO_EXPIRY_DATE","");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date strDate = formatter.parse(expiry_date);
                    // Files older than the expiry date are deleted and downloaded again
                    if (new Date(mediaStorageDir.lastModified()).before(strDate)) {
                        delete(getActivity(),mediaStorageDir);
                        ArrayList<String> myList = new ArrayList<String>();
                        myList.add(audName+".mp3");
                        // Re-download is only started here. The clip plays on a later call once
                        // the new file exists.
                        new DownloadMultipleAudioFromUrl(getActivity(), myList);
                    } else {
                        // The new player takes the current voice-over volume, so the slider
                        // setting carries over between clips.
                        mpObject = new MediaPlayer();
                        mpObject.setVolume(globalVoiceOverVolume,globalVoiceOverVolume);
                        try {
                            mpObject.setDataSource(mediaStorageDir.getAbsolutePath());
                            mpObject.prepare();

                            mpObject.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {

                                    mpObject.start();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Older downloads may hold a .wav file under the same base name, so that is tried
                // when no .mp3 exists.
                File mediaStorageDirold = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), ".Transform" + File.separator+audName+".wav");
                FileProvider.getUriForFile(
                        getActivity(),
                        "com.calvedex.transform.fileprovider",
                        mediaStorageDirold);

                if (mediaStorageDirold.exists()) {
                    String expiry_date=new SharedPreference(getActivity()).read("EXERCISE_AUDIO_EXPIRY_DATE","");
                    SimpleDateFormat formatterOld = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date strDate = formatterOld.parse(expiry_date);
                        if (new Date(mediaStorageDirold.lastModified()).before(strDate)) {
                            delete(getActivity(),mediaStorageDirold);
                            ArrayList<String> myList = new ArrayList<String>();
                            myList.add(audName+".wav");
                            new DownloadMultipleAudioFromUrl(getActivity(), myList);
                        } else {
                            mpObject = new MediaPlayer();
                            mpObject.setVolume(globalVoiceOverVolume,globalVoiceOverVolume);
                            try {
                                mpObject.setDataSource(mediaStorageDirold.getAbsolutePath());
                                mpObject.prepare();

                                mpObject.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {

                                        mpObject.start();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    // With neither format on disk, both are requested, and whichever exists on the
                    // server is stored.
                    ArrayList<String> myList = new ArrayList<String>();
                    myList.add(audName+".mp3");
                    myList.add(audName+".wav");
                    new DownloadMultipleAudioFromUrl(getActivity(), myList);
                }
            }
    }

}

public void stopMusic(){
    if(mpObject!=null) {
        mpObject.stop();
        mpObject.release();
    }
}

private void pauseVideo(){
    vidExercise.pause();
}

private void resumeVideo(){
    vidExercise.start();
}

/**
 * stopPlayback releases the video's player, so the next clip needs a new URI, which playVideo
 * always sets.
 */
private void stopVideo(){
    vidExercise.stopPlayback();
}

private void playVideoOffTime(String name){
    offTimeMode=true;
    llMainView.setBackgroundColor(Color.parseColor("#FF00A5"));
    txtExerciseName.setTextColor(Color.WHITE);
    txtSetCount.setTextColor(Color.WHITE);
    imgPreview.setVisibility(View.GONE);
    vidExercise.setVisibility(View.VISIBLE);

    txtExerciseName.setText("NEXT UP:\n"+nextVideoName);

    txtExerciseNameLand.setText("NEXT UP:\n"+nextVideoName);
    txtSetCount.setVisibility(View.VISIBLE);
    txtSetCount.setText(nextVideoCaption);
    llTime.setVisibility(View.VISIBLE);

    imgFwd.setVisibility(View.VISIBLE);
    imgBack.setVisibility(View.INVISIBLE);
    imgBackReps.setVisibility(View.GONE);
    imgFwdReps.setVisibility(View.GONE);

    llRV.setVisibility(View.INVISIBLE);
    imgReps.setVisibility(View.GONE);


    imgNext.setVisibility(View.GONE);
    llNextTitle.setVisibility(View.INVISIBLE);


    imgReps.setVisibility(View.INVISIBLE);
    boolnextUp=true;

    playVideo(nextVideoName);
    playAudioFromSdCard(nextVideoName);
}

/**
 * Loads the item at outerIndex and innerIndex into the UI and counters, then either starts the
 * per-second countdown for a timed item or waits for a tap on a rep item, and starts its video.
 * Nothing happens when either index is past the end of its list.
 */
private void startRepeatingTask() {
    String name = "";

    if(outerIndex<lstData.size() && innerIndex<lstData.get(outerIndex).getCircuitExercises().size()) {
        if (circuitPlay) {
            String s = makeFirstTwoWordsBold(lstData.get(outerIndex).getName());
            txtExerciseName.setText(Html.fromHtml(s));
            txtExerciseNameLand.setText(lstData.get(outerIndex).getName());
            if(lstData.get(outerIndex).getTips()!=null && lstData.get(outerIndex).getTips().size()>0){
                txtExerciseTips.setVisibility(View.VISIBLE);
                txtExerciseTips.setText(lstData.get(outerIndex).getTips().get(0));
            }else{
                txtExerciseTips.setVisibility(View.GONE);
            }
            globalCircuitId = lstData.get(outerIndex).getId();
            name = lstData.get(outerIndex).getName();
            // An empty goal leaves currentTime at its previous value.
            if (!lstData.get(outerIndex).getExerciseRepGoal().equals("")) {
                currentTime = Integer.parseInt(lstData.get(outerIndex).getExerciseRepGoal());
            }
            // A rest text that is not a number gives no rest after this item.
            try {
                if (!lstData.get(outerIndex).getRestComment().equals("")) {
                    currentOffTime = Integer.parseInt(lstData.get(outerIndex).getRestComment());
                }
            } catch (Exception e) {
                e.printStackTrace();
                currentOffTime = 0;
            }
            if (lstData.get(outerIndex).getRepsUnitText().endsWith("Side 1")) {
                txtSetCount.setText("Side 1");
            } else if (lstData.get(outerIndex).getRepsUnitText().endsWith("Side 2")) {
                txtSetCount.setText("Side 2");
            } else {
                txtSetCount.setText("");
            }

        } else {
            String s = makeFirstTwoWordsBold(lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getExerciseName());
            txtExerciseName.setText(Html.fromHtml(s));
            if(lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getTips()!=null && lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getTips().size()>0){
                txtExerciseTips.setVisibility(View.VISIBLE);
                txtExerciseTips.setText(lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getTips().get(0));
            }else{
                txtExerciseTips.setVisibility(View.GONE);
            }
            txtExerciseNameLand.setText(lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getExerciseName());
            globalExerciseId = lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getExerciseId();
            name = lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getExerciseName();
            // The next-up name is the next exercise in this circuit, or the name of the following
            // entry once this is the circuit's last exercise.
            if (innerIndex + 1 < lstData.get(outerIndex).getCircuitExercises().size()) {
                nextVideoName = lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getExerciseName();
            } else {
                if (outerIndex < lstData.size() - 1) {
                    nextVideoName = lstData.get(outerIndex + 1).getName();
                }
                Util.currentinDel = 0;
            }
            txtNextVidName.setText(nextVideoName);
            // Parsed as seconds for timed items and as the rep count for rep items.
            if (!lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepGoal().equals("")) {
                currentTime = Integer.parseInt(lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepGoal());
            }
            try {
                if (!lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRestComment().equals("")) {
                    currentOffTime = Integer.parseInt(lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRestComment());
                }
            } catch (Exception e) {
                e.printStackTrace();
                currentOffTime = 0;
            }
            if (lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().equals("Secs side 1")) {
                txtSetCount.setText("side 1");
            } else if (lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().equals("Secs side 2")) {
                txtSetCount.setText("side 2");
            } else {
                txtSetCount.setText("");
            }
        }
        // isItReps redraws the rep controls and stops the ticker for rep items. Only timed items
        // reach this branch, which starts the countdown after one second.
        boolean isAssignReps = isItReps();
        if (!isAssignReps) {
            Log.e("reps miss","123");
            imgReps.setVisibility(View.GONE);
            imgNext.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            imgFwd.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.VISIBLE);
            imgBackReps.setVisibility(View.GONE);
            imgFwdReps.setVisibility(View.GONE);

            llRV.setVisibility(View.VISIBLE);
            llNextTitle.setVisibility(View.VISIBLE);
            rvSquadDaily.smoothScrollToPosition(0);

            nextVideoCaption = "";
            mHandler.postDelayed(mStatusChecker, 1000);
            progressBarUpdate();
        }else{
            Log.e("reps found","123");
        }
        // A single-exercise entry plays the video named after the entry itself, and resets the
        // count of items played in the circuit.
        if (circuitPlay) {
            currentVideoIndex = 0;
                if (lstData.get(outerIndex).getIsCircuit()) {
                    stopRepeatingTask();
                } else {
                    stopVideo();
                    boolnextUp = false;
                    playVideo(name);
                }
        } else {
            Log.e("add call","123"+lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getIndex());
            // The first exercise of a superset starts a new round
            if (lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getIndex().contains("a") && lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getIsSuperSet() >= 1) {
                Log.e("new round call","123");
                globalFileName = name;
                // The first member of a superset with label "a" starts each round. From the second
                // round on, the round screen plays its countdown before replaying globalFileName.
                // Side-split members skip the round screen, and the first round counts and plays
                // at once.
                if (roundCounter != 0 && !lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().contains("side") ) {
                    Log.e("flow 7--",flowId+"??");
                    funRoundScreenNewKrish();

                } else {
                    Log.e("flow 9--",flowId+"??");
                    roundCounter++;
                    currentVideoIndex++;
                    innerindexTmp++;
                    stopVideo();
                    boolnextUp=false;
                    playVideo(globalFileName);
                }
            } else {
                // Every exercise started adds one to currentVideoIndex and innerindexTmp, which
                // the back buttons use to rebuild at the previous item.
                currentVideoIndex++;
                innerindexTmp++;
                stopVideo();
                boolnextUp=false;
                playVideo(name);
            }
        }
    }
    }

/**
 * Ends the current item: resets the rest colours, stops the ticker and video, and hands over to
 * checkForNextStation to choose what comes next.
 */
void stopRepeatingTask() {
    offTimeMode=false;
    llMainView.setBackgroundColor(Color.parseColor("#FFFFFF"));
    txtSetCount.setTextColor(Color.parseColor("#FF00A5"));
    llRV.setVisibility(View.VISIBLE);
    llNextTitle.setVisibility(View.INVISIBLE);
    imgReps.setVisibility(View.INVISIBLE);

    imgNext.setVisibility(View.INVISIBLE);
    rvSquadDaily.smoothScrollToPosition(0);
    // Removing the callback first makes sure no pending tick runs against the next item.
    mHandler.removeCallbacks(mStatusChecker);
    stopVideo();
    checkForNextStation();
}

/**
 * Chooses the next item. An entry that is not a circuit is passed over to the next-up screen. In a
 * circuit, the finished head exercise is removed and the new head starts. An emptied circuit
 * either restarts, under a time limit with time left, or advances to the next-up screen. Past the
 * last entry, the session resets if time remains, otherwise it completes.
 */
private void checkForNextStation(){
    Log.e("outer c->",outerIndex+"?"+lstData.size()+"?"+innerIndex);
    if(outerIndex < lstData.size() ) {
        if (!lstData.get(outerIndex).getIsCircuit()) {
            circuitPlay = true;
            ontimeAudioFlag=true;
            onTimeAudioPlay=true;
            motivationAudioPlay=true;
            circuitMode = false;
            // innerIndex -1 makes the next circuit start at its head without removing anything:
            // the increment below brings it to 0.
            innerIndex = -1;
            startTimerCircuit = 0;
            Log.e("outer--","1");
            outerIndex++;
            orginalIndex++;
            roundCounter=0;
            // Flow 6 gives each circuit its own countdown, loaded from getCircuitMinutes().
            if(flowId==6 && outerIndex<lstData.size()) {
                timerMin = lstData.get(outerIndex).getCircuitMinutes();
                timerSec = 0;
                Log.e("time","2");
            }
            // Util.currentOutDel counts entries passed in the original list, and Util.currentinDel
            // counts exercises passed in the current entry. Rebuild paths read both.
            Util.currentinDel=0;
            Util.currentOutDel++;
            outerIndexTmp++;

            // funNextUpScreen decides from its stored count whether another circuit exists or the
            // workout completes.
            funNextUpScreen();

        } else {
            circuitPlay = false;

            if (lstData.get(outerIndex).getIsCircuit() && lstData.get(outerIndex).getCircuitExercises().size()>0) {
                // Traced from the start of a circuit: innerIndex -1 becomes 0 and the head plays.
                // After that, 0 becomes 1, the finished head and its rank are removed, and
                // innerIndex returns to 0, so the next exercise is always the head.
                if(innerIndex<=lstData.get(outerIndex).getCircuitExercises().size()-1) {
                    circuitMode=true;
                    innerIndex++;
                    innerindexTmp++;
                    // Drop the finished exercise from the head of the list
                    if (innerIndex >= 1 && lstData.get(outerIndex).getCircuitExercises().size() > 0) {
                        try {
                            hmRank.get(outerIndex).remove(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        lstData.get(outerIndex).getCircuitExercises().remove(0);
                        sectionAdapter.notifyDataSetChanged();
                        innerIndex--;
                        innerindexTmp--;

                    }
                    // The entry still has exercises, so the new head starts with its countdown cue
                    // and motivation gates reopened.
                    if (lstData.get(outerIndex).getCircuitExercises().size() > 0) {
                        ontimeAudioFlag=true;
                        onTimeAudioPlay=true;
                        motivationAudioPlay=true;
                        Log.e("Step","2--"+innerIndex+"--"+lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getExerciseName());
                        startRepeatingTask();

                    } else if(outerIndex <= lstData.size() - 1) {

                        // Under a time limit with time left in this circuit, the circuit is
                        // reloaded and played again.
                        if((flowId==5 || flowId==6) && startTimerCircuit<(lstData.get(outerIndex).getCircuitMinutes()*60)){
                            Log.e("again start circuit","123");
                            {
                                isRoundScreenAppear=true;
                                funResetViewForCircuit();
                            }
                            Log.e("Step","3");
                        }else {
                            // The circuit is done: the position moves to the following entry, and
                            // the next-up screen takes over.
                            currentVideoIndex = 0;
                            innerIndex = -1;
                            Log.e("outer--","2--"+innerIndex);
                            outerIndex++;
                            orginalIndex++;
                            roundCounter=0;
                            if(flowId==6 && outerIndex<lstData.size()) {
                                timerMin = lstData.get(outerIndex).getCircuitMinutes();
                                timerSec = 0;
                                Log.e("time","3");
                            }
                            startTimerCircuit = 0;
                            Util.currentOutDel++;
                            Util.currentinDel=0;
                            outerIndexTmp++;
                            funNextUpScreen();
                        }

                    }

                }
            } else {
                // A circuit entry with an empty exercise list follows the same restart-or-advance
                // choice.
                if (outerIndex <= lstData.size() - 1) {
                    if ((flowId == 5 || flowId == 6) && startTimerCircuit < (lstData.get(outerIndex).getCircuitMinutes() * 60)) {
                        Log.e("again start circuit","456");
                        {
                            isRoundScreenAppear=true;
                            funResetViewForCircuit();
                        }

                        Log.e("Step","4");
                    } else {
                        Log.e("outer--","3");
                        outerIndex++;
                        orginalIndex++;
                        roundCounter=0;
                        if(flowId==6 && outerIndex<lstData.size()) {
                            timerMin = lstData.get(outerIndex).getCircuitMinutes();
                            timerSec = 0;
                            Log.e("time","6");
                        }
                        startTimerCircuit = 0;
                        Util.currentOutDel++;
                        outerIndexTmp++;
                        Util.currentinDel=0;

                        funNextUpScreen();
                    }
                }
            }
        }

    }else{
        Log.e("Timer Val last--",startTimer+"???"+totalTime);
        // Past the last entry: under a time limit with session time left another pass starts,
        // otherwise the workout is complete.
        if((flowId==5 || flowId==6) && startTimer<totalTime){
            funResetSession();
        }else{
            Log.e("complete call","123");
            funCompleteWork();
        }

    }
}

/**
 * Returns HTML with the first two words bold and black for Html.fromHtml: "Push Up Hold" gives
 * bold "Push" and "Up" followed by plain "Hold". Names of two words or fewer are bolded whole.
 */
private String makeFirstTwoWordsBold(String name){
    String[] temp=name.split(" ");
    String retVal="";
    if(temp.length>2) {
        for (int i = 0; i < temp.length; i++) {
            if (i == 0) {
                retVal = "<b><font color='#000000'>" + temp[i] + "</font></b>";
            } else if (i == 1) {
                retVal = retVal + " <b><font color='#000000'>" + temp[i] + "</font></b>";
            } else {
                retVal = retVal + " " + temp[i];
            }
        }
    }else{
        retVal = "<b><font color='#000000'>" + name + "</font></b>";
    }
    Log.e("EXERCISE_NAME",retVal+">>>>>>>>");
    return retVal;

}

    /**
     * Called when the next-up screen ends. It removes the leading entries already played,
     * renumbers the remaining sections, and starts the next circuit at outerIndex 1.
     * funNextUpScreen has already stepped outerIndex back by one, so the entry just finished
     * becomes index 0 and the next one index 1.
     */
    private void jumpToNextCircuit() {
        Log.e("jump to next circuit", "123");
        innerindexTmp = 0;
        int totalReduceSize = 0;
        // Each pass removes the head tag, rank list, lstData entry and section object together. At
        // least one section is always kept.
        for (int i = 0; i < outerIndex; i++) {
            if (allSectionObj.size() > 1 & allTagSection.size() > 0) {
                sectionAdapter.removeSection(allTagSection.get(0));
                allTagSection.remove(0);
                try {
                    hmRank.remove(i + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lstData.remove(0);
                allSectionObj.remove(0);
                sectionAdapter.notifyDataSetChanged();
                totalReduceSize++;
            }
        }

        // Header numbers drop by the number of entries removed, so the list still shows each
        // circuit's original number.
        if (allSectionObj.size() > 1) {
            for (int j = 0; j < allSectionObj.size(); j++) {
                allSectionObj.get(j).headerIndex = allSectionObj.get(j).headerIndex - totalReduceSize;
            }
        }
        // Records the entries passed in the original list, including the one about to start, for
        // rebuild and restart paths.
        Util.currentOutDel = Util.currentOutDel + (totalReduceSize + 1);
        Util.currentinDel = 0;
        currentVideoIndex = 0;
        // innerIndex -1 lets checkForNextStation start the new head without removing anything.
        outerIndex = 1;
        roundCounter = 0;
        innerIndex = -1;
        checkForNextStation();
    }

    /**
     * Restarts the current circuit under a time limit. Everything is rebuilt from the JSON, and
     * the original list is trimmed back to the entry at Util.currentOutDel. Every earlier entry's
     * exercises are cleared and the circuit plays again from its first exercise.
     */
    private void funResetViewForCircuit() {

        Log.e("print reduce size", lstData.size() + "??" + allTagSection.size() + "??" + allSectionObj.size());
        startTimerCircuit = 0;
        sectionAdapter.removeAllSections();
        rvSquadDaily.setAdapter(null);
        allTagSection.clear();
        allTagSection = new ArrayList<>();
        allSectionObj.clear();
        allSectionObj = new ArrayList<>();
        Gson gson = new Gson();

        lstData.clear();
        // lstData has been trimmed, so only a fresh parse has the circuit's full exercise list.
        lstData = gson.fromJson(dataString, new TypeToken<ArrayList<SessionOverViewModel.Exercise>>() {
        }.getType());
        modifyJsonDataOuter();
        // Load Adapter
        loadAdapterTimeMode();
        Log.e("print reduce after", lstData.size() + "??" + allTagSection.size() + "??" + allSectionObj.size());
        // As in initPlaySetUp, entry 0's section is dropped, because entry 0 is not played.
        sectionAdapter.removeSection(allTagSection.get(0));
        allTagSection.remove(0);
        sectionAdapter.notifyDataSetChanged();


        // Util.currentOutDel counts the entries passed in the original list, so it is the original
        // position of the circuit being restarted.
        outerIndex = Util.currentOutDel;
        innerIndex = 0;
        Log.e("value rcvd ", outerIndex + "??" + innerIndex + "??" + Util.currentinDel);
        Log.e("value rcvd after", outerIndex + "??" + innerIndex + "");

        outerIndexTmp = outerIndex;
        currentVideoIndex = innerindexTmp = innerIndex;


        // Position 0 is never played, so it is raised to 1.
        if (outerIndexTmp == 0) {
            outerIndex = 1;
        }

        // Entries before the restarted circuit are emptied rather than removed, so every position
        // keeps its original index.
        if (outerIndex < lstData.size()) {
            for (int p = 1; p <= outerIndex; p++) {
                Log.e("print p-->", p + "?");
                if (p == outerIndex) {
                    for (int j = 0; j < currentVideoIndex; j++) {
                        if (lstData.get(p).getCircuitExercises().size() > 0) {
                            Log.e("print j-->", j + "?");
                            lstData.get(p).getCircuitExercises().remove(0);
                            sectionAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (lstData.get(p).getCircuitExercises() != null) {
                        lstData.get(p).getCircuitExercises().clear();
                        sectionAdapter.notifyDataSetChanged();
                    }
                }
                innerIndex = 0;
            }
            startRepeatingTask();
        } else {
            checkForNextStation();
        }
    }

    /**
     * Ends the session: stops the timers, plays the end cue, shows the finish view with date or
     * type, title and total time, and reports completion for logged-in users. It then picks the
     * finish banner and, for challenge calendar sessions, records the day in the stored ticks.
     */
    private void funCompleteWork() {
        Log.e("LASTROW", ">>>>>>>>>>>>>>");
        mHandler.removeCallbacks(mStatusChecker);
        timerHandeler.removeCallbacks(totalTimerThread);

        if (cntr_aCounter != null) {
            cntr_aCounter.cancel();
        }


        // Voice-over plays the end-of-circuit clip. With voice-over off but the bell on, the end
        // buzzer plays instead.
        if (isVoiceOverActive()) {
            playAudioFromSdCard("end_of_circuit");
        } else if (isBellActive()) {
            Log.e("end buzzer", "123");
            playAudioWithoutVO("circuit_end_buzzer");
        }
        llTime.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);
        imgFwd.setVisibility(View.VISIBLE);
        imgReps.setVisibility(View.INVISIBLE);
        imgNext.setVisibility(View.INVISIBLE);
        imgBackReps.setVisibility(View.GONE);
        imgFwdReps.setVisibility(View.GONE);

        llTopView.setVisibility(View.GONE);

        // With a session date the finish text reads "dd/MM/yyyy, <title> <clock>", and dayNo picks
        // the banner. Otherwise the workout type is capitalised, for example "yoga" becomes
        // "Yoga".
        if (!SessionDate.equals("")) {
            txtFinish.setText(changeDateFormat(SessionDate) + ", " + title + " " + txtTotalTimerCount.getText().toString());
            dayNo = getDayNo(SessionDate);

        } else {
            String upperString = workoutType.substring(0, 1).toUpperCase() + workoutType.substring(1);
            txtFinish.setText(upperString + " " + title + " " + txtTotalTimerCount.getText().toString());
            workoutType = workoutType.toLowerCase();
        }
        rlNextUpView.setVisibility(View.GONE);
        txtTimerInside.setText("Completed");
        txtTimeLand.setText("Completed");
        // A non-empty stored email marks a logged-in user, the only case reported to the server.
        if (!new SharedPreference(getActivity()).read("USEREMAIL", "").equals("")) {
            Log.e("print id to api hit", completeid + "???" + exerciseIdCustom);
            Log.e("print id for custom", exerciseIdCustom + "???");
            // A custom programme session, one with exerciseIdCustom set, is reported through the
            // squad API. Otherwise a non-empty completeid goes to the session done count.
            if (exerciseIdCustom.equals("") & !completeid.equals("")) {
                countDoneApi(Integer.parseInt(completeid));
            } else if (!exerciseIdCustom.equals("")) {
                setSquadUserWorkoutSessionIsDone(Integer.parseInt(completeid));
            }

        }
        // Set before the navigation chrome is shown, so back and quit no longer ask for
        // confirmation.
        isSessionComplete = true;
        llAfterFinishViewNew.setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.llBottomNavigation).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.appBarLayout).setVisibility(View.GONE);
        getActivity().findViewById(R.id.tab_layout).setVisibility(View.GONE);
        getActivity().findViewById(R.id.llVideoBottomMenu).setVisibility(View.GONE);
        callFireBaseEvent(title);

        // Custom programmes always get a type banner and lose the pause button. Other sessions get
        // the fixed banner on Monday to Saturday and the type banner otherwise.
        if (fromFragment.equals("ADDUPDATECUSTOMPROGRAM")) {

            String drawableName = "yoga";
            workoutType = workoutType.toLowerCase();
            if (workoutType.contains("cardio")) {
                drawableName = "cardio";
            } else if (workoutType.contains("hiit")) {
                drawableName = "hiit";
            } else if (workoutType.contains("pilates")) {
                drawableName = "pilates";
            } else if (workoutType.contains("weight")) {
                drawableName = "weight";
            } else if (workoutType.contains("yoga")) {
                drawableName = "yoga";
            } else {
                drawableName = "";
            }
            // An empty name, when the type matches none of the five words, gives resource id 0,
            // which clears the image.
            int resDynamic = getActivity().getResources().getIdentifier(drawableName, "drawable", getActivity().getPackageName());
            imgPause.setVisibility(View.GONE);
            imgDynamic.setImageResource(resDynamic);
        } else {
            if (dayNo == 2) {
                imgDynamic.setImageResource(R.drawable.bg_boom);
            } else if (dayNo == 3) {
                imgDynamic.setImageResource(R.drawable.bg_boom);
            } else if (dayNo == 4) {
                imgDynamic.setImageResource(R.drawable.bg_boom);
            } else if (dayNo == 5) {
                imgDynamic.setImageResource(R.drawable.bg_boom);
            } else if (dayNo == 6) {
                imgDynamic.setImageResource(R.drawable.bg_boom);
            } else if (dayNo == 7) {
                imgDynamic.setImageResource(R.drawable.bg_boom);
            } else {

                String drawableName = "yoga";
                workoutType = workoutType.toLowerCase();
                if (workoutType.contains("cardio")) {
                    drawableName = "cardio";
                } else if (workoutType.contains("hiit")) {
                    drawableName = "hiit";
                } else if (workoutType.contains("pilates")) {
                    drawableName = "pilates";
                } else if (workoutType.contains("weight")) {
                    drawableName = "weight";
                } else if (workoutType.contains("yoga")) {
                    drawableName = "yoga";
                } else {
                    drawableName = "";
                }
                int resDynamic = getActivity().getResources().getIdentifier(drawableName, "drawable", getActivity().getPackageName());
                imgDynamic.setImageResource(resDynamic);
            }
        }


        rlLandUpTool.setVisibility(View.GONE);
        llTopMenu.setVisibility(View.GONE);
        rlNextUpView.setVisibility(View.GONE);

        getActivity().findViewById(R.id.llBottomNavigation).setVisibility(View.VISIBLE);

        // if from program calender then add tick
        if (isFromChallengeCalender) {
            int scheduleId = ViewUtilKt.getAvailableProgramListUtil().getProgramScheduleId();
            ArrayList<TicksModel> lstTicks = new SharedPreference(getContext()).readListModel("CHALLENGE_CALENDER_TICKK");
            if (lstTicks != null) {
                int index1 = -1;
                TicksModel ticks = null;
                // Finds the stored ticks for the current programme schedule. A new entry with this
                // day is added when none exists, and otherwise the day is appended to the existing
                // list even if it is already there.
                for (int j = 0; j < lstTicks.size(); j++) {
                    if (lstTicks.get(j).getSquadMiniProgramScheduleId() == scheduleId) {
                        ticks = lstTicks.get(j);
                        index1 = j;
                        break;
                    }
                }
                if (ticks == null) {
                    ArrayList<Integer> days = new ArrayList<>();
                    days.add(dayNumber);
                    lstTicks.add(new TicksModel(scheduleId, days));
                } else {
                    ticks.getDayNumber().add(dayNumber);
                    lstTicks.set(index1, ticks);
                }
            } else {
                lstTicks = new ArrayList<>();
                ArrayList<Integer> days = new ArrayList<>();
                days.add(dayNumber);
                lstTicks.add(new TicksModel(scheduleId, days));
            }

            // The whole list is written back, including entries for other schedules.
            new SharedPreference(getContext()).writeListModel("CHALLENGE_CALENDER_TICKK", "", lstTicks);
        }
    }

    /**
     * Formats currentTime as mm:ss with two-digit fields, so 75 gives "01:15" and 600 gives
     * "10:00". A value of 0 or less gives ":".
     */
    private String convertToMinuteSecond() {
        String minute = "";
        String sec = "";
        try {
            if (currentTime > 0) {
                if (currentTime % 60 < 10) {
                    sec = "0" + (currentTime % 60);
                } else {
                    sec = "" + (currentTime % 60);
                }
                if (currentTime / 60 < 10) {
                    minute = "0" + (currentTime / 60);
                } else {
                    minute = "" + (currentTime / 60);
                }
            } else {
                sec = "";
                minute = "";
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "" + minute + ":" + sec;
    }

    /**
     * Takes any carried-over time once, then shows the remaining time and counts it down by one.
     * At 0 it changes nothing, and mStatusChecker sees the zero.
     */
    private void updateUi() {
        if (getActivity() != null) {
            // The carried-over time is applied only while the fragment is attached, and
            // savecurrenttime is cleared so later ticks keep their own count.
            if (savecurrenttime > 0) {
                currentTime = savecurrenttime;
                savecurrenttime = 0;
            }
        }
        if (currentTime > 0) {
            Log.e("zero", "1");
            txtTimerInside.setText(convertToMinuteSecond());
            txtTimeLand.setText(convertToMinuteSecond());
            int secs = ((currentTime * 1000) / 1000);
            currentTime--;
        }

    }

    /**
     * Time-limit check run on every clock tick, and active only for flows 5 and 6. Once session
     * time is used up the workout completes. In flow 6, a circuit that has run past its minutes,
     * or whose countdown went below zero, is interrupted by a 10-second preview of the next
     * circuit, followed by jumpToNextCircuit.
     */
    private void funHaultScreen() {

        if (flowId == 5 || flowId == 6) {

            if (startTimer < totalTime) {
                // elapsed and limit of the running block; the fields themselves stay untouched
                int currentTime = 0;
                int totalTime = 0;
                // Flow 5 measures the whole session, and flow 6 measures the current circuit
                // against its own minutes.
                if (flowId == 5) {
                    currentTime = startTimer;
                    totalTime = this.totalTime;
                }
                if (flowId == 6) {
                    totalTime = lstData.get(outerIndex).getCircuitMinutes() * 60;
                    currentTime = startTimerCircuit;
                }

                if (flowId == 6) {
                    if (totalTime != 0) {
                        // A circuit with 0 minutes is never interrupted here.
                        if (currentTime > totalTime || timerMin<0) {
                            counterVar = 10;
                            txtCountGame.setText("");
                            startTimerCircuit = 0;
                            txtCountGame.setVisibility(View.VISIBLE);
                            txtCountGame.setTextSize(80);
                            llGame.setVisibility(View.VISIBLE);
                            txtNiceWork.setVisibility(View.VISIBLE);

                            llTopView.setVisibility(View.GONE);
                            rlNextUpView.setVisibility(View.GONE);
                            llMainView.setVisibility(View.GONE);

                            // outerIndex is raised for the preview and lowered again below, so
                            // jumpToNextCircuit removes the right number of leading entries.
                            outerIndex++;
                            Log.e("outer--","4");
                            orginalIndex++;
                            roundCounter = 0;

                            if (flowId == 6) {
                                if((outerIndex<lstData.size())){
                                    timerMin = lstData.get(outerIndex).getCircuitMinutes();
                                    timerSec = 0;
                                    Log.e("time","23");
                                }

                            }


                            // When no entry follows, the preview list stays empty, and only the
                            // counter runs before jumpToNextCircuit.
                            if (outerIndex < lstData.size()) {

                                Log.e("dynamic text", "settt");
                                llNextCircuitList.setVisibility(View.VISIBLE);
                                ArrayList<String> lstNext = new ArrayList<>();

                                txtDynamicNext.setText(lstData.get(outerIndex).getName());
                                txtDynamicNext.setPaintFlags(txtDynamicNext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                if (lstData.get(outerIndex).getCircuitExercises() != null) {
                                    llNextCircuitList.removeAllViews();
                                    for (int i = 0; i < lstData.get(outerIndex).getCircuitExercises().size(); i++) {
                                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View rowView = inflater.inflate(R.layout.layout_next_circuit_list, null);
                                        ImageView imgEx = (ImageView) rowView.findViewById(R.id.imgExercise);
                                        TextView txtExName = (TextView) rowView.findViewById(R.id.txtExerciseName);
                                        TextView txtReps = (TextView) rowView.findViewById(R.id.txtReps);
                                        ImageView imgSuperSet = (ImageView) rowView.findViewById(R.id.imgBr);
                                        TextView txtSets = (TextView) rowView.findViewById(R.id.txtSet);
                                        ImageView imgArrow = (ImageView) rowView.findViewById(R.id.imgArrow);

                                        Glide.with(getActivity()).load(lstData.get(outerIndex).getCircuitExercises().get(i).getPhotoList().get(0))
                                                .thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.drawable.ashybines_pic).error(R.drawable.ashybines_pic).into(imgEx);

                                        txtExName.setText(Html.fromHtml(makeFirstTwoWordsBold(lstData.get(outerIndex).getCircuitExercises().get(i).getExerciseName())));
                                        // Time-limited flows show no set count in the rep text,
                                        // because sets repeat until time runs out.
                                        if(flowId==5 || flowId==6){
                                            txtReps.setText(lstData.get(outerIndex).getCircuitExercises().get(i).getRepGoal() + " " + lstData.get(outerIndex).getCircuitExercises().get(i).getRepsUnitText());
                                        }else{
                                            txtReps.setText(lstData.get(outerIndex).getCircuitExercises().get(i).getRepGoal() + " " + lstData.get(outerIndex).getCircuitExercises().get(i).getRepsUnitText() + " X " + lstData.get(outerIndex).getCircuitExercises().get(i).getSetCount() + " sets");
                                        }
                                        if (lstData.get(outerIndex).getCircuitExercises().get(i).getIsSuperSet() >= 1) {

                                            if (lstData.get(outerIndex).getCircuitExercises().get(i).getSuperSetPosition() == -1) {

                                                imgSuperSet.setImageResource(0);
                                                imgSuperSet.setImageResource(R.drawable.first_bracket);
                                                txtSets.setVisibility(View.VISIBLE);
                                                if (lstData.get(outerIndex).getCircuitExercises().get(i).getMiddle() != null)
                                                    if (lstData.get(outerIndex).getCircuitExercises().get(i).getMiddle().equals("m")) {
                                                        if(flowId==5 || flowId==6){
                                                            Log.e("alpha set","11");
                                                            txtSets.setText("x " + getActivity().getString(R.string.infinity) + " Sets");

                                                        }else{
                                                            Log.e("alpha not found","90");
                                                            txtSets.setText("x " + lstData.get(outerIndex).getCircuitExercises().get(i).getSetCount() + " Sets");
                                                        }
                                                    }

                                            } else if (lstData.get(outerIndex).getCircuitExercises().get(i).getSuperSetPosition() == 0) {
                                                imgSuperSet.setImageResource(0);
                                                imgSuperSet.setImageResource(R.drawable.mid_bracket);
                                                txtSets.setVisibility(View.VISIBLE);
                                                if (lstData.get(outerIndex).getCircuitExercises().get(i).getMiddle() != null)
                                                    if (lstData.get(outerIndex).getCircuitExercises().get(i).getMiddle().equals("m")) {
                                                        if(flowId==5 || flowId==6){
                                                            Log.e("alpha set","11");
                                                            txtSets.setText("x " + getActivity().getString(R.string.infinity) + " Sets");
                                                        }else{
                                                            Log.e("alpha not found","00");
                                                            txtSets.setText("x " + lstData.get(outerIndex).getCircuitExercises().get(i).getSetCount() + " Sets");
                                                        }
                                                    }
                                            } else if (lstData.get(outerIndex).getCircuitExercises().get(i).getSuperSetPosition() == 1) {
                                                imgSuperSet.setImageResource(0);
                                                imgSuperSet.setImageResource(R.drawable.end_bracket);
                                                txtSets.setVisibility(View.VISIBLE);
                                                if (lstData.get(outerIndex).getCircuitExercises().get(i).getMiddle() != null)
                                                    if (lstData.get(outerIndex).getCircuitExercises().get(i).getMiddle().equals("m")){
                                                        if(flowId==5 || flowId==6){
                                                            Log.e("alpha set","11");
                                                            txtSets.setText("x " + getActivity().getString(R.string.infinity) + " Sets");
                                                        }else{
                                                            Log.e("alpha not found","50");
                                                            txtSets.setText("x " + lstData.get(outerIndex).getCircuitExercises().get(i).getSetCount() + " Sets");
                                                        }
                                                    }
                                            } else {
                                                imgSuperSet.setVisibility(View.INVISIBLE);
                                                txtSets.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            imgSuperSet.setVisibility(View.INVISIBLE);
                                        }

                                        llNextCircuitList.addView(rowView);
                                    }
                                }

                            }

                            // Steps back so that jumpToNextCircuit, which removes outerIndex
                            // leading entries, keeps the entry just finished at index 0.
                            outerIndex--;
                            timerHandeler.removeCallbacks(totalTimerThread);

                            // counterVar 10 with a 10-second timer shows 9 first. The clock stays
                            // stopped until onFinish posts it again.
                            cntr_aCounter = new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    if (counterVar >= 1) {
                                        counterVar--;
                                        txtCountGame.setText(counterVar + "");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    llNextCircuitList.setVisibility(View.GONE);
                                    timerHandeler.postDelayed(totalTimerThread, 0);
                                    llGame.setVisibility(View.GONE);

                                    llTopView.setVisibility(View.VISIBLE);
                                    rlNextUpView.setVisibility(View.VISIBLE);
                                    llMainView.setVisibility(View.VISIBLE);
                                    txtNiceWork.setVisibility(View.INVISIBLE);
                                    llNextCircuitList.removeAllViews();

                                    txtCountGame.setVisibility(View.VISIBLE);
                                    txtCountGame.setTextSize(200);
                                    jumpToNextCircuit();
                                }
                            }.start();

                        }

                    }
                }
            } else {
                Log.e("complete work","999");
                funCompleteWork();
            }

        }
    }

    /**
     * Round break between superset rounds: speaks the round cue, pauses the clock and shows "ROUND
     * : n OF m" for six seconds, then restarts the clock and replays the round's first exercise.
     */
    private void funRoundScreenNewKrish() {
        Log.e("flow 1--", flowId + "??");
        playAudio("round_complete_youre_doing_so_well", "");
        timerHandeler.removeCallbacks(totalTimerThread);
        txtCountGame.setText("");
        counterVar = 6;
        txtCountGame.setVisibility(View.VISIBLE);
        txtCountGame.setTextSize(80);
        llGame.setVisibility(View.VISIBLE);
        roundCounter++;
        txtStart.setVisibility(View.VISIBLE);
        // m is the set count of the exercise on screen, so the third of four rounds reads "ROUND :
        // 3 OF 4".
        txtNiceWork.setText("ROUND : " + roundCounter + " OF " + lstData.get(outerIndex)
                .getCircuitExercises().get(innerIndex).getSetCount());

        txtCountGame.setTextSize(200);
        txtNiceWork.setTextColor(Color.parseColor("#FFFFFF"));
        txtCountGame.setTextColor(Color.parseColor("#FFFFFF"));
        txtStart.setTextColor(Color.parseColor("#FFFFFF"));
        txtNiceWork.setVisibility(View.VISIBLE);
        txtTimerInside.setVisibility(View.GONE);

        llTopView.setVisibility(View.GONE);
        rlNextUpView.setVisibility(View.GONE);
        llMainView.setVisibility(View.GONE);
        txtDynamicSubNext.setText("");
        txtDynamicNext.setText("");
        // counterVar 6 with a 6-second timer shows 5 first. The guard stops the digit at 0.
        cntr_aCounter = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long l) {
                if (counterVar >= 1) {
                    counterVar--;
                    txtCountGame.setText(counterVar + "");
                }
            }

            @Override
            public void onFinish() {

                llGame.setVisibility(View.GONE);

                llTopView.setVisibility(View.VISIBLE);
                rlNextUpView.setVisibility(View.VISIBLE);
                llMainView.setVisibility(View.VISIBLE);
                txtNiceWork.setVisibility(View.INVISIBLE);
                txtNiceWork.setText("ROUND : " + roundCounter);
                txtNiceWork.setTextColor(Color.parseColor("#FFFFFF"));
                txtCountGame.setTextColor(Color.parseColor("#FFFFFF"));
                txtStart.setTextColor(Color.parseColor("#FFFFFF"));
                txtNiceWork.setText("Nice Work!\n Next Circuit");
                txtCountGame.setTextSize(80);
                txtStart.setVisibility(View.VISIBLE);
                txtTimerInside.setVisibility(View.VISIBLE);
                isRoundScreenAppear = false;
                // The clock resumes only after the break, so round screens are not counted as
                // workout time.
                timerHandeler.postDelayed(totalTimerThread, 0);
                currentVideoIndex = currentVideoIndex + 1;
                innerindexTmp += 1;
                stopVideo();
                boolnextUp = false;
                playVideo(globalFileName);
                Log.e("COUNTER_TIME",currentTime+">>>>>");
                currentTime = currentTime + 6;
            }
        }.start();
    }

    private void funRoundScreenNew() {
        Log.e("flow id--", flowId + "??");
        if (flowId == 5 || flowId == 6) {
            Log.e("flow 1--", flowId + "??");
            timerHandeler.removeCallbacks(totalTimerThread);
            txtCountGame.setText("");
            counterVar = 6;
            txtCountGame.setVisibility(View.VISIBLE);
            txtCountGame.setTextSize(80);
            llGame.setVisibility(View.VISIBLE);
            roundCounter++;
            txtStart.setVisibility(View.GONE);
            txtNiceWork.setText("ROUND :" + roundCounter);
            txtCountGame.setTextSize(200);
            txtNiceWork.setTextColor(Color.parseColor("#87d2e4"));
            txtCountGame.setTextColor(Color.parseColor("#87d2e4"));
            txtStart.setTextColor(Color.parseColor("#87d2e4"));
            txtNiceWork.setVisibility(View.VISIBLE);
            txtTimerInside.setVisibility(View.GONE);

            llTopView.setVisibility(View.GONE);
            rlNextUpView.setVisibility(View.GONE);
            llMainView.setVisibility(View.GONE);
            txtDynamicSubNext.setText("");
            txtDynamicNext.setText("");
            cntr_aCounter = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long l) {
                    if (counterVar >= 1) {
                        counterVar--;
                        txtCountGame.setText(counterVar + "");
                    }
                }

                @Override
                public void onFinish() {

                    llGame.setVisibility(View.GONE);

                    llTopView.setVisibility(View.VISIBLE);
                    rlNextUpView.setVisibility(View.VISIBLE);
                    llMainView.setVisibility(View.VISIBLE);
                    txtNiceWork.setVisibility(View.INVISIBLE);
                    txtNiceWork.setText("ROUND :" + roundCounter);
                    txtNiceWork.setTextColor(Color.parseColor("#FF00A5"));
                    txtCountGame.setTextColor(Color.parseColor("#FF00A5"));
                    txtStart.setTextColor(Color.parseColor("#FF00A5"));
                    txtNiceWork.setText("Nice Work! \n Next Circuit");
                    txtCountGame.setTextSize(80);
                    txtStart.setVisibility(View.VISIBLE);
                    txtTimerInside.setVisibility(View.VISIBLE);
                    isRoundScreenAppear = false;
                    timerHandeler.postDelayed(totalTimerThread, 0);
                    currentVideoIndex = currentVideoIndex + 1;
                    innerindexTmp += 1;
                    stopVideo();
                    boolnextUp = false;
                    playVideo(globalFileName);
                }
            }.start();
        } else {
            Log.e("flow 2--", flowId + "??");
            currentVideoIndex = currentVideoIndex + 1;
            innerindexTmp += 1;
            stopVideo();
            boolnextUp = false;
            playVideo(globalFileName);
        }
    }

    /**
     * This method is used to show the next up screen for the following circuit, or to complete
     * the workout when no circuit is left.
     */
    private void funNextUpScreen() {

        // The stored round count is advanced by one; without a stored value the outer index is used
        int item;
        // The key is cleared in onCreateView, so the first call of a session falls back to
        // outerIndex.
        if (!new SharedPreference(getActivity()).read("NEXT_UP_SCREEN_ROUND_COUNT", "").equals("")) {
            item = Integer.parseInt(new SharedPreference(getActivity()).read("NEXT_UP_SCREEN_ROUND_COUNT", "")) + 1;
        } else {
            item = outerIndex;
        }

        // After the first call the count advances by one per call, independent of outerIndex. That
        // is needed because jumpToNextCircuit resets outerIndex to 1, while lstDataNextCircuitShow
        // keeps the original positions. For example, a first value of 2 is followed by 3, then 4.
        new SharedPreference(getActivity()).write("NEXT_UP_SCREEN_ROUND_COUNT", "", item + "");

        // The count indexes the untrimmed list, so reaching its size means no circuit is left.
        if (item >= lstDataNextCircuitShow.size()) {

            funCompleteWork();

        } else {

            playAudio("next_circuit_is", "");

            txtCountGame.setText("");
            txtTimerInside.setVisibility(View.GONE);

            // Yoga sessions show 10 first. Other sessions wait for a tap instead of counting.
            counterVar = 11;

            startTimerCircuit = 0;

            txtCountGame.setVisibility(View.VISIBLE);
            txtCountGame.setTextSize(80);

            llGame.setVisibility(View.VISIBLE);
            rlCircuitNextUpWholeScreen.setVisibility(View.VISIBLE);
            txtNiceWork.setVisibility(View.VISIBLE);

            llTopView.setVisibility(View.GONE);
            rlNextUpView.setVisibility(View.GONE);
            llMainView.setVisibility(View.GONE);

            Log.e("outer--", "4");

            roundCounter = 0;

            // Both name fields read from the untrimmed list, so they match the original circuit
            // even after leading entries were removed from lstData.
            txtSessionNameNextUp.setText(lstDataNextCircuitShow.get(item).getName());

            ArrayList<String> equipment = new ArrayList<>();
            ArrayList<String> overView = new ArrayList<>();
            txtCircuitNameNextUp.setText(lstDataNextCircuitShow.get(item).getName());


            if (item < lstDataNextCircuitShow.size()) {

                Log.e("dynamic text", "settt");
                txtStart.setVisibility(View.GONE);
                txtCountGame.setVisibility(View.GONE);
                txtCountGame.setTextSize(1);

                txtDynamicNext.setText(lstDataNextCircuitShow.get(item).getName());
                txtDynamicNext.setPaintFlags(txtDynamicNext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (lstDataNextCircuitShow.get(item).getCircuitExercises() != null) {
                    llNextCircuitList.removeAllViews();
                    // The row at half the list length shows the set count, for example row 2 of 4
                    // or row 2 of 5. A one-row list uses 1, which matches no row.
                    int supersetCurrentRound = lstDataNextCircuitShow.get(item).getCircuitExercises().size();
                    if (supersetCurrentRound >= 2) {
                        supersetCurrentRound = supersetCurrentRound / 2;
                    }

                    for (int i = 0; i <= lstDataNextCircuitShow.get(item).getCircuitExercises().size() - 1; i++) {
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.layout_next_circuit_list, null);

                        ImageView imgExercise = view.findViewById(R.id.imgExercise);
                        TextView txtExerciseName = view.findViewById(R.id.txtExerciseName);
                        TextView txtReps = view.findViewById(R.id.txtReps);
                        ImageView imgBr = view.findViewById(R.id.imgBr);
                        TextView txtSet = view.findViewById(R.id.txtSet);
                        ImageView imgArrow = view.findViewById(R.id.imgArrow);

                        // Equipment and instructions are gathered across all exercises with
                        // duplicates skipped, so each name appears once.
                        if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments().size() > 0) {
                            for (int j = 0; j < lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments().size(); j++) {

                                if (!equipment.contains(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments().get(j))) {
                                    equipment.add(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments().get(j));

                                }

                            }
                        }

                        if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions().size() > 0) {
                            for (int k = 0; k < lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions().size(); k++) {

                                if (!overView.contains(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions().get(k))) {
                                    overView.add(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions().get(k));

                                }

                            }
                        }

                        Glide.with(getActivity())
                                .load(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getPhotoList().get(0)).thumbnail(0.5f).
                                diskCacheStrategy(DiskCacheStrategy.ALL).
                                placeholder(R.drawable.ashybines_pic).error(R.drawable.ashybines_pic).into(imgExercise);

                        txtExerciseName.setText(Html.fromHtml(makeFirstTwoWordsBold(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getExerciseName())));

                        if (flowId == 5 || flowId == 6) {
                            txtReps.setText(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getRepGoal() + " " + lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getRepsUnitText());
                        } else {
                            txtReps.setText(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getRepGoal() + " " + lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getRepsUnitText());
                        }

                        if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getIsSuperSet() >= 1) {
                            if (i == supersetCurrentRound) {
                                txtSet.setText("x " + lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSetCount() + " Sets");
                            }
                            if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSuperSetPosition() == -1) {
                                imgBr.setImageResource(0);
                                imgBr.setImageResource(R.drawable.first_bracket);
                                txtSet.setVisibility(View.VISIBLE);

                                if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle().equals("m") && (flowId == 5 || flowId == 6)) {
                                    Log.e("alpha set", "11");
                                    txtSet.setText("x " + getActivity().getString(R.string.infinity) + " Sets");

                                } else if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle().equals("m")) {
                                    Log.e("alpha not found", "90");
                                    txtSet.setText("x " + lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSetCount() + " Sets");

                                }


                            } else if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSuperSetPosition() == 0) {
                                imgBr.setImageResource(0);
                                imgBr.setImageResource(R.drawable.mid_bracket);
                                txtSet.setVisibility(View.VISIBLE);
                                if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle().equals("m") && (flowId == 5 || flowId == 6)) {
                                    Log.e("alpha set", "11");
                                    txtSet.setText("x " + getActivity().getString(R.string.infinity) + " Sets");
                                } else if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle().equals("m")) {
                                    Log.e("alpha not found", "00");
                                    txtSet.setText("x " + lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSetCount() + " Sets");
                                }

                            } else if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSuperSetPosition() == 1) {
                                imgBr.setImageResource(0);
                                imgBr.setImageResource(R.drawable.end_bracket);
                                txtSet.setVisibility(View.VISIBLE);
                                if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle().equals("m") && (flowId == 5 || flowId == 6)) {
                                    Log.e("alpha set", "11");
                                    txtSet.setText("x " + getActivity().getString(R.string.infinity) + " Sets");
                                } else if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getMiddle().equals("m")) {
                                    Log.e("alpha not found", "50");
                                    txtSet.setText("x " + lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSetCount() + " Sets");
                                }

                            } else {
                                imgBr.setVisibility(View.INVISIBLE);
                                txtSet.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            imgBr.setVisibility(View.INVISIBLE);
                        }


                        llNextCircuitList.addView(view);
                    }
                    if (equipment.size() == 0) {
                        llDumbbellEquipmentNextUp.setVisibility(View.GONE);
                    } else {
                        llDumbbellEquipmentNextUp.setVisibility(View.VISIBLE);
                    }

                    String dumbbell = "";

                    // Each name is put in front, so ["Mat", "Band"] gives "Band, Mat, ".
                    for (int l = 0; l < equipment.size(); l++) {
                        dumbbell = equipment.get(l) + ", " + dumbbell;
                    }
                    txtEquipmentNextUp.setText(dumbbell);


                    if (dumbbell.equals("")) {
                        llDumbbellEquipmentNextUp.setVisibility(View.GONE);
                    } else {
                        llDumbbellEquipmentNextUp.setVisibility(View.VISIBLE);
                    }

                    // The overview strip is hidden when no exercise has instructions.
                    String overviewText = "";
                    for (int m = 0; m < overView.size(); m++) {
                        overviewText = overView.get(m) + ", " + overviewText;
                    }


                    if (overviewText.equals("")) {
                        llOverViewNextUp.setVisibility(View.GONE);
                    } else {
                        llOverViewNextUp.setVisibility(View.VISIBLE);
                    }


                }

            }

            // Same step back as in funHaultScreen, so jumpToNextCircuit keeps the finished entry
            // at index 0.
            outerIndex--;
            timerHandeler.removeCallbacks(totalTimerThread);
            // A workout type of exactly "yoga" continues by itself after 10 seconds. Every other
            // type waits for one of the start buttons.
            if (workoutType.equals("yoga")) {
                rlContinue.setVisibility(View.GONE);
                cntr_aCounter = new CountDownTimer(10000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        if (counterVar >= 1) {
                            txtCountGame.setText("" + --counterVar);
                        }

                    }

                    public void onFinish() {
                        txtTimerInside.setVisibility(View.VISIBLE);
                        timerHandeler.postDelayed(totalTimerThread, 0);
                        llGame.setVisibility(View.GONE);
                        rlCircuitNextUpWholeScreen.setVisibility(View.GONE);
                        llTopView.setVisibility(View.VISIBLE);
                        rlNextUpView.setVisibility(View.VISIBLE);
                        llMainView.setVisibility(View.VISIBLE);
                        txtNiceWork.setVisibility(View.INVISIBLE);
                        rlContinue.setVisibility(View.GONE);

                        llNextCircuitList.removeAllViews();
                        rlContinue.setVisibility(View.GONE);
                        txtCountGame.setVisibility(View.GONE);
                        txtStart.setVisibility(View.GONE);
                        txtCountGame.setTextSize(200);
                        jumpToNextCircuit();
                    }
                }.start();
            } else {
                llGame.setVisibility(View.VISIBLE);
                rlCircuitNextUpWholeScreen.setVisibility(View.VISIBLE);
                rlContinue.setVisibility(View.VISIBLE);
                txtStart.setVisibility(View.GONE);
                txtCountGame.setVisibility(View.VISIBLE);
            }
            // Continue and both start buttons do the same thing: restore the player views, resume
            // the clock, and start the next circuit.
            rlContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txtTimerInside.setVisibility(View.VISIBLE);
                    timerHandeler.postDelayed(totalTimerThread, 0);
                    llGame.setVisibility(View.GONE);
                    llTopView.setVisibility(View.VISIBLE);
                    rlNextUpView.setVisibility(View.VISIBLE);
                    llMainView.setVisibility(View.VISIBLE);
                    txtNiceWork.setVisibility(View.INVISIBLE);
                    rlContinue.setVisibility(View.GONE);
                    llNextCircuitList.removeAllViews();
                    llGame.setVisibility(View.GONE);
                    txtCountGame.setVisibility(View.GONE);
                    txtStart.setVisibility(View.GONE);
                    txtCountGame.setTextSize(200);
                    jumpToNextCircuit();

                }
            });

            rlSmallStartNextUp.setOnClickListener(view -> {
                txtTimerInside.setVisibility(View.VISIBLE);
                timerHandeler.postDelayed(totalTimerThread, 0);
                llGame.setVisibility(View.GONE);
                rlCircuitNextUpWholeScreen.setVisibility(View.GONE);
                llTopView.setVisibility(View.VISIBLE);
                rlNextUpView.setVisibility(View.VISIBLE);
                llMainView.setVisibility(View.VISIBLE);
                txtNiceWork.setVisibility(View.INVISIBLE);
                rlContinue.setVisibility(View.GONE);
                llNextCircuitList.removeAllViews();
                llGame.setVisibility(View.GONE);
                txtCountGame.setVisibility(View.GONE);
                txtStart.setVisibility(View.GONE);
                txtCountGame.setTextSize(200);
                jumpToNextCircuit();
            });
            rlBigStartNextUp.setOnClickListener(view -> {
                txtTimerInside.setVisibility(View.VISIBLE);

                timerHandeler.postDelayed(totalTimerThread, 0);
                llGame.setVisibility(View.GONE);
                rlCircuitNextUpWholeScreen.setVisibility(View.GONE);
                llTopView.setVisibility(View.VISIBLE);
                rlNextUpView.setVisibility(View.VISIBLE);
                llMainView.setVisibility(View.VISIBLE);
                txtNiceWork.setVisibility(View.INVISIBLE);
                rlContinue.setVisibility(View.GONE);

                llNextCircuitList.removeAllViews();
                llGame.setVisibility(View.GONE);
                txtCountGame.setVisibility(View.GONE);
                txtStart.setVisibility(View.GONE);
                txtCountGame.setTextSize(200);
                jumpToNextCircuit();
            });


        }
    }

    /**
     * Tells whether the current item is rep-based, unit "Reps", "Reps side 1" or "Reps side 2",
     * and for such items also stops the ticker, switches to the rep controls and writes the count.
     * Callers that only want the answer still get these view changes, and false is returned when
     * either index is out of range.
     */
    private boolean isItReps() {
        if (outerIndex < lstData.size() && innerIndex < lstData.get(outerIndex).getCircuitExercises().size()) {
            if (circuitPlay) {
                // For a single-exercise entry, the unit and count come from the entry itself.
                if (lstData.get(outerIndex).getRepsUnitText().equals("Reps") || lstData.get(outerIndex).getRepsUnitText().equals("Reps side 1") || lstData.get(outerIndex).getRepsUnitText().equals("Reps side 2")) {
                    mHandler.removeCallbacks(mStatusChecker);
                    imgBack.setVisibility(View.GONE);
                    imgFwd.setVisibility(View.GONE);
                    imgReps.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.GONE);
                    imgBackReps.setVisibility(View.VISIBLE);
                    imgFwdReps.setVisibility(View.VISIBLE);
                    Log.e("zero", "2");
                    txtTimerInside.setText((currentTime) + " " + lstData.get(outerIndex).getRepsUnitText());
                    txtTimeLand.setText((currentTime) + " " + lstData.get(outerIndex).getRepsUnitText());
                    llRV.setVisibility(View.VISIBLE);
                    llNextTitle.setVisibility(View.VISIBLE);
                    imgReps.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.GONE);
                    rvSquadDaily.smoothScrollToPosition(0);
                    txtSetCount.setText((currentTime) + " " + lstData.get(outerIndex).getRepsUnitText());
                    // The caption for the next item is taken from the head of this entry's circuit
                    // list when that exercise is also rep-based.
                    if (lstData.get(outerIndex).getCircuitExercises() != null && lstData.get(outerIndex).getCircuitExercises().size() > 0) {
                        if (lstData.get(outerIndex).getCircuitExercises().get(0).getRepsUnitText().equals("Reps") || lstData.get(outerIndex).getCircuitExercises().get(0).getRepsUnitText().equals("Reps side 1") || lstData.get(outerIndex).getCircuitExercises().get(0).getRepsUnitText().equals("Reps side 2")) {
                            nextVideoCaption = (currentTime) + " " + lstData.get(outerIndex).getCircuitExercises().get(0).getRepsUnitText();
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            } else {
                // For a circuit exercise, the count is shown and then cleared, so the next
                // mStatusChecker run, from imgFwdReps or imgReps, ends the item at once.
                if (lstData.get(outerIndex).getCircuitExercises() != null && lstData.get(outerIndex).getCircuitExercises().size() > 0 && (lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().equals("Reps") || lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().equals("Reps side 1") || lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().equals("Reps side 2"))) {
                    mHandler.removeCallbacks(mStatusChecker);
                    imgBack.setVisibility(View.GONE);
                    imgFwd.setVisibility(View.GONE);
                    imgReps.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.GONE);
                    imgFwdReps.setVisibility(View.VISIBLE);
                    imgBackReps.setVisibility(View.VISIBLE);
                    Log.e("zero", "3");
                    // A missing goal is shown as 10.
                    if (currentTime == 0) {
                        currentTime = 10;
                    }
                    txtTimerInside.setText((currentTime) + " " + lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText());
                    txtTimeLand.setText((currentTime) + " " + lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText());
                    llRV.setVisibility(View.VISIBLE);
                    llNextTitle.setVisibility(View.VISIBLE);
                    imgReps.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.GONE);
                    rvSquadDaily.smoothScrollToPosition(0);
                    txtSetCount.setText((currentTime) + " " + lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText());
                    // The next-up caption comes from the following exercise, or from the following
                    // entry when this is the last exercise.
                    if (innerIndex + 1 < lstData.get(outerIndex).getCircuitExercises().size()) {
                        if (lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getRepsUnitText().equals("Reps") || lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getRepsUnitText().equals("Reps side 1") || lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getRepsUnitText().equals("Reps side 2")) {
                            nextVideoCaption = (currentTime) + " " + lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getRepsUnitText();
                        }
                    } else {
                        if (outerIndex + 1 < lstData.size()) {
                            nextVideoCaption = (currentTime) + " " + lstData.get(outerIndex + 1).getRepsUnitText();
                        }
                        Util.currentinDel = 0;
                    }
                    currentTime = 0;
                    return true;
                }
            }

        } else {
            return false;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myOrientationEventListener.canDetectOrientation()) {
            myOrientationEventListener.enable();
        }

        getView().setFocusableInTouchMode(true);

        getView().requestFocus();

        funBottomMenu();

        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back on key release asks for confirmation while the session runs and leaves
                // directly once it is complete. Other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!isSessionComplete && isAdded()) {
                        AlertDialogCustom alertDialogCustom = new AlertDialogCustom(getActivity());
                        alertDialogCustom.ShowDialog("Stop Session ?", "Are you sure you want to stop your session?Don't take the easy road,you got this", true);
                        alertDialogCustom.setAlertAction(new AlertDialogCustom.AlertResponse() {
                            @Override
                            public void onDone(String onButtonClick) {
                                funCleanUp();
                                ((MainActivity) getActivity()).loadFragment(new WorkoutDetails(), false);
                            }

                            @Override
                            public void onCancel(String onButtonClick) {

                            }
                        });
                    } else {
                        funCleanUp();
                        ((MainActivity) getActivity()).loadFragment(new WorkoutDetails(), false);
                    }
                    return true;
                } else {
                    return false;
                }


            }
        });
    }

    @Override
    public void onPause() {
        // The orientation listener stops while the fragment is not in front, and onResume enables
        // it again.
        super.onPause();
        myOrientationEventListener.disable();
    }

    /**
     * Splits an each-side exercise into a side 1 original and a side 2 clone with the same letter
     * label, both appended to circuits. Any other unit is not added, so callers check the unit
     * first.
     */
    public void modifyRepsEachSide(SessionOverViewModel.Circuit circuit, List<SessionOverViewModel.Circuit> circuits, String index) {
        if (circuit.getRepsUnitText().equals("Reps Each Side")) {
            circuit.setRepsUnitText("Reps side 1");
            circuit.setIndex(index);
            circuits.add(circuit);
            SessionOverViewModel.Circuit circuit1 = null;
            try {
                circuit1 = (SessionOverViewModel.Circuit) circuit.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }
            circuit1.setRepsUnitText("Reps side 2");
            circuit1.setIndex(index);
            circuits.add(circuit1);
        } else if (circuit.getRepsUnitText().equals("Seconds Each Side") || circuit.getRepsUnitText().equals("Sec Each Side")) {
            circuit.setRepsUnitText("Secs side 1");
            circuit.setIndex(index);
            circuits.add(circuit);
            SessionOverViewModel.Circuit circuit1 = null;
            try {
                circuit1 = (SessionOverViewModel.Circuit) circuit.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }
            circuit1.setRepsUnitText("Secs side 2");
            circuit1.setIndex(index);
            circuits.add(circuit1);
        }
    }

    /**
     * Voice cues for the countdown, called with the count already reduced by updateUi. One of the
     * 3-, 5- or 10-second cues plays at most once per exercise, and each of them once per cycle of
     * the played-cue list. The 10-second cue is limited to its first two occurrences.
     */
    private void handleCountDownEvent(int countDownTime, String countDownName) {
        Log.d("countDownTime", ">>>>>>>>>>" + countDownTime);
        switch (countDownName) {
            case "preparationTimeCounter":
                if (preparationAudioPlay) {

                    if (getCurrentRoundIndex() == 1) {

                        playAudio("lets_get_started", inBetweenRounds);
                    }
                }
                preparationAudioPlay = false;

                break;

            case "OnTime":
                String _motivationPlayAudio = "";
                String file = "";

                int treeOut = 0;
                // The ten-second branch raises tenSecondVoiceCounter each time the count hits 10,
                // even when the cue is not played.
                if (countDownTime == 3) {
                    if (!isOntimeSoundPlayPre("voice_3_2_1") && ontimeAudioFlag) {
                        ontimeAudioFlag = false;
                        playAudio("voice_3_2_1", "");
                        updateUptimeSoundFlag("voice_3_2_1");
                    }
                } else if (countDownTime == 5) {
                    if (!isOntimeSoundPlayPre("voice_5_4_3_2_1") && ontimeAudioFlag) {
                        ontimeAudioFlag = false;
                        playAudio("voice_5_4_3_2_1", "");
                        updateUptimeSoundFlag("voice_5_4_3_2_1");
                    }
                } else if (countDownTime == 10) {
                    if (tenSecondVoiceCounter++ < 2) {
                        onTimeAudioPlay = false;
                        if (!isOntimeSoundPlayPre("voice_10_seconds_to_go") && ontimeAudioFlag) {
                            ontimeAudioFlag = false;
                            playAudio("voice_10_seconds_to_go", "");
                            updateUptimeSoundFlag("voice_10_seconds_to_go");
                        }
                    }

                } else if (countDownTime != 0 && countDownTime != 1 && countDownTime != 2) {
                    if (motivationAudioPlay) {
                        if (countDownTime <= (Math.round(currentTime / 2))) {
                            if (tenSecondVoiceCounter > 2) {
                                treeOut = 3;
                            }
                            int motivationTime = (Math.abs(countDownTime - 10)) + treeOut;
                            if (countDownTime > 5) {
                                if (motivationTime >= 3) {
                                    _motivationPlayAudio = getDynamicAudioFile(motivationTime, _motivationPlayDuration, _motivationPlayList);
                                    if (((getTotalRoundCount() * getTotalStationCount()) > 2)) {
                                        if ((getCurrentRoundIndex() * getTotalStationCount() + getCurrentStationIndex()) == Math.ceil((getTotalStationCount() * getTotalRoundCount()) / 2))
                                            file = getDynamicAudioFile(motivationTime, _motivationFormDuration, _motivationFormList);
                                        else
                                            file = _motivationPlayAudio;
                                    } else {
                                        file = _motivationPlayAudio;
                                    }
                                    motivationAudioPlay = false;
                                    playAudioFromSdCard(file);
                                }
                            }
                        }
                    }
                }

                if (onTimeAudioPlay && !(isVoiceOverActive()) && isBellActive()) {
                    onTimeAudioPlay = false;
                }

                break;
            case "OffTime":
                if (offTimeAudioPlay) {
                    isVoiceOverActive();
                    offTimeAudioPlay = false;
                }
                break;
        }
    }

    /**
     * True when the cue has already been spoken in the current cycle.
     */
    private boolean isOntimeSoundPlayPre(String str) {
        return arrLstOnTimeSoundPlayFlag.contains(str);
    }

    /**
     * Three entries can only mean all three distinct cues have been spoken, so the cycle starts
     * again.
     */
    private void updateUptimeSoundFlag(String str) {
        arrLstOnTimeSoundPlayFlag.add(str);
        if (arrLstOnTimeSoundPlayFlag.size() == 3) {
            arrLstOnTimeSoundPlayFlag.clear();
        }
    }

    /**
     * Plays a clip from the app's raw resources when voice-over is on, except for the start clip.
     * The player is local and releases itself on completion. It takes the volume at start, so
     * later slider moves do not reach it.
     */
    private void playAudio(String fileName, String _subtitle) {
        if (isVoiceOverActive() && !fileName.equals("lets_get_started")) {
            if (mpObject != null && mpObject.isPlaying()) {
                mpObject.release();
                mpObject = null;
            }
            MediaPlayer player = new MediaPlayer();
            Uri VideoURI = Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + fileName);
            try {
                player.setDataSource(getActivity(), VideoURI);
                player.setVolume(globalVoiceOverVolume, globalVoiceOverVolume);
                player.prepare();
                player.start();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.release();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Plays a raw resource on the notification stream and sets that stream's system volume to
     * index 6 first. It does nothing for rep items, and the player releases itself on completion.
     */
    public void playBuzzer(String fileName, String _subtitle) {

        if (isItReps()) {
        } else {
            MediaPlayer mpObject;
            Uri VideoURI;
            try {
                mpObject = new MediaPlayer();
                VideoURI = Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + fileName);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                mpObject.setDataSource(getActivity(), VideoURI);
                mpObject.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 6, 0);
                mpObject.prepare();
                mpObject.start();
                mpObject.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        Log.e("buzzer complete sound","123");
                        mediaPlayer.release();
                    }
                });
            } catch (Exception e) {
            }
        }

    }

    private boolean isSoundOn() {
        if (getActivity() != null && new SharedPreference(getActivity()).read("sound", "").equals("yes")) {
            return true;
        }

        return false;
    }

    private boolean isSpotifyActive() {
        if (getActivity() != null && new SharedPreference(getActivity()).read("spotifyM", "").equals("true")) {
            return true;
        }

        return false;
    }

    /**
     * Any stored value other than "0", including an unset preference, counts as voice-over on. A
     * detached fragment reports off.
     */
    private boolean isVoiceOverActive() {
        if (getActivity() != null) {
            return !(new SharedPreference(getActivity()).read("vo", "strvo").equals("0"));
        } else {
            return false;
        }
    }

    /**
     * True when the bell preference contains "on" and the fragment is attached.
     */
    private boolean isBellActive() {
        return getActivity() != null && new SharedPreference(getActivity()).read("buzzer_bell", "bell").contains("on") ? true : false;

    }

    /**
     * Picks a random clip no longer than number seconds. Durations that fit are copied to the
     * front of filterdList, one is chosen at random, and getIndex maps it back to a clip with that
     * duration. At least one entry must fit, because nextInt needs a bound above 0.
     */
    private String getDynamicAudioFile(int number, int[] durationList, String[] audioFileList) {
        int[] filterdList = new int[durationList.length];
        int n = 0;
        for (Integer nd : durationList) {
            if (nd <= number) {
                filterdList[n++] = nd;
            }
        }
        Random random = new Random();
        int filterdIndex = random.nextInt(n);
        int randomItem = filterdList[filterdIndex];
        return audioFileList[getIndex(filterdList, randomItem, durationList)];
    }

    // Picks a random position in durationList among the entries equal to randomItem.
    private int getIndex(int[] filterdList, int randomItem, int[] durationList) {
        int count = 0;
        for (int nd : filterdList) {
            if (nd == randomItem) {
                count++;
            }
        }
        int n = -1;
        Random random = new Random();
        int finalIndex = random.nextInt(count);
        // Walks durationList counting matches from -1 and returns the position of the match
        // numbered finalIndex. With {6, 3, 6, 4, 5}, value 6 and finalIndex 1, it returns position
        // 2. Unused slots in filterdList stay 0, and no duration is 0, so they are never counted.
        int i = -1;
        for (int nd : durationList) {
            ++i;
            if (nd == randomItem) {
                n++;
            }
            if (n == finalIndex) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Entry 0 is not played, so it is left out of the count.
     */
    private int getTotalRoundCount() {
        return lstData.size() - 1;
    }

    /**
     * Exercises left in the current entry, which shrinks as finished heads are removed.
     */
    private int getTotalStationCount() {
        return lstData.get(outerIndex).getCircuitExercises().size();
    }

    private int getCurrentStationIndex() {
        return innerIndex;
    }

    /**
     * Plays a raw resource by name, ignoring the voice-over setting, and silently for rep items.
     * setVolume(0, 1) leaves only the right channel audible. MediaPlayer.create returns null on
     * failure, and the resulting exception is caught and logged.
     */
    private void playAudioWithoutVO(String str) {

        if (isItReps()) {
        } else {
            try {
                int soundId = getResources().getIdentifier(str, "raw", getActivity().getPackageName());
                MediaPlayer mp = MediaPlayer.create(getActivity(), soundId);
                mp.setOnCompletionListener(player -> player.release());
                mp.start();
                mp.setVolume(0, 1);
            } catch (Exception e) {
                Log.e("exep","123");
                e.printStackTrace();
            }

        }

    }

    private int getCurrentRoundIndex() {
        return outerIndex;
    }

    /**
     * Redraws the bell and voice-over icons from preferences and syncs boolVo, so the in-screen
     * and activity controls agree.
     */
    private void updateBottomBarIcon() {
        if (new SharedPreference(getActivity()).read("buzzer_bell", "bell").equalsIgnoreCase("on"))
            imgBell.setImageResource(R.drawable.notification);
        else
            imgBell.setImageResource(R.drawable.notification_off);

        if (new SharedPreference(getActivity()).read("vo", "strvo").equalsIgnoreCase("0")) {
            imgVONew.setImageResource(R.drawable.vo_pink_inactive);
            boolVo = false;
        } else {
            imgVONew.setImageResource(R.drawable.vo_pink_active);
            boolVo = true;
        }
    }

    /**
     * Turns a date in the form yyyy-MM-dd'T'HH:mm:ss into dd/MM/yyyy for the finish text.
     */
    private String changeDateFormat(String _fromDateInput) {
        SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date fromSt = null;
        try {
            fromSt = fromUser.parse(_fromDateInput);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return myFormat.format(fromSt);
    }

    /**
     * Returns the Calendar day of week, 1 for Sunday through 7 for Saturday, of a date in the form
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    private int getDayNo(String _input) {
        SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat myFormat = new SimpleDateFormat("EEEE-dd");
        Date fromSt = null;
        try {
            fromSt = fromUser.parse(_input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromSt);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the finished session to the server with the stored user id, key and session token. A
     * modal progress dialog shows until either callback, and a toast reports the result when a
     * body arrives.
     */
    private void countDoneApi(Integer id) {
        if (Connection.checkConnection(getActivity())) {
            ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Please wait...");
            SharedPreference shared = new SharedPreference(getActivity());
            HashMap<String, Object> hs = new HashMap<>();
            hs.put("UserId", shared.read("USERID", ""));
            hs.put("Key", Util.KEY);
            hs.put("UserSessionID", shared.read("USERSESSIONID", ""));
            hs.put("SessionId", id);
            TransFormServiceImpl transFormService = new TransFormServiceImpl(getActivity());
            Call<CountDoneModel> call = transFormService.countSessionDone(hs);
            call.enqueue(new Callback<CountDoneModel>() {
                @Override
                public void onResponse(Call<CountDoneModel> call, Response<CountDoneModel> response) {
                    progressDialog.dismiss();
                    // A response without a body closes the dialog silently.
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            Util.showToast(getActivity(), "Successfully updated");
                        } else {
                            Util.showToast(getActivity(), "An error occurred");
                        }

                    }
                }

                @Override
                public void onFailure(Call<CountDoneModel> call, Throwable t) {
                    progressDialog.dismiss();
                }
            });
        } else {
            Util.showToast(getActivity(), Util.networkMsg);
        }

    }

    /**
     * Marks a squad programme session done on the server. On success it also updates the cached
     * week of sessions in preferences and shows the bottom navigation.
     */
    private void setSquadUserWorkoutSessionIsDone(int id){
        if (Util.checkConnection(getActivity())) {
            ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Please wait...");
            SharedPreference sharedPreference = new SharedPreference(getActivity());
            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("UserId", sharedPreference.read("USERID", ""));
            requestMap.put("Key", Util.KEY);
            requestMap.put("UserSessionID", sharedPreference.read("USERSESSIONID", ""));
            requestMap.put("Id", id);
            TransFormServiceImpl ipAddressService = new TransFormServiceImpl(getActivity());
            ipAddressService.setSquadUserWorkoutSessionIsDone(requestMap).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dialog.dismiss();
                    if (response.body() != null) {
                        JsonObject getObject = response.body();
                        boolean success = getObject.get("Success").getAsBoolean();
                        if (success) {
                            Util.showToast(getActivity(),"Successfully updated");
                            SharedPreference sharedPreference=new SharedPreference(getActivity());
                            String data=sharedPreference.read(Constant.Companion.getKEY_CURRENT_WEEK_SQUAD_SESSIONS(),"");
                            Gson gson=new Gson();
                            GetSquadUserWorkoutSessionModel model=gson.fromJson(data,GetSquadUserWorkoutSessionModel.class);

                            if(model!=null){
                                // Toggle the done flag of the matching session in the cached week
                                for(int i=0;i<model.getSquadUserWorkoutSessionList().size();i++){
                                    // The cached flag is flipped rather than set, so a session
                                    // already marked done in the cache becomes not done. The loop
                                    // stops at the first match.
                                    if(model.getSquadUserWorkoutSessionList().get(i).getId() == id){
                                        if(model.getSquadUserWorkoutSessionList().get(i).getIsDone()){
                                            model.getSquadUserWorkoutSessionList().get(i).setIsDone(false);
                                        }else{
                                            model.getSquadUserWorkoutSessionList().get(i).setIsDone(true);
                                        }
                                        break;
                                    }
                                }
                                // The whole cached model is written back under the same key,
                                // including the sessions that did not change.
                                String dataToStore=gson.toJson(model);
                                SharedPreference sharedPreference1=new SharedPreference(getActivity());
                                sharedPreference1.write(Constant.Companion.getKEY_CURRENT_WEEK_SQUAD_SESSIONS(),"",dataToStore);
                            }
                            getActivity().findViewById(R.id.llBottomNavigation).setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dialog.dismiss();
                }
            });
        } else {
            Util.showToast(getActivity(), Util.networkMsg);
        }
    }

    /**
     * Jumps to an exercise chosen in the list. Entries before the chosen circuit are removed, the
     * section numbers shifted, and earlier exercises removed from the chosen circuit's head, then
     * play resumes there. index - 2 leading entries are removed, so with nothing removed earlier,
     * index 4 removes two.
     */
    public void skipVideo(int index,int currentPlaying){
        mHandler.removeCallbacks(mStatusChecker);
        outerIndexTmp=index-2;
        innerindexTmp=currentPlaying;
        currentVideoIndex = currentPlaying;
        outerIndex=outerIndexTmp;
        int del = 0;
        // Drop the circuits that come before the chosen one
        for (int i = 0; i < outerIndex; i++) {
            if(allSectionObj.size()>1) {

                Log.e("header del","123");
                sectionAdapter.removeSection(allTagSection.get(0));
                allTagSection.remove(0);

                try {
                    hmRank.remove(i + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lstData.remove(0);
                allSectionObj.remove(0);
                sectionAdapter.notifyDataSetChanged();
                del++;
            }
        }
        // del already includes one, so the renumbering below subtracts exactly the number of
        // entries removed. Util.currentOutDel is replaced here, not added to.
        del=del+1;
        Log.e("print del count",del+"?");
        Util.currentOutDel=del;

        if(allSectionObj.size()>1) {

            for (int i = 0; i < allSectionObj.size(); i++) {
                Log.e("print diff",allSectionObj.get(i).headerIndex-del+"==="+allSectionObj.get(i).headerIndex);

                // -del + 1 cancels the added one, so each header drops by the number of entries
                // removed.
                allSectionObj.get(i).headerIndex=allSectionObj.get(i).headerIndex-del+1;


            }


        }

        // After the removal, the chosen circuit sits at index 1.
        outerIndex=1;

        int rdel = 0;
        int size = innerindexTmp ;
        // Drop the exercises of the current circuit that come before the chosen one
        for (int i = 0; i < size-1; i++) {
            try {
                hmRank.get(outerIndex).remove(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lstData.get(outerIndex).getCircuitExercises().remove(0);
            sectionAdapter.notifyDataSetChanged();
            rdel++;
        }

        Log.e("before skip",Util.currentinDel+"?");
        // Util.currentinDel counts the exercises passed in this circuit, the ones removed here
        // plus the one dropped by checkForNextStation.
        Util.currentinDel +=rdel+1;

        Log.e("after skip",Util.currentinDel+"?");

        // The "skip" preference moves from empty to "first" to "second". From the second skip on,
        // currentVideoIndex is taken from Util.currentinDel.
        if(new SharedPreference(getActivity()).read("skip","").equals("")){
            new SharedPreference(getActivity()).write("skip","","first");
        }
        else if(new SharedPreference(getActivity()).read("skip","").equals("first")){

            new SharedPreference(getActivity()).write("skip","","second");

        }

        innerIndex = 0;

        if(new SharedPreference(getActivity()).read("skip","").equals("second"))
        {
            currentVideoIndex =Util.currentinDel ;
        }

        // The list is hidden once a skip has been made.
        rvSquadDaily.setVisibility(View.GONE);
        // In flow 6, when more than one entry was passed, the countdown restarts with the new
        // circuit's minutes.
        if (flowId == 6 && del >1) {

            timerMin = lstData.get(outerIndex).getCircuitMinutes();
            timerSec = 0;
            roundCounter = 0;
            outerIndex = 1;
            orginalIndex++;
        }



        // With fewer than two exercises left, the head starts directly. Otherwise
        // checkForNextStation removes one more head first, so currentPlaying exercises are removed
        // in all: currentPlaying 3 removes two here and one there.
        if (lstData.get(outerIndex).getCircuitExercises().size()<2) {

            Util.currentinDel=0;

            Log.e("con skip","123");
            if(lstData.get(outerIndex).getCircuitExercises().size()<=1)
            {
                Log.e("con skip","456");
                nextVideoName="";
                nextVideoCaption="";
                txtNextVidName.setText(nextVideoName);
            }

            startRepeatingTask();

        } else {
            Log.e("szzz",lstData.get(outerIndex).getCircuitExercises().size()+"");

            Log.e("con skip","777");
            if(lstData.get(outerIndex).getCircuitExercises().size()<=2)
            {
                Log.e("con skip","456");
                nextVideoName="";
                nextVideoCaption="";
                txtNextVidName.setText(nextVideoName);
            }

            checkForNextStation();
        }
    }

    /**
     * Jumps to a circuit chosen in the list: removes index - 2 leading entries, renumbers the rest
     * and starts the new entry at index 1 from its first exercise. With nothing removed earlier,
     * index 5 removes entries 0 to 2 and starts the entry at original position 4, whose section
     * was numbered 5.
     */
    public void skipCircuit(int index){
        mHandler.removeCallbacks(mStatusChecker);
        outerIndexTmp=index-2;
        innerindexTmp=0;
        outerIndex=outerIndexTmp;
        int del = 0;
        for (int i = 0; i < outerIndex; i++) {
            if(allSectionObj.size()>1) {
                sectionAdapter.removeSection(allTagSection.get(0));
                allTagSection.remove(0);
                try {
                    hmRank.remove(i + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lstData.remove(0);
                allSectionObj.remove(0);
                sectionAdapter.notifyDataSetChanged();
                del++;
            }
        }

        // del has not yet been increased here, so the numbers drop by exactly the entries removed.
        if(allSectionObj.size()>1) {

            for (int i = 0; i < allSectionObj.size(); i++) {
                allSectionObj.get(i).headerIndex=allSectionObj.get(i).headerIndex-del;
            }
        }

        // Unlike skipVideo, the passed count is added to Util.currentOutDel.
        del=del+1;
        Util.currentOutDel += del;
        Util.currentinDel = 0;
        currentVideoIndex = 0;
        outerIndex = 1;
        roundCounter = 0;
        // innerIndex -1 starts the chosen entry at its head without removing anything.
        innerIndex = -1;



        if (flowId == 6) {

            timerMin = lstData.get(1).getCircuitMinutes();
            timerSec = 0;
        }

        checkForNextStation();
    }

    /**
     * Pause dialog with Quit, Keep Training and a session overview strip. TYPE "" comes from the
     * pause button, and Keep Training toggles the pause state back. TYPE "FROM_REST" comes from
     * the rest screen, and Keep Training restarts the rest countdown from globalCountre_rest.
     */
    private void openPlayPauseDialog(String TYPE) {

        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_playpause);

        llQuit = dialog.findViewById(R.id.llQuit);
        llKeepTraining = dialog.findViewById(R.id.llKeepTraining);
        llSessionOverview = dialog.findViewById(R.id.llSessionOverview);

        // Set by a swipe so that the touch ending it does not open the overview a second time
        final boolean[] boolTouch = {false};
        gestureDetector = new GestureDetector(getActivity(), new CustomGestureListener(llSessionOverview) {
            @Override
            public boolean onSwipeRight() {
                return false;
            }

            @Override
            public boolean onSwipeLeft() {
                return false;
            }

            @Override
            public boolean onSwipeBottom() {
                return false;
            }

            @Override
            public boolean onSwipeTop() {
                // Marks the gesture as a swipe so the touch callback that follows does not open
                // the overview a second time.
                boolTouch[0] = true;
                FragmentManager manager = getActivity().getSupportFragmentManager();
                SessionOverViewDialogFragment overlayDialog = new SessionOverViewDialogFragment(new SessionOverviewDismissedListner() {
                    @Override
                    public void onSessionOverviewDialogDismissed(String result) {
                        if (result.equals("RESUME")) {
                            llKeepTraining.performClick();
                        }
                    }
                });
                // The stored next-up count indexes lstDataNextCircuitShow in original positions.
                // Without it, outerIndex is used.
                int rIndex;
                if (!new SharedPreference(getActivity()).read("NEXT_UP_SCREEN_ROUND_COUNT", "").equals("")) {
                    rIndex = Integer.parseInt(new SharedPreference(getActivity()).read("NEXT_UP_SCREEN_ROUND_COUNT", ""));
                } else {
                    rIndex = outerIndex;
                }
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                bundle.putString("SESSION_OVERVIEW_DATA", gson.toJson(globalWorkoutDetailsMain));
                bundle.putString("SESSION_LIST", gson.toJson(lstDataNextCircuitShow));
                bundle.putInt("NEXT_UP_INDEX", rIndex);
                overlayDialog.setArguments(bundle);
                overlayDialog.show(manager, "SESSION_OVERVIEW");
                return false;
            }

            @Override
            public boolean onTouch() {
                boolean result = false;
                // A plain tap also opens the overview unless a swipe just did. The flag is then
                // cleared for the next gesture.
                if (!boolTouch[0]) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    SessionOverViewDialogFragment overlayDialog = new SessionOverViewDialogFragment(new SessionOverviewDismissedListner() {
                        @Override
                        public void onSessionOverviewDialogDismissed(String result) {
                            if (result.equals("RESUME")) {
                                llKeepTraining.performClick();
                            }
                        }
                    });
                    int rIndex;
                    if (!new SharedPreference(getActivity()).read("NEXT_UP_SCREEN_ROUND_COUNT", "").equals("")) {
                        rIndex = Integer.parseInt(new SharedPreference(getActivity()).read("NEXT_UP_SCREEN_ROUND_COUNT", ""));
                    } else {
                        rIndex = outerIndex;
                    }
                    Bundle bundle = new Bundle();
                    Gson gson = new Gson();
                    bundle.putString("SESSION_OVERVIEW_DATA", gson.toJson(globalWorkoutDetailsMain));
                    bundle.putString("SESSION_LIST", gson.toJson(lstDataNextCircuitShow));
                    bundle.putInt("NEXT_UP_INDEX", rIndex);
                    overlayDialog.setArguments(bundle);
                    overlayDialog.show(manager, "SESSION_OVERVIEW");
                }
                boolTouch[0] = false;
                return result;
            }
        });
        llSessionOverview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !gestureDetector.onTouchEvent(event);
            }
        });
        llSessionOverview.setGestureDetector(gestureDetector);
        // Quitting a running session asks for confirmation, then cleans up and returns to the
        // workout details. A completed session leaves directly.
        llQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialog.dismiss();
                if (!isSessionComplete && isAdded()) {
                    final AlertDialogCustom alertDialog = new AlertDialogCustom(getActivity());
                    alertDialog.ShowDialog("Stop Session ?"
                            , "Are you sure you want to stop your session?Don't take the easy road,you got this", true);
                    alertDialog.setAlertAction(new AlertDialogCustom.AlertResponse() {
                        @Override
                        public void onDone(String output) {
                            Bundle dataBundle = new Bundle();
                            dataBundle.putString("exerciseId", exerciseId);
                            funCleanUp();
                            ((MainActivity) getActivity()).loadFragment(new WorkoutDetails(), false);
                        }

                        @Override
                        public void onCancel(String output) {

                        }
                    });

                } else {
                    funCleanUp();
                    ((MainActivity) getActivity()).loadFragment(new WorkoutDetails(), false);
                }
            }
        });
        // Both dialog buttons close the dialog first, so any dialog reopened below is a new one.
        llKeepTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialog.dismiss();
                // Opened from pause, pauseChk is already true, so this resumes the clock, the
                // countdown for timed items and the video.
                if (TYPE.equals("")) {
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
                            Log.e("ctr","3");
                            timerHandeler.postDelayed(totalTimerThread, 0);
                        }

                    } else {
                        if (!isSessionComplete) {
                            if (!pauseChk) {
                                timerHandeler.removeCallbacks(totalTimerThread);
                                String completedTime=txtTimerInside.getText().toString();
                                if (!isItReps()) {
                                  mHandler.removeCallbacks(mStatusChecker);
                                } else {
                                   txtSetCount.setText(completedTime);
                                }

                                imgPause.setImageResource(R.drawable.play);
                                imgPauseLand.setImageResource(R.drawable.play);
                                pauseChk = true;
                                pauseVideo();
                                // When pausing during rest mode, the dialog is shown again.
                                if(offTimeMode)
                                {
                                    openPlayPauseDialog("");
                                }

                            } else {

                                Log.e("ctr","4");
                                timerHandeler.postDelayed(totalTimerThread, 0);
                                String completedTime=txtTimerInside.getText().toString();
                                if (!isItReps()) {
                                   mHandler.postDelayed(mStatusChecker,1000);
                                } else {
                                    txtSetCount.setText(completedTime);
                                }

                                imgPause.setImageResource(R.drawable.pause);
                                imgPauseLand.setImageResource(R.drawable.pause);
                                pauseChk = false;
                                resumeVideo();
                                playAllMusic();
                            }
                        }
                    }
                }else
                {
                    // The rest countdown was cancelled when paused, and boolRestCalledOnce was
                    // cleared, so this starts a new rest countdown from the saved remaining
                    // seconds.
                    openRestScreenKrishNew(globalCountre_rest);
                }
            }
        });

        dialog.show();
    }

    /**
     * Required by SessionOverviewDismissedListner. The overview dialogs opened here are given
     * their own listeners instead.
     */
    @Override
    public void onSessionOverviewDialogDismissed(String message) {

    }

    public void progressBarUpdate() {
    }

    /**
     * Pause dialog for follow-along: the same Quit and Keep Training buttons without the session
     * overview strip.
     */
    private void openPlayPauseDialogForFollowAnalog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_playpause);

        llQuit = (LinearLayout) dialog.findViewById(R.id.llQuit);
        llKeepTraining = (LinearLayout) dialog.findViewById(R.id.llKeepTraining);
        llSessionOverview = (SwippeableLinearLayout) dialog.findViewById(R.id.llSessionOverview);
        // Follow-along has no circuit list to preview, so the overview strip is removed.
        llSessionOverview.setVisibility(View.GONE);

        llQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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
        // In follow-along, Keep Training resumes the video and clock when paused. The
        // non-follow-along branch matches the pause button's logic.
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

                            if (offTimeMode) {
                                openPlayPauseDialog("");
                            }
                        } else {

                            Log.e("ctr", "4");
                            timerHandeler.postDelayed(totalTimerThread, 0);
                            String currentTime = txtTimerInside.getText().toString();
                            if (!isItReps()) {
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
     * Resumes at the position carried in the arguments. Entries from 1 up to the saved outer
     * position lose all their exercises, and the saved entry loses its first "in" exercises, then
     * the new head starts. For example, out 2 and in 3 clear entry 1 and drop three exercises from
     * entry 2.
     */
    private void funPreviousstate() {


        if (trainOptionBundle.getInt("out") >= 0) {
            Log.e("ctr", "8");
            timerHandeler.postDelayed(totalTimerThread, 0);

            outerIndex = trainOptionBundle.getInt("out");
            innerIndex = trainOptionBundle.getInt("in");
            Log.e("value rcvd ", outerIndex + ">>>>>>>" + innerIndex + ">>>>>>>" + Util.currentinDel);
            Log.e("value rcvd after", outerIndex + "??" + innerIndex);

            // The temporary counters are restored so a further back press keeps counting from the
            // same place.
            outerIndexTmp = trainOptionBundle.getInt("OUTER_TEMP");
            innerindexTmp = innerIndex;
            currentVideoIndex = innerIndex;

            // Position 0 is never played, so it is raised to 1.
            if (outerIndex == 0) {
                outerIndex = 1;
            }

            if (outerIndex < lstData.size()) {
                // Earlier entries are emptied rather than removed, so positions keep their
                // original indexes.
                for (int i = 1; i <= outerIndex; i++) {
                    Log.e("print p-->", i + "?");
                    if (i == outerIndex) {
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
                    innerIndex = 0;
                }

                // innerIndex was reset to 0 in the loop, so the reduced head plays next.
                startRepeatingTask();
            } else {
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
     * Downloads the follow-along video in the background to Pictures/.Transform/<videoLInk>.mp4,
     * the path funFollowAlong checks. On any error the partial file is deleted, and when the task
     * finishes the download button is hidden.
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
            // execute is called from the constructor, so creating the object starts the download.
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
            imgDownload.setVisibility(View.GONE);
            Log.e("completed", "22");
        }

        @Override
        protected String doInBackground(String... strings) {
            String urlToUse;
            try {
                // Only "Video" builds a URL: the file URL plus the extension, such as ".mp4".
                if (type.equals("Video")) {
                    urlToUse = fileUrl + extension;
                } else {
                    urlToUse = "";
                }
                Log.e("print url", urlToUse + "?");
                // Characters outside the allowed set are percent-encoded while URL structure
                // characters are kept, so a space becomes %20 but "/" and ":" stay as they are.
                urlToUse = Uri.encode(urlToUse, "@#&=*+-_.,:!?()/~'%");
                URL url = new URL(urlToUse);
                InputStream input = null;
                // "Video" and "AudioMotive" read through a plain URLConnection. "Audio" uses an
                // HTTPS connection with TLSSocketFactory.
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
                // The output name comes from the outer videoLInk field, not from the URL being
                // downloaded.
                String outputPath = getOutputMediaFile(videoLInk);
                Log.e("m path", outputPath + "?");
                OutputStream output = null;
                try {
                    output = new FileOutputStream(outputPath);
                    byte data[] = new byte[5120];
                    long total = 0;
                    int count;
                    // Percentage of bytes received so far: 2,560,000 of 10,240,000 gives 25.
                    // getContentLength returns -1 when the length is unknown.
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
                } finally {
                    // closing streams
                    try {
                        // The nested finally closes the input even if closing the output throws.
                        if (output != null) output.close();
                    } finally {
                        if (input != null) input.close();
                    }
                }

            } catch (Exception e) {
                // A failed or cancelled download leaves no partial file, so funFollowAlong's size
                // check does not use a broken copy.
                e.printStackTrace();
                Log.e("Error: ", e.getMessage());
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + videoLInk + ".mp4").delete();
            }
            return null;
        }
    }

    /**
     * Returns the path Pictures/.Transform/<fName>.mp4, creating the folder when missing. It
     * returns null when the folder cannot be created.
     */
    private String getOutputMediaFile(String fName) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), ".Transform");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String mImageName = fName + ".mp4";
        return mediaStorageDir.getPath() + File.separator + mImageName;
    }

    /**
     * Starts the follow-along download when no local copy exists, or when the copy was last
     * modified before the video expiry date. A current copy is left alone, and an unparseable
     * expiry date does nothing.
     */
    private void funDownloadVideoFollowAlong(String videoUrl, String videoLink) {
        File checkFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), ".Transform" + File.separator + videoLink + ".mp4");
        // A missing network connection is reported in a dialog, and no download starts.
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
                date = formatter.parse(expiryDate);
                Date lastModified = new Date(checkFile.lastModified());
                if (lastModified.before(date)) {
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
     * Asks the server to set the session's favourite state. A modal progress dialog shows until
     * the reply. IS_FAVOURITE and the image change only when the response reports success, so a
     * failed call leaves the old state.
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
