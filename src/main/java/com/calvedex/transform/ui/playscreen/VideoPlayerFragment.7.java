package com.calvedex.transform.ui.playscreen;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.ticks.TicksModel;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs a workout session circuit by circuit, trimming finished sections from the list and showing
 * the finish screen when done.
 */
public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {

    private Handler mHandler;
    private Handler timerHandeler;
    private ImageView imgPause;
    private ImageView imgFwdReps;
    private ImageView imgFwd;
    private ImageView imgBackReps;
    private ImageView imgBack;
    private LinearLayout llTime;
    private RelativeLayout rlLandUpTool;
    private ImageView imgReps;
    private LinearLayout llTopView;
    private LinearLayout llTopMenu;
    private ImageView imgNext;
    private TextView txtTimerInside;
    private LinearLayout rlNextUpView;
    private TextView txtTimeLand;
    private TextView txtTotalTimerCount;
    private int currentTime;
    private ImageView imgDynamic;
    private LinearLayout llAfterFinishViewNew;
    private TextView txtFinish;
    Runnable mStatusChecker;
    private SectionedRecyclerViewAdapter sectionAdapter;

    private boolean isSessionComplete;

    private String workoutType;
    private String title;

    ArrayList<String> allTagSection = new ArrayList<>();
    ArrayList<ExerciseListAdapter> allSectionObj = new ArrayList<>();
    String SessionDate;
    private String fromFragment;
    private boolean isFromChallengeCalender;
    private int dayNo;
    private String completeid;
    private int startTimerCircuit;
    private ArrayList<SessionOverViewModel.Exercise> lstData;
    private int sessionId;
    private int dayNumber;
    private String exerciseIdCustom;
    private RecyclerView rvSquadDaily;
    private CountDownTimer cntr_aCounter;
    private int roundCounter;
    private int innerIndex;
    private int outerIndex;
    private String dataString;
    private Runnable totalTimerThread;
    private int innerindexTmp;
    private int outerIndexTmp;
    private int savecurrenttime;
    private int currentVideoIndex;
    private HashMap<Integer, ArrayList<Integer>> hmRank;

    private void jumpToNextCircuit() {
        Log.e("jump to next circuit", "123");
        innerindexTmp = 0;
        int totalReduceSize = 0;
        // Drops up to outerIndex leading sections but always keeps at least one. The tag, rank,
        // data and section lists shrink together so their index 0 stays aligned.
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

        // Remaining headers are renumbered down by the removed count so they stay in step with the
        // shortened lists.
        if (allSectionObj.size() > 1) {
            for (int j = 0; j < allSectionObj.size(); j++) {
                allSectionObj.get(j).headerIndex = allSectionObj.get(j).headerIndex - totalReduceSize;
            }
        }
        // Advances the stored circuit position by the number of sections dropped plus the one
        // being left. For example, outerIndex 3 with five sections removes three and adds 4.
        // funResetViewForCircuit reads this back as outerIndex.
        Util.currentOutDel = Util.currentOutDel + (totalReduceSize + 1);
        Util.currentinDel = 0;
        currentVideoIndex = 0;
        outerIndex = 1;
        roundCounter = 0;
        innerIndex = -1;
        checkForNextStation();
    }

    private void funResetViewForCircuit() {

        Log.e("print reduce size", lstData.size() + "??" + allTagSection.size() + "??" + allSectionObj.size());
        startTimerCircuit = 0;
        sectionAdapter.removeAllSections();
        rvSquadDaily.setAdapter(null);
        allTagSection.clear();
        // Fresh lists replace the cleared ones, so any reference still held to the old lists now
        // sees them empty.
        allTagSection = new ArrayList<>();
        allSectionObj.clear();
        allSectionObj = new ArrayList<>();
        Gson gson = new Gson();

        // The list is rebuilt from dataString, so any trimming done earlier is undone and then
        // reapplied below.
        lstData.clear();
        lstData = gson.fromJson(dataString, new TypeToken<ArrayList<SessionOverViewModel.Exercise>>() {
        }.getType());
        modifyJsonDataOuter();
        // Load Adapter
        loadAdapterTimeMode();
        Log.e("print reduce after", lstData.size() + "??" + allTagSection.size() + "??" + allSectionObj.size());
        // loadAdapterTimeMode must leave at least one tag here. The leading section is dropped
        // from the view, but lstData keeps its entry 0, so the walk below starts at p = 1.
        sectionAdapter.removeSection(allTagSection.get(0));
        allTagSection.remove(0);
        sectionAdapter.notifyDataSetChanged();


        outerIndex = Util.currentOutDel;
        innerIndex = 0;
        Log.e("value rcvd ", outerIndex + "??" + innerIndex + "??" + Util.currentinDel);
        Log.e("value rcvd after", outerIndex + "??" + innerIndex + "");

        outerIndexTmp = outerIndex;
        currentVideoIndex = innerindexTmp = innerIndex;


        // A stored position of 0 is treated as the first playable circuit, since entry 0 is
        // skipped.
        if (outerIndexTmp == 0) {
            outerIndex = 1;
        }

        // An outerIndex at or past the end means no circuit is left to play, so control moves to
        // the next station instead of restarting the task.
        if (outerIndex < lstData.size()) {
            // Circuits before outerIndex are emptied. Only the current one keeps its exercises,
            // minus the first currentVideoIndex of them.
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

    private void funCompleteWork() {
        Log.e("LASTROW", ">>>>>>>>>>>>>>");
        // All timers stop first so no pending tick overwrites the timer text after it reads
        // Completed.
        mHandler.removeCallbacks(mStatusChecker);
        timerHandeler.removeCallbacks(totalTimerThread);

        if (cntr_aCounter != null) {
            cntr_aCounter.cancel();
        }


        // Voice-over takes precedence, and the bell plays only when voice-over is off.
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

        if (!SessionDate.equals("")) {
            txtFinish.setText(changeDateFormat(SessionDate) + ", " + title + " " + txtTotalTimerCount.getText().toString());
            dayNo = getDayNo(SessionDate);

        } else {
            // workoutType must be non-empty here, since substring(0, 1) throws on an empty string.
            String upperString = workoutType.substring(0, 1).toUpperCase() + workoutType.substring(1);
            txtFinish.setText(upperString + " " + title + " " + txtTotalTimerCount.getText().toString());
            workoutType = workoutType.toLowerCase();
        }
        rlNextUpView.setVisibility(View.GONE);
        txtTimerInside.setText("Completed");
        txtTimeLand.setText("Completed");
        if (!new SharedPreference(getActivity()).read("USEREMAIL", "").equals("")) {
            Log.e("print id to api hit", completeid + "???" + exerciseIdCustom);
            Log.e("print id for custom", exerciseIdCustom + "???");
            // Only logged-in users report completion. completeid must parse as an int in both
            // branches.
            if (exerciseIdCustom.equals("") & !completeid.equals("")) {
                countDoneApi(Integer.parseInt(completeid));
            } else if (!exerciseIdCustom.equals("")) {
                setSquadUserWorkoutSessionIsDone(Integer.parseInt(completeid));
            }

        }
        isSessionComplete = true;
        llAfterFinishViewNew.setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.llBottomNavigation).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.appBarLayout).setVisibility(View.GONE);
        getActivity().findViewById(R.id.tab_layout).setVisibility(View.GONE);
        getActivity().findViewById(R.id.llVideoBottomMenu).setVisibility(View.GONE);
        callFireBaseEvent(title);

        if (fromFragment.equals("ADDUPDATECUSTOMPROGRAM")) {

            String drawableName = "yoga";
            workoutType = workoutType.toLowerCase();
            // The first match wins, so a type containing both cardio and hiit maps to cardio. No
            // match gives an empty name, for which getIdentifier returns 0.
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
            imgPause.setVisibility(View.GONE);
            imgDynamic.setImageResource(resDynamic);
        } else {
            // Days 2 to 7 all show the same image. Any other dayNo, including one never set
            // because SessionDate was empty, falls back to the workout type image.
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
            // Ticks are kept per schedule id. dayNumber is appended even if already present, so
            // finishing the same day twice records it twice. The whole list is written back
            // afterwards.
            ArrayList<TicksModel> lstTicks = new SharedPreference(getContext()).readListModel("CHALLENGE_CALENDER_TICKK");
            if (lstTicks != null) {
                int index1 = -1;
                TicksModel ticks = null;
                for (int j = 0; j < lstTicks.size(); j++) {
                    if (lstTicks.get(j).getSquadMiniProgramScheduleId() == sessionId) {
                        ticks = lstTicks.get(j);
                        index1 = j;
                        break;
                    }
                }
                if (ticks == null) {
                    ArrayList<Integer> days = new ArrayList<>();
                    days.add(dayNumber);
                    lstTicks.add(new TicksModel(sessionId, days));
                } else {
                    ticks.getDayNumber().add(dayNumber);
                    lstTicks.set(index1, ticks);
                }
            } else {
                lstTicks = new ArrayList<>();
                ArrayList<Integer> days = new ArrayList<>();
                days.add(dayNumber);
                lstTicks.add(new TicksModel(sessionId, days));
            }

            new SharedPreference(getContext()).writeListModel("CHALLENGE_CALENDER_TICKK", "", lstTicks);
        }
    }

    /**
     * Formats currentTime seconds as zero-padded mm:ss. For example, 125 gives 02:05, and 3725
     * gives 62:05 because minutes are not capped. Zero or less gives a bare colon.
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

    private void updateUi() {
        if (getActivity() != null) {
            // A saved time is restored once, only while attached, then cleared so later calls
            // count down normally.
            if (savecurrenttime > 0) {
                currentTime = savecurrenttime;
                savecurrenttime = 0;
            }
        }
        if (currentTime > 0) {
            Log.e("zero", "1");
            // The value shown is the one before the decrement. The last tick shows 00:01, and the
            // display stops updating at 0.
            txtTimerInside.setText(convertToMinuteSecond());
            txtTimeLand.setText(convertToMinuteSecond());
            int secs = ((currentTime * 1000) / 1000);
            currentTime--;
        }

    }
}
