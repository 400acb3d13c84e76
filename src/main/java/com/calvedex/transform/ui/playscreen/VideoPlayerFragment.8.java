package com.calvedex.transform.ui.playscreen;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.calvedex.transform.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.util.ArrayList;

public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {

    private TextView txtExerciseName, txtDynamicNext, txtDynamicSubNext;
    private LinearLayout llNextCircuitList;
    private LinearLayout llGame,llTopView,llMainView,rlNextUpView;
    private TextView txtCountGame, txtNiceWork, txtStart, txtTimerInside;

    private String globalFileName;
    private boolean boolnextUp;
    private int currentVideoIndex, currentTime, totalTime, timerSec, timerMin;
    private boolean isRoundScreenAppear;
    private int innerindexTmp;

    private ArrayList<SessionOverViewModel.Exercise> lstData;
    private int innerIndex, outerIndex, orginalIndex;
    private Handler timerHandeler;
    /**
     * Shared by every countdown screen; each screen resets it to its own length before starting
     * its timer.
     */
    int counterVar = 13;
    private CountDownTimer cntr_aCounter;
    private int flowId, startTimer, startTimerCircuit;
    private Runnable totalTimerThread;
    private int roundCounter;

    /**
     * Checks the running circuit against its time limit in flows 5 and 6 and, when it is over,
     * shows a ten second break with a preview of the next circuit before moving on.
     */
    private void funHaultScreen() {

        if (flowId == 5 || flowId == 6) {

            // Once startTimer reaches the field totalTime, the whole session ends through
            // funCompleteWork instead of any break.
            if (startTimer < totalTime) {
                // elapsed and limit of the running block; the fields themselves stay untouched
                int currentTime = 0;
                int totalTime = 0;
                if (flowId == 5) {
                    currentTime = startTimer;
                    totalTime = this.totalTime;
                }
                if (flowId == 6) {
                    // Circuit minutes are converted to seconds so they compare with
                    // startTimerCircuit.
                    totalTime = lstData.get(outerIndex).getCircuitMinutes() * 60;
                    currentTime = startTimerCircuit;
                }

                if (flowId == 6) {
                    // A circuit with zero minutes never triggers the break here, since its limit
                    // is 0.
                    if (totalTime != 0) {
                        // The break fires once elapsed circuit time passes the limit, e.g. 3
                        // circuit minutes give 180 and the break starts at 181 seconds, or once
                        // timerMin has gone negative.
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

                            outerIndex++;
                            Log.e("outer--","4");
                            orginalIndex++;
                            roundCounter = 0;

                            if (flowId == 6) {
                                // On the last circuit there is no next entry, so timerMin and
                                // timerSec keep their old values.
                                if((outerIndex<lstData.size())){
                                    timerMin = lstData.get(outerIndex).getCircuitMinutes();
                                    timerSec = 0;
                                    Log.e("time","23");
                                }

                            }


                            // Without a next circuit no preview list is built, but the ten second
                            // break below still runs.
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

                                        // Each circuit exercise needs at least one photo, because
                                        // the first entry is read directly.
                                        Glide.with(getActivity()).load(lstData.get(outerIndex).getCircuitExercises().get(i).getPhotoList().get(0))
                                                .thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.drawable.ashybines_pic).error(R.drawable.ashybines_pic).into(imgEx);

                                        txtExName.setText(Html.fromHtml(makeFirstTwoWordsBold(lstData.get(outerIndex).getCircuitExercises().get(i).getExerciseName())));
                                        if(flowId==5 || flowId==6){
                                            txtReps.setText(lstData.get(outerIndex).getCircuitExercises().get(i).getRepGoal() + " " + lstData.get(outerIndex).getCircuitExercises().get(i).getRepsUnitText());
                                        }else{
                                            txtReps.setText(lstData.get(outerIndex).getCircuitExercises().get(i).getRepGoal() + " " + lstData.get(outerIndex).getCircuitExercises().get(i).getRepsUnitText() + " X " + lstData.get(outerIndex).getCircuitExercises().get(i).getSetCount() + " sets");
                                        }
                                        // Superset rows get a bracket by position: -1 opens, 0
                                        // continues, 1 closes; any other position hides both the
                                        // bracket and the set label.
                                        if (lstData.get(outerIndex).getCircuitExercises().get(i).getIsSuperSet() >= 1) {

                                            if (lstData.get(outerIndex).getCircuitExercises().get(i).getSuperSetPosition() == -1) {

                                                // Clears the recycled image before the bracket
                                                // drawable is applied.
                                                imgSuperSet.setImageResource(0);
                                                imgSuperSet.setImageResource(R.drawable.first_bracket);
                                                txtSets.setVisibility(View.VISIBLE);
                                                // The set label text is only written for entries
                                                // marked "m"; other rows keep the layout's text
                                                // while the label is visible.
                                                if (lstData.get(outerIndex).getCircuitExercises().get(i).getMiddle() != null)
                                                    if (lstData.get(outerIndex).getCircuitExercises().get(i).getMiddle().equals("m")) {
                                                        if(flowId==5 || flowId==6){
                                                            Log.e("alpha set","11");
                                                            // In flows 5 and 6 the set count is shown as
                                                            // infinite instead of a number.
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
                                            // Only the bracket is hidden for plain exercises; the
                                            // set label keeps its inflated state.
                                            imgSuperSet.setVisibility(View.INVISIBLE);
                                        }

                                        llNextCircuitList.addView(rowView);
                                    }
                                }

                            }

                            // Restores the index so it again points at the circuit that just
                            // ended; the increment above only served to read the next circuit for
                            // the preview, while orginalIndex keeps its increment.
                            outerIndex--;
                            // Pauses the main session timer during the break; onFinish posts it
                            // again with no delay.
                            timerHandeler.removeCallbacks(totalTimerThread);

                            // Ten ticks of one second; counterVar was set to 10 above so the shown
                            // number counts down from 9, and the check in onTick keeps it from
                            // dropping below 0.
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
                                    // Restores the large countdown size used outside the break
                                    // screen.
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
     * Round break with a voice cue: pauses the session timer, shows "ROUND : n OF sets" for six
     * seconds, then resumes and plays the next video.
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
        // The total rounds shown come from the set count of the exercise at innerIndex in the
        // current circuit.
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
        // Six ticks with counterVar starting at 6, so the shown numbers run from 5 downward.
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
                // Cleared only after the countdown ends, so the flag stays set for the whole six
                // seconds.
                isRoundScreenAppear = false;
                timerHandeler.postDelayed(totalTimerThread, 0);
                // Both indices advance before the video is stopped and restarted, so playback
                // continues with the next entry.
                currentVideoIndex = currentVideoIndex + 1;
                innerindexTmp += 1;
                stopVideo();
                boolnextUp = false;
                playVideo(globalFileName);
                Log.e("COUNTER_TIME",currentTime+">>>>>");
                // Adds the six seconds the round screen lasted to the elapsed count; the log above
                // shows the value before the addition.
                currentTime = currentTime + 6;
            }
        }.start();
    }


    /**
     * In flows 5 and 6 shows a six second round screen before the next video; every other flow
     * moves straight to the next video with no screen.
     */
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
            // The start label stays hidden during this countdown and comes back in onFinish.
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
                    // Resumes the session timer at once; unlike the variant above, this one adds
                    // no time to currentTime for the break.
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
            // Same advance as at the end of the countdown, done immediately because no round
            // screen is shown.
            currentVideoIndex = currentVideoIndex + 1;
            innerindexTmp += 1;
            stopVideo();
            boolnextUp = false;
            playVideo(globalFileName);
        }
    }

}
