package com.calvedex.transform.ui.playscreen;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {
    private RecyclerView rvSquadDaily;
    private LinearLayout llGame, llTopView, llMainView, rlNextUpView;
    private TextView txtCountGame, txtNiceWork, txtStart;
    ArrayList<String> allTagSection = new ArrayList<>();
    ArrayList<ExerciseListAdapter> allSectionObj = new ArrayList<>();
    int counterVar = 13;
    private ArrayList<SessionOverViewModel.Exercise> lstData;
    /**
     * Key is a position in the expanded lstData, and the value is the rank list built for that
     * entry by modifyJsonData.
     */
    private HashMap<Integer, ArrayList<Integer>> hmRank;
    private int roundCounter, currentTime, currentOffTime, outerIndex, innerIndex, outerIndexTmp, innerindexTmp, currentVideoIndex;
    private boolean circuitMode, circuitPlay, nextCircuit;
    private Handler timerHandeler;
    private int startTimerCircuit = 0, tenSecondVoiceCounter, dayNo;
    private boolean isSessionComplete;
    private CountDownTimer cntr_aCounter;
    /**
     * Source JSON for the session, parsed again on every reset.
     */
    private String dataString;
    private int previousHeaderIndex, timerMin, timerSec;
    private boolean isRoundScreenAppear;
    private Runnable totalTimerThread;

    private void funResetSession() {
        // The total timer is stopped so it does not advance while the round countdown is shown.
        timerHandeler.removeCallbacks(totalTimerThread);
        txtCountGame.setText("");
        roundCounter = 0;
        counterVar = 6;
        startTimerCircuit = 0;
        txtCountGame.setTextSize(80);
        llGame.setVisibility(View.VISIBLE);
        txtCountGame.setVisibility(View.VISIBLE);
        // roundCounter is zeroed and then incremented, so after a reset the label always reads
        // "ROUND :1".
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


        // A five-second countdown that ticks each second. counterVar was set to 6, so the first
        // tick shows 5.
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
                // Restores the pink colours and the size-80 text that the countdown replaced.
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
                // Counters and indexes are reset before the list is rebuilt from the source JSON.
                funResetVariableForTimer();
                Gson gs = new Gson();
                lstData.clear();
                Type type = new TypeToken<ArrayList<SessionOverViewModel.Exercise>>() {
                }.getType();

                // Parsed fresh from dataString instead of reusing the list, because the expansion
                // below rewrites exercises in place and replaces lstData with the expanded list.
                // Unit text becomes "Reps side 1", minute goals are multiplied by 60, and indexes
                // and groups are set. Running it again on those objects would repeat sets and
                // convert minutes twice.
                lstData = gs.fromJson(dataString, type);
                modifyJsonDataOuter();
                initPlaySetUp();

                isRoundScreenAppear = false;


            }
        };
        cntr_aCounter.start();

    }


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
        // The adapter is detached before the section lists are cleared and replaced.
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
     * Flattens lstData so that every set becomes its own entry. Element 0 is kept as is and never
     * expanded, and the list must not be empty. Circuit entries are added once here, and their
     * inner exercises are expanded by modifyJsonData. Superset members at positions -1 and 0 wait
     * in lstStoreExerciseCopy until the member at position 1 arrives.
     */
    private void modifyJsonDataOuter() {

        ArrayList<SessionOverViewModel.Exercise> lstStoreExerciseCopy = new ArrayList<>();
        ArrayList<SessionOverViewModel.Exercise> lstStoreExerciseOuter = new ArrayList<>();
        lstStoreExerciseOuter.add(lstData.get(0));
        for (int i = 1; i < lstData.size(); i++) {
            SessionOverViewModel.Exercise objExe = lstData.get(i);
            if (!objExe.getIsCircuit()) {
                if (objExe.getIsSuperSet() >= 1) {
                    if (objExe.getSuperSetPosition() == -1) {


                        if (!modifyRepsEachSideSupersetRepeat(lstStoreExerciseOuter, lstStoreExerciseCopy, objExe, i)) {
                            // The header index is the position in the source list, so every copy
                            // of an exercise shares the original's index.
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
                        // Closes the superset by emitting the whole buffer set-count times with
                        // the same instances. Buffered A and B with a set count of 3 give A, B, A,
                        // B, A, B.
                        for (int j = 1; j <= objExe.getSetCount(); j++) {
                            for (int k = 0; k < lstStoreExerciseCopy.size(); k++) {
                                lstStoreExerciseOuter.add(lstStoreExerciseCopy.get(k));
                            }
                        }
                        // Cleared so the next superset starts with an empty buffer.
                        lstStoreExerciseCopy.clear();


                    }
                } else {

                    // A plain exercise drops any superset members still buffered without a closing
                    // position-1 member.
                    lstStoreExerciseCopy.clear();
                    if (!modifyRepsEachSideExerciseRepeat(lstStoreExerciseOuter, lstStoreExerciseCopy, objExe, i)) {
                        objExe.setHeaderIndex("" + i);
                        lstStoreExerciseOuter.add(objExe);
                    }
                }
            } else {
                objExe.setHeaderIndex("" + i);
                lstStoreExerciseOuter.add(objExe);
            }
        }
        // lstData points at the expanded list before modifyJsonData runs, so hmRank keys are
        // positions in the expanded list.
        lstData = lstStoreExerciseOuter;
        modifyJsonData(lstStoreExerciseOuter);
    }

    /**
     * Ranks circuit exercises. Each run of consecutive items whose index contains "a." starts a
     * new rank, and the following items keep that rank. Indexes a, a, b, a, b get ranks 1, 1, 1,
     * 2, 2, and items before the first "a." get 0. Every entry needs a non-null circuit list,
     * which modifyJsonData provides.
     */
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
     * Returns true when it placed the exercise itself. Each Side units go into the superset buffer
     * as a side 1 and side 2 pair. Plain "Reps" or "Seconds" go straight to the outer list, once
     * per set. On false the caller buffers the exercise once.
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
     * Returns true when it placed the exercise itself, repeated per set. Each Side units become a
     * side 1 and side 2 pair, so a set count of 3 gives six entries with alternating sides. Any
     * other unit text returns false, and the caller adds the exercise once.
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
     * For each entry, expands its circuit exercises per set and labels them "a. ", "b. " by source
     * position. It stores a rank list under the entry's position in hmRank. An entry with no
     * circuit list gets an empty list and an empty rank list.
     */
    private void modifyJsonData(ArrayList<SessionOverViewModel.Exercise> lstModifyData) {

        for (int i = 0; i < lstModifyData.size(); i++) {


            List<SessionOverViewModel.Circuit> lstStoreCircuit = new ArrayList<>();
            List<SessionOverViewModel.Circuit> lstStoreExerciseCopy = new ArrayList<>();
            ArrayList<Integer> arrRanks = new ArrayList<>();

            if (lstModifyData.get(i).getCircuitExercises() != null) {
                int roundCount = 0;
                int index = 'a';
                for (int j = 0; j < lstModifyData.get(i).getCircuitExercises().size(); j++) {
                    SessionOverViewModel.Circuit objCircuitExe = lstModifyData.get(i).getCircuitExercises().get(j);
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
                            // The buffer is repeated once per set of the position-1 member, so
                            // that member's set count is the one that counts. roundCount is not
                            // reset between supersets of the same entry, so a later superset
                            // continues the numbering.
                            for (int k = 1; k <= objCircuitExe.getSetCount(); k++) {
                                SessionOverViewModel.Circuit objInnerCircuit;
                                roundCount++;
                                for (int l = 0; l < lstStoreExerciseCopy.size(); l++) {
                                    // The first item of the first round and the last item of the
                                    // last round are cloned before their group is set. The
                                    // buffered instances are added once per round, so setGroup on
                                    // a shared instance would change every occurrence. For the
                                    // first superset of an entry, buffer [A, B] with a set count
                                    // of 2 yields A(f), B(m), A(m), B(e) and ranks [1, 1, 2, 2].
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
                            // Side 1 and side 2 are repeated for the remaining sets using the same
                            // two instances. A set count of 3 gives six entries.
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

                            // Converted once, before the loop, because every set adds the same
                            // instance.
                            checkMinute(objCircuitExe);

                            for (int k = 0; k < objCircuitExe.getSetCount(); k++) {
                                arrRanks.add(k);
                                objCircuitExe.setIndex((char) index + ". ");
                                lstStoreCircuit.add(objCircuitExe);
                            }

                        }
                    }
                    // The letter advances once per source circuit exercise, so all copies and both
                    // sides of an exercise share one letter.
                    index++;
                }
            }

            // A lone rank is forced to 1. A single plain exercise with one set records rank 0,
            // which becomes [1].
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
     * Converts a goal given in minutes to seconds, so "3" becomes "180". The unit text is matched
     * ignoring case. A goal that is not an integer is left unchanged.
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


}
