package com.calvedex.transform.ui.playscreen;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.trainMyPlanModel.GetSquadUserWorkoutSessionModel;
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession;
import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel;
import com.calvedex.transform.data.network.transform.TransFormServiceImpl;
import com.calvedex.transform.ui.activity.MainActivity;
import com.calvedex.transform.ui.workoutdetails.WorkoutDetails;
import com.calvedex.transform.util.AlertDialogCustom;
import com.calvedex.transform.util.Constant;
import com.calvedex.transform.util.CustomGestureListener;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.SwippeableLinearLayout;
import com.calvedex.transform.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays a workout circuit by circuit. lstData, allSectionObj and allTagSection are trimmed
 * together from the head when skipping, so their positions stay aligned; hmRank is keyed by
 * circuit position.
 */
public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {
    private SectionedRecyclerViewAdapter sectionAdapter;
    private int orginalIndex;
    private int roundCounter;
    private boolean isSessionComplete;
    private boolean pauseChk, offTimeMode;
    private ArrayList<SessionOverViewModel.Exercise> lstData;
    private HashMap<Integer, ArrayList<Integer>> hmRank;
    private String nextVideoName, nextVideoCaption;
    ArrayList<String> allTagSection = new ArrayList<>();
    ArrayList<ExerciseListAdapter> allSectionObj=new ArrayList<>();
    private ImageView imgPause, imgPauseLand;
    private int outerIndex, innerIndex, currentVideoIndex,outerIndexTmp, innerindexTmp;
    private int timerSec, timerMin;
    private LinearLayout llQuit, llKeepTraining;
    private SwippeableLinearLayout llSessionOverview;
    GestureDetector gestureDetector;
    private Handler timerHandeler, mHandler;
    private RecyclerView rvSquadDaily;
    WorkoutDetailsMainModel globalWorkoutDetailsMain;
    int globalCountre_rest;
    private String exerciseId;
    private TextView txtNextVidName, txtSetCount;
    private int flowId;
    private ArrayList<SessionOverViewModel.Exercise> lstDataNextCircuitShow;
    private TextView txtTimerInside;
    private Runnable totalTimerThread;
    Runnable mStatusChecker;

    /**
     * Marks a session done on the server, then flips its done flag in the cached current-week
     * sessions. Offline, only a toast is shown and nothing is sent.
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
                    // An empty body or Success false leaves the cache and the bottom navigation as
                    // they were.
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
                                    // Only the first session with this id is flipped; with no
                                    // match the cache is stored back unchanged.
                                    if(model.getSquadUserWorkoutSessionList().get(i).getId() == id){
                                        if(model.getSquadUserWorkoutSessionList().get(i).getIsDone()){
                                            model.getSquadUserWorkoutSessionList().get(i).setIsDone(false);
                                        }else{
                                            model.getSquadUserWorkoutSessionList().get(i).setIsDone(true);
                                        }
                                        break;
                                    }
                                }
                                String dataToStore=gson.toJson(model);
                                SharedPreference sharedPreference1=new SharedPreference(getActivity());
                                sharedPreference1.write(Constant.Companion.getKEY_CURRENT_WEEK_SQUAD_SESSIONS(),"",dataToStore);
                            }
                            // The bottom navigation reappears only after a successful update.
                            getActivity().findViewById(R.id.llBottomNavigation).setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On failure the progress dialog closes and nothing else changes.
                    dialog.dismiss();
                }
            });
        } else {
            Util.showToast(getActivity(), Util.networkMsg);
        }
    }

    public void skipVideo(int index,int currentPlaying){
        // Stop the pending status tick first so it cannot run while the lists and indexes are
        // being rewritten.
        mHandler.removeCallbacks(mStatusChecker);
        // The tapped index is two ahead of the circuit position, so tapping 4 drops the first two
        // circuits.
        outerIndexTmp=index-2;
        innerindexTmp=currentPlaying;
        currentVideoIndex = currentPlaying;
        outerIndex=outerIndexTmp;
        int del = 0;
        // Drop the circuits that come before the chosen one
        for (int i = 0; i < outerIndex; i++) {
            if(allSectionObj.size()>1) {

                Log.e("header del","123");
                // Each removal shifts the lists, so the head is always taken; removal stops while
                // one section is left, so del can be lower than outerIndex.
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
        del=del+1;
        Log.e("print del count",del+"?");
        Util.currentOutDel=del;

        if(allSectionObj.size()>1) {

            for (int i = 0; i < allSectionObj.size(); i++) {
                Log.e("print diff",allSectionObj.get(i).headerIndex-del+"==="+allSectionObj.get(i).headerIndex);

                // Shift the remaining headers back by the number of sections actually removed: del
                // was raised by one above, so the +1 cancels it. With two sections removed, del is
                // 3 and a headerIndex of 5 becomes 3.
                allSectionObj.get(i).headerIndex=allSectionObj.get(i).headerIndex-del+1;


            }


        }

        // After the trim the chosen circuit is always read from position 1 of lstData.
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
        Util.currentinDel +=rdel+1;

        Log.e("after skip",Util.currentinDel+"?");

        // The "skip" flag steps from empty to "first" to "second" and then stays, so from the
        // second skip on the video index comes from the running inner-deletion count.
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

        rvSquadDaily.setVisibility(View.GONE);
        // del includes the +1 above, so this holds only when at least one circuit was removed; the
        // circuit timer and round count then restart for the new circuit.
        if (flowId == 6 && del >1) {

            timerMin = lstData.get(outerIndex).getCircuitMinutes();
            timerSec = 0;
            roundCounter = 0;
            outerIndex = 1;
            orginalIndex++;
        }



        // With fewer than two exercises left there is no next station: the inner count resets, the
        // next-up label is cleared and the repeating task restarts directly.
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
            // With exactly two left the one after the next station has nothing to show, so the
            // next-up label is cleared before moving on.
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
     * Skips to the start of a circuit: leading circuits are dropped as in skipVideo and the
     * exercise counters reset to zero.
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

        if(allSectionObj.size()>1) {

            for (int i = 0; i < allSectionObj.size(); i++) {
                // Shift the remaining headers back by the sections just removed; del is not yet
                // raised by one here, so this gives the same shift as in skipVideo.
                allSectionObj.get(i).headerIndex=allSectionObj.get(i).headerIndex-del;
            }
        }

        del=del+1;
        // Unlike skipVideo, which overwrites currentOutDel, this adds to it.
        Util.currentOutDel += del;
        Util.currentinDel = 0;
        currentVideoIndex = 0;
        outerIndex = 1;
        roundCounter = 0;
        // Starts at -1 here but at 0 in skipVideo, since the whole circuit restarts.
        innerIndex = -1;



        if (flowId == 6) {

            // The circuit timer restarts from the full minutes of the circuit now at position 1.
            timerMin = lstData.get(1).getCircuitMinutes();
            timerSec = 0;
        }

        checkForNextStation();
    }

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
                boolTouch[0] = true;
                FragmentManager manager = getActivity().getSupportFragmentManager();
                SessionOverViewDialogFragment overlayDialog = new SessionOverViewDialogFragment(new SessionOverviewDismissedListner() {
                    @Override
                    public void onSessionOverviewDialogDismissed(String result) {
                        // Dismissing the overview with "RESUME" acts as a tap on Keep Training.
                        if (result.equals("RESUME")) {
                            llKeepTraining.performClick();
                        }
                    }
                });
                int rIndex;
                // A stored round count takes precedence over outerIndex for the next-up position;
                // a non-numeric value makes parseInt throw.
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
                // A swipe up has already opened the overview, so the touch that ends it is
                // ignored; the flag is cleared for the next touch either way.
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
                // The layout handles the event only when the detector did not consume it.
                return !gestureDetector.onTouchEvent(event);
            }
        });
        llSessionOverview.setGestureDetector(gestureDetector);
        llQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialog.dismiss();
                // A confirmation is asked only while the session is unfinished and the fragment is
                // attached; otherwise quitting is immediate.
                if (!isSessionComplete && isAdded()) {
                    final AlertDialogCustom alertDialog = new AlertDialogCustom(getActivity());
                    alertDialog.ShowDialog("Stop Session ?"
                            , "Are you sure you want to stop your session?Don't take the easy road,you got this", true);
                    alertDialog.setAlertAction(new AlertDialogCustom.AlertResponse() {
                        @Override
                        public void onDone(String output) {
                            Bundle dataBundle = new Bundle();
                            dataBundle.putString("exerciseId", exerciseId);
                            // Cleanup runs before the switch to WorkoutDetails.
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
        llKeepTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialog.dismiss();
                // An empty TYPE means pause or resume; any other value returns to the rest screen
                // with the stored rest count.
                if (TYPE.equals("")) {
                    // In flow 1 only the video and the total timer toggle; there is no status tick
                    // or reps handling.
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
                        // Once the session is complete these controls do nothing.
                        if (!isSessionComplete) {
                            if (!pauseChk) {
                                timerHandeler.removeCallbacks(totalTimerThread);
                                String completedTime=txtTimerInside.getText().toString();
                                // Timed exercises stop the status tick; rep-based ones have none
                                // and instead copy the shown timer into the set count.
                                if (!isItReps()) {
                                  mHandler.removeCallbacks(mStatusChecker);
                                } else {
                                   txtSetCount.setText(completedTime);
                                }

                                imgPause.setImageResource(R.drawable.play);
                                imgPauseLand.setImageResource(R.drawable.play);
                                pauseChk = true;
                                pauseVideo();
                                // In off-time mode the pause dialog opens again straight after
                                // pausing.
                                if(offTimeMode)
                                {
                                    openPlayPauseDialog("");
                                }

                            } else {

                                Log.e("ctr","4");
                                // A delay of 0 restarts the total timer at once.
                                timerHandeler.postDelayed(totalTimerThread, 0);
                                String completedTime=txtTimerInside.getText().toString();
                                if (!isItReps()) {
                                   // The status tick resumes one second later, matching its
                                   // per-second step.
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
                    openRestScreenKrishNew(globalCountre_rest);
                }
            }
        });

        dialog.show();
    }

}
