package com.calvedex.transform.ui.playscreen;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.activity.MainActivity;
import com.calvedex.transform.util.AlertDialogCustom;
import com.calvedex.transform.util.MutedVideoView;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.Util;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * Screen that plays a workout's exercise videos. initView binds every view, sizes the list and
 * video area, picks which mode to show from trainOptionBundle, and wires all touch handlers. As a
 * SessionOverviewDismissedListner it can also be notified when the session overview is dismissed.
 */
public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {
    private ImageView imgPause, imgNext, imgBack, imgFwd, imgMyMusic, imgShare, imgWeight, imgDynamic, imgReps, imgPauseLand, imgTickLand, imgFwdLand, imgBackLand;
    private ImageView imgFwdReps, imgBackReps;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private MutedVideoView vidExercise;
    private TextView txtTimerInside, txtSetCount, txtDynamicNext, txtDynamicSubNext, txtNextVidName, txtCountGame;
    private TextView txtTotalTimerCount, txtFinish, txtTimeLand, txtTotalTimeLand, txtExerciseNameLand, txtExerciseName, txtStart, txtProgress, txtNiceWork;
    private RelativeLayout rlContinue, rlVideo, llRoot, rlTimeLand, rlLandUpTool, rlLandBelowTool;
    private LinearLayout llTime, llTopView, llTopMenu, llTimer, llAfterFinishViewNew, llNextTitle, llMainView, llLeftBlock, llRightBlock, llGame, rlNextUpView, rlWeight, llRV, llNextCircuitList;
    private RecyclerView rvSquadDaily;
    String SessionDate;
    Boolean IS_FAVOURITE;
    /**
     * Voice-over volume in the range 0.0 to 1.0, kept in step with what is set on mpObject.
     */
    float globalVoiceOverVolume;
    private String dataString, exerciseId, fromFragment, workoutType, exerciseIdCustom, CalDate, videoLInk, downloadVideoLink;
    /**
     * The player whose volume the voice-over button and the seek bar control; every volume change
     * checks it for null first.
     */
    private MediaPlayer mpObject;
    private int flowId, dayNo, currentVideoIndex, currentTime, currentOffTime, prefix, startTimer, outerIndex, outerIndexTmp, innerindexTmp;
    private int timerMin, timerSec;
    private Handler timerHandeler, mHandler;
    /**
     * pauseChk is true while paused, booRotate is true while landscape is requested, and boolVo is
     * true while voice-over is on.
     */
    private boolean pauseChk, boolVo, isSessionComplete, isback, booRotate, boolForwardButtonClicked;
    private Bundle trainOptionBundle;
    private Integer globalCircuitId, globalExerciseId;
    private ImageView imgRotate, imgDownload,imgPreview;
    private ProgressBar progressBar;
    private Runnable totalTimerThread;
    Runnable mStatusChecker;
    RelativeLayout rlBigStartNextUp, rlSmallStartNextUp, rlCircuitNextUpWholeScreen;
    NestedScrollView nestedScrollview;

    TextView txtSessionNameNextUp, txtEquipmentNextUp, txtCircuitNameNextUp, txtOverViewNextUp;
    ImageView imgPlayRest, imgPauseRest, imgNextExercise;
    SeekBar seekBar;
    LinearLayout llDumbbellEquipmentNextUp, llOverViewNextUp;

    RelativeLayout rlRestTotalScreen;
    TextView txtNextUpRest, txtNextExerciseNameRest, txtNextExerciseTipsRest, txtEquipmentRest, txtCountDownRest;
    LinearLayout llDumbbellEquipmentRest, llExerciseTips;
    ImageView imgTapHereToFav;
    ImageView imgBackWithText;
    ImageView imgVONew;
    TextView txtExerciseTips;
    RelativeLayout rlExerciseNameTips;

    /**
     * Requires trainOptionBundle to be set before this runs. IS_FAVOURITE must also be non-null,
     * because it is unboxed at the end. The handlers also read fromFragment, workoutType and the
     * Handler fields, so those must be set before any tap arrives.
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


        // The cast binds before the division, so the halves are integer pixel counts. For example,
        // on a 1080 x 2341 screen the list gets 1170 px and the video area gets 540 px.
        float height = (float) getScreenHeight();
        float scrWidth = (float) getScreenWidth();
        rvSquadDaily.getLayoutParams().height = (int) height / 2;
        rlVideo.getLayoutParams().height = (int) scrWidth / 2;
        this.vidExercise = (MutedVideoView) view.findViewById(R.id.vidExercise);
        // The value 1 is the vertical orientation constant. false keeps the normal, non-reversed
        // item order.
        this.rvSquadDaily.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        // With nested scrolling off, the list scrolls within its own fixed height instead of
        // passing scroll distances up to an enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(this.rvSquadDaily, false);

        // While the list is dragged, keep the outer scrolling container from taking the gesture
        rvSquadDaily.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    // This depends on the list sitting exactly four levels below the ancestor that
                    // must stop intercepting. Changing the layout nesting changes which ancestor
                    // receives the request, and a shallower tree can reach a null parent.
                    view.getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false never claims the gesture, so the list still scrolls it normally.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // The seek bar runs from 0 to 100 and starts at 100, which matches a starting volume of
        // 1.0.
        seekBar.setMax(100);
        seekBar.setProgress(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // Maps progress to the 0.0 to 1.0 range that MediaPlayer.setVolume expects; for
                // example, 35 becomes 0.35. The float cast keeps the division from truncating to
                // 0.
                float volumeNormalized = ((float) progresValue) / 100;

                Log.e("PROGRESSSSS", progresValue + ">>>>>>>>>>" + volumeNormalized);

                // The stored volume changes only while a player exists, so slider moves made with
                // no player are not remembered.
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
        // Mode rule: if "out" is present and 0 or more, the play UI is shown. Flow 1 then goes to
        // follow-along and every other flow goes to the normal setup. If "out" is missing or
        // negative, the game view is shown. The containsKey check comes first because getInt
        // returns 0 for a missing key, and 0 would pick the play UI.
        if (this.trainOptionBundle.containsKey("out")) {
            // When arriving through a back step, the total timer is hidden.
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
        // Each tap toggles the requested orientation: 1 is portrait and 0 is landscape. booRotate
        // records which one was last requested.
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
        // Nothing is downloaded until the dialog is confirmed. On confirm, the button is hidden
        // before the download starts so it cannot be tapped again, and progress starts showing at
        // "0".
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
        this.imgShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A custom program always shares the image for its workout type. Other programs
                // share the fixed last-page image on days 2 to 7, and the workout-type image on
                // any other day.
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
                        // The first keyword found wins, so a type containing both "hiit" and
                        // "cardio" maps to "cardio". contains is case-sensitive.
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
                        // Looks up the drawable by the chosen name at run time, so each keyword
                        // needs a drawable resource with exactly that name.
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
        this.imgFwd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Records whether the skip happened while off time was still running
                // (currentOffTime above 0).
                if (VideoPlayerFragment.this.currentOffTime > 0) {
                    VideoPlayerFragment.this.boolForwardButtonClicked = true;
                } else {
                    VideoPlayerFragment.this.boolForwardButtonClicked = false;
                }
                // Resetting currentTime to 0 makes the next status check treat the current step as
                // finished. Posting does not run the checker inline, so it can run after
                // progressBarUpdate below.
                VideoPlayerFragment.this.currentTime = 0;
                VideoPlayerFragment.this.mHandler.postDelayed(VideoPlayerFragment.this.mStatusChecker, 0);

                VideoPlayerFragment.this.progressBarUpdate();
            }
        });
        this.imgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Steps the inner index back by two and restarts a new fragment from the same
                // bundle object, so each key written here replaces the value already stored in it.
                // Nothing keeps the index from going below zero; for example, an index of 1
                // becomes -1.
                VideoPlayerFragment.this.currentVideoIndex = VideoPlayerFragment.this.currentVideoIndex - 2;
                VideoPlayerFragment.this.trainOptionBundle.putString("data", VideoPlayerFragment.this.dataString);
                VideoPlayerFragment.this.trainOptionBundle.putString("exerciseId", VideoPlayerFragment.this.exerciseId);
                // "out" comes from outerIndex here, and the temporary indexes are carried along so
                // the new instance can resume from them.
                VideoPlayerFragment.this.trainOptionBundle.putInt("out", VideoPlayerFragment.this.outerIndex);
                VideoPlayerFragment.this.trainOptionBundle.putInt("in", VideoPlayerFragment.this.currentVideoIndex);
                VideoPlayerFragment.this.trainOptionBundle.putInt("INNER_TEMP", VideoPlayerFragment.this.innerindexTmp);
                VideoPlayerFragment.this.trainOptionBundle.putInt("OUTER_TEMP", VideoPlayerFragment.this.outerIndexTmp);
                // isback is written as true; an instance whose isback is true hides its total
                // timer in initView.
                VideoPlayerFragment.this.trainOptionBundle.putBoolean("isback", true);
                // Timer rule: flows 5 and 6 carry timerMin and timerSec, while every other flow
                // stores prefix and startTimer under the same two keys.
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
        this.imgFwdReps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same as the main forward button, except boolForwardButtonClicked is left
                // unchanged.
                VideoPlayerFragment.this.currentTime = 0;
                VideoPlayerFragment.this.mHandler.postDelayed(VideoPlayerFragment.this.mStatusChecker, 0);
                VideoPlayerFragment.this.progressBarUpdate();
            }
        });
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
        this.imgReps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // In follow-along flow, completion must be confirmed first. Playback is stopped
                // before funCompleteWork runs, and the early return keeps the step-skip code below
                // from running.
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
                // In any other flow, this ends the current step the same way forward does.
                VideoPlayerFragment.this.currentTime = 0;
                VideoPlayerFragment.this.mHandler.postDelayed(VideoPlayerFragment.this.mStatusChecker, 0);
            }
        });
        this.imgPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Follow-along flow pauses and resumes only the video and the total timer; there
                // is no step countdown to handle.
                if (VideoPlayerFragment.this.flowId == 1) {
                    // pauseChk decides the direction, so the total timer is only posted again
                    // after it was removed. That prevents two copies of the same runnable from
                    // being queued.
                    if (!VideoPlayerFragment.this.pauseChk) {
                        VideoPlayerFragment.this.pauseVideo();
                        VideoPlayerFragment.this.imgPause.setImageResource(R.drawable.play);
                        VideoPlayerFragment.this.imgPauseLand.setImageResource(R.drawable.play);
                        VideoPlayerFragment.this.pauseChk = true;
                        // The total timer is stopped before the pause dialog opens, so time spent
                        // in the dialog is not counted.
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
                    if (!VideoPlayerFragment.this.pauseChk) {
                        VideoPlayerFragment.this.timerHandeler.removeCallbacks(VideoPlayerFragment.this.totalTimerThread);
                        String times = VideoPlayerFragment.this.txtTimerInside.getText().toString();
                        // Rep-based exercises have no step countdown to stop, so the inner timer
                        // text is only copied into the set count. Timed exercises have their
                        // status checker removed.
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
                    VideoPlayerFragment.this.timerHandeler.postDelayed(VideoPlayerFragment.this.totalTimerThread, 0);
                    String times2 = VideoPlayerFragment.this.txtTimerInside.getText().toString();
                    if (VideoPlayerFragment.this.isItReps()) {
                        VideoPlayerFragment.this.txtSetCount.setText(times2);
                    } else {
                        // The checker restarts after 1000 ms, so the first tick after resuming
                        // comes a full second later rather than immediately.
                        VideoPlayerFragment.this.mHandler.postDelayed(VideoPlayerFragment.this.mStatusChecker, 1000);
                    }
                    VideoPlayerFragment.this.imgPause.setImageResource(R.drawable.pause);
                    VideoPlayerFragment.this.imgPauseLand.setImageResource(R.drawable.pause);
                    VideoPlayerFragment.this.pauseChk = false;
                    // The video resumes before the music restarts, which is the reverse of the
                    // pause path, where the timers stop before the video.
                    VideoPlayerFragment.this.resumeVideo();
                    VideoPlayerFragment.this.playAllMusic();
                }
            }
        });
        // These alternate buttons forward to the main controls through performClick, so each
        // action's logic exists in one place and the click still goes through the normal click
        // handling of the target view.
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
        // Three-state cycle: voice-over off, then on with the slider hidden, then on with the
        // slider shown, then off again. Only the on and off changes are saved to preferences;
        // showing the slider is not saved.
        imgVONew.setOnClickListener(v -> {


            // Showing the slider resets the volume to full, which discards any level picked before
            // it was hidden.
            if (boolVo && seekBar.getVisibility() == View.GONE) {
                seekBar.setVisibility(View.VISIBLE);
                imgVONew.setImageResource(0);
                imgVONew.setImageResource(R.drawable.vo_pink_active);

                if (mpObject != null) {
                    globalVoiceOverVolume = 1.0f;
                    mpObject.setVolume(1.0f, 1.0f);
                }

                // setProgress also fires onProgressChanged when the value changes, which sets the
                // same full volume again when a player exists.
                seekBar.setProgress(100);
            } else if (boolVo && seekBar.getVisibility() == View.VISIBLE) {
                // Turning voice-over off saves "0" and mutes the player at once. The stored volume
                // becomes 0.0 so that later reads see it as muted.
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

        // Flows 5 and 6, the same flows that carry timerMin and timerSec, get a different color
        // for the total timer in both orientations.
        if (flowId == 5 || flowId == 6) {
            txtTotalTimerCount.setTextColor(Color.parseColor("#87d2e4"));
            txtTotalTimeLand.setTextColor(Color.parseColor("#87d2e4"));
        }

        // IS_FAVOURITE is a Boolean object, so a null value throws a NullPointerException here
        // when it is unboxed.
        if (IS_FAVOURITE) {
            imgTapHereToFav.setImageResource(R.drawable.tap_here_pink);
        } else {
            imgTapHereToFav.setImageResource(R.drawable.tap_here);
        }

    }

}
