package com.calvedex.transform.ui.playscreen;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.calvedex.transform.R;
import com.calvedex.transform.util.SharedPreference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.util.ArrayList;

public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {

    private int roundCounter;

    int counterVar = 13;

    private int outerIndex;

    private TextView txtExerciseName;

    private ArrayList<SessionOverViewModel.Exercise> lstDataNextCircuitShow;

    private LinearLayout llTopView, llMainView;

    private LinearLayout rlNextUpView;

    LinearLayout llOverViewNextUp;

    TextView txtCircuitNameNextUp, txtEquipmentNextUp;

    TextView txtSessionNameNextUp;

    private LinearLayout llNextCircuitList;

    LinearLayout llDumbbellEquipmentNextUp;

    RelativeLayout rlCircuitNextUpWholeScreen, rlSmallStartNextUp, rlBigStartNextUp;

    private LinearLayout llGame;

    private TextView txtStart;

    private TextView txtCountGame;

    private RelativeLayout rlContinue;

    private TextView txtTimerInside;

    private CountDownTimer cntr_aCounter;

    private TextView txtDynamicNext, txtNiceWork;

    private Runnable totalTimerThread;
    private Handler timerHandeler;

    private int startTimerCircuit;

    private int flowId;

    private String workoutType;

    /**
     * This method is used to show the next up screen for the following circuit, or to complete
     * the workout when no circuit is left.
     */
    private void funNextUpScreen() {

        // The stored round count is advanced by one; without a stored value the outer index is used
        int item;
        // An empty string means no round count has been stored yet. Any other stored value must
        // parse as an int, or parseInt throws. With a stored "2", the next circuit shown is index
        // 3.
        if (!new SharedPreference(getActivity()).read("NEXT_UP_SCREEN_ROUND_COUNT", "").equals("")) {
            item = Integer.parseInt(new SharedPreference(getActivity()).read("NEXT_UP_SCREEN_ROUND_COUNT", "")) + 1;
        } else {
            item = outerIndex;
        }

        // The new index is saved before the bounds check, so the count keeps advancing even on the
        // call that completes the workout.
        new SharedPreference(getActivity()).write("NEXT_UP_SCREEN_ROUND_COUNT", "", item + "");

        // Indexes run from 0 to size - 1. With 4 circuits, an index of 4 means every circuit is
        // done.
        if (item >= lstDataNextCircuitShow.size()) {

            funCompleteWork();

        } else {

            playAudio("next_circuit_is", "");

            txtCountGame.setText("");
            txtTimerInside.setVisibility(View.GONE);

            // The first yoga countdown tick pre-decrements this value, so the screen starts at 10.
            counterVar = 11;

            startTimerCircuit = 0;

            txtCountGame.setVisibility(View.VISIBLE);
            // This size is temporary. The countdown text is reset to 200 when any start path
            // leaves this screen.
            txtCountGame.setTextSize(80);

            llGame.setVisibility(View.VISIBLE);
            rlCircuitNextUpWholeScreen.setVisibility(View.VISIBLE);
            txtNiceWork.setVisibility(View.VISIBLE);

            llTopView.setVisibility(View.GONE);
            rlNextUpView.setVisibility(View.GONE);
            llMainView.setVisibility(View.GONE);

            Log.e("outer--", "4");

            // The round counter restarts for the circuit about to be shown.
            roundCounter = 0;

            txtSessionNameNextUp.setText(lstDataNextCircuitShow.get(item).getName());

            ArrayList<String> equipment = new ArrayList<>();
            ArrayList<String> overView = new ArrayList<>();
            txtCircuitNameNextUp.setText(lstDataNextCircuitShow.get(item).getName());


            // In this branch the index is already below the list size, so this block always runs.
            if (item < lstDataNextCircuitShow.size()) {

                Log.e("dynamic text", "settt");
                txtStart.setVisibility(View.GONE);
                txtCountGame.setVisibility(View.GONE);
                // The count view is shrunk as well as hidden while the next-up list is on screen.
                txtCountGame.setTextSize(1);

                txtDynamicNext.setText(lstDataNextCircuitShow.get(item).getName());
                txtDynamicNext.setPaintFlags(txtDynamicNext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (lstDataNextCircuitShow.get(item).getCircuitExercises() != null) {
                    // Rows from a previous next-up screen are removed so they do not pile up.
                    llNextCircuitList.removeAllViews();
                    // This is the row index that gets the "x N Sets" label. Integer halving puts
                    // it at the middle row: 3 exercises give 1, 4 give 2, 5 give 2. A single
                    // exercise keeps 1, which matches no row.
                    int supersetCurrentRound = lstDataNextCircuitShow.get(item).getCircuitExercises().size();
                    if (supersetCurrentRound >= 2) {
                        supersetCurrentRound = supersetCurrentRound / 2;
                    }

                    for (int i = 0; i <= lstDataNextCircuitShow.get(item).getCircuitExercises().size() - 1; i++) {
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // The row is inflated without a parent, so layout_ attributes on its root
                        // are not applied until addView attaches it.
                        View view = inflater.inflate(R.layout.layout_next_circuit_list, null);

                        ImageView imgExercise = view.findViewById(R.id.imgExercise);
                        TextView txtExerciseName = view.findViewById(R.id.txtExerciseName);
                        TextView txtReps = view.findViewById(R.id.txtReps);
                        ImageView imgBr = view.findViewById(R.id.imgBr);
                        TextView txtSet = view.findViewById(R.id.txtSet);
                        ImageView imgArrow = view.findViewById(R.id.imgArrow);

                        // Equipment is gathered across all exercises of the circuit without
                        // duplicates, in order of first appearance.
                        if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments().size() > 0) {
                            for (int j = 0; j < lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments().size(); j++) {

                                if (!equipment.contains(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments().get(j))) {
                                    equipment.add(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getEquipments().get(j));

                                }

                            }
                        }

                        // Instructions are collected with the same duplicate check as equipment.
                        if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions() != null && lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions().size() > 0) {
                            for (int k = 0; k < lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions().size(); k++) {

                                if (!overView.contains(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions().get(k))) {
                                    overView.add(lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getInstructions().get(k));

                                }

                            }
                        }

                        // Only the first photo is shown. The photo list must hold at least one
                        // entry, or get(0) throws.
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

                        // Superset rows get a bracket image chosen by position: -1 is the first
                        // row, 0 a middle row, 1 the end row. Any other position hides both the
                        // bracket and the set label.
                        if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getIsSuperSet() >= 1) {
                            if (i == supersetCurrentRound) {
                                txtSet.setText("x " + lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSetCount() + " Sets");
                            }
                            if (lstDataNextCircuitShow.get(item).getCircuitExercises().get(i).getSuperSetPosition() == -1) {
                                // The current image is cleared before the bracket drawable is set
                                // on the freshly inflated row.
                                imgBr.setImageResource(0);
                                imgBr.setImageResource(R.drawable.first_bracket);
                                txtSet.setVisibility(View.VISIBLE);

                                // A middle row marked "m" shows infinite sets in flows 5 and 6 and
                                // the set count otherwise. Rows not marked "m" keep whatever the
                                // label already holds.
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
                            // Rows that are not in a superset only hide the bracket. Their set
                            // label keeps its layout state.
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

                    // Each item is prepended, so the text comes out in reverse order with a
                    // trailing separator: ["A", "B"] gives "B, A, ".
                    for (int l = 0; l < equipment.size(); l++) {
                        dumbbell = equipment.get(l) + ", " + dumbbell;
                    }
                    txtEquipmentNextUp.setText(dumbbell);


                    if (dumbbell.equals("")) {
                        llDumbbellEquipmentNextUp.setVisibility(View.GONE);
                    } else {
                        llDumbbellEquipmentNextUp.setVisibility(View.VISIBLE);
                    }

                    String overviewText = "";
                    for (int m = 0; m < overView.size(); m++) {
                        // This text is built the same reversed way, but here it only decides
                        // whether the overview section is visible.
                        overviewText = overView.get(m) + ", " + overviewText;
                    }


                    if (overviewText.equals("")) {
                        llOverViewNextUp.setVisibility(View.GONE);
                    } else {
                        llOverViewNextUp.setVisibility(View.VISIBLE);
                    }


                }

            }

            // The outer index steps back after each next-up screen. It is only read when no round
            // count is stored.
            outerIndex--;
            // The total workout timer is paused while the next-up screen shows. Every way out of
            // this screen restarts it by posting the same runnable with no delay.
            timerHandeler.removeCallbacks(totalTimerThread);
            if (workoutType.equals("yoga")) {
                rlContinue.setVisibility(View.GONE);
                // Yoga continues on its own after a 10 second countdown, with one-second ticks,
                // and the continue button stays hidden.
                cntr_aCounter = new CountDownTimer(10000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // The guard stops the displayed count at 0 if extra ticks arrive.
                        if (counterVar >= 1) {
                            txtCountGame.setText("" + --counterVar);
                        }

                    }

                    // The timer finishing does the same restore-and-advance steps as the tap
                    // handlers below.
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
                        // The count view goes back to its large size for the next circuit's own
                        // countdown.
                        txtCountGame.setTextSize(200);
                        jumpToNextCircuit();
                    }
                }.start();
            } else {
                // Other workout types wait for the user to tap continue or one of the start
                // buttons.
                llGame.setVisibility(View.VISIBLE);
                rlCircuitNextUpWholeScreen.setVisibility(View.VISIBLE);
                rlContinue.setVisibility(View.VISIBLE);
                txtStart.setVisibility(View.GONE);
                txtCountGame.setVisibility(View.VISIBLE);
            }
            // Setting a listener replaces the one from the previous next-up screen, so each tap
            // runs jumpToNextCircuit once per screen. This listener, unlike the start buttons,
            // does not hide the whole-screen next-up layout.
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

            // The small and big start buttons run identical steps. Keep them in step with each
            // other and with the yoga countdown's finish.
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

}
