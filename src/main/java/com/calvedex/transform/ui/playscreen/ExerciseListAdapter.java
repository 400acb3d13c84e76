/*
 * Shows one workout section in a sectioned RecyclerView: a header row taken from lstData and one
 * row per circuit exercise. The constructor stores the lists and settings that both bind methods
 * read. The header binds from lstData at the 1-based headerIndex. Item rows show rank, index,
 * exercise name, goal and a superset bracket image. Tapping the header or a row opens a yes/no
 * confirmation dialog.
 */
package com.calvedex.transform.ui.playscreen;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.util.AlertDialogCustom;
import com.calvedex.transform.util.SharedPreference;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListAdapter extends Section {

    private Context context;
    private String header = "";
    private int size = 0;
    /**
     * 1-based position of this section's entry in lstData. The value 2 also hides the first item
     * row.
     */
    public int headerIndex;
    private String[] arrDate = {
            "Friday 5th",
            "Satuday 6th",
            "Sunday 7th",
            "Monday 8th",
            "November 9th"
    };
    private VideoPlayerFragment videoPlayerFragment;
    /**
     * Circuit exercises shown as item rows. After the constructor it is never null.
     */
    private List<SessionOverViewModel.Circuit> circuitExercises;
    ArrayList<String> arrIndexAlpha;
    ArrayList<SessionOverViewModel.Exercise> lstData;
    SharedPreference sharedPreference;
    boolean start = false;
    boolean end = false;
    /**
     * Rank for each row position, shown before the exercise index. It may be null or shorter than
     * the circuit list, in which case the rank falls back to 0.
     */
    ArrayList<Integer> lstRank = null;

    public ExerciseListAdapter(Context context, String strHeader, List<SessionOverViewModel.Circuit> circuitExercises, int headerIndex, ArrayList<SessionOverViewModel.Exercise> lstData, ArrayList<Integer> lstRank, VideoPlayerFragment videoPlayerFragment) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.adapter_row_exercise_list)
                .headerResourceId(R.layout.adapter_header_exercise_list)
                .build());
        this.header = strHeader;
        this.context = context;
        this.headerIndex = headerIndex;
        this.circuitExercises = circuitExercises;
        this.lstData = lstData;
        this.videoPlayerFragment = videoPlayerFragment;
        this.lstRank = lstRank;
        // A null list is replaced with an empty one, so getContentItemsTotal and the prefix loop
        // below see zero items instead of throwing.
        if (circuitExercises == null)
            this.circuitExercises = new ArrayList<>();

        // letter prefixes "a. ", "b. ", ... one per circuit exercise
        arrIndexAlpha = new ArrayList<String>();
        // 97 is the character code of 'a', so the entries run "a. ", "b. ", and so on. After 26
        // entries they continue into the characters that follow 'z'.
        int x = 97;
        for (int i = 0; i < this.circuitExercises.size(); i++) {
            arrIndexAlpha.add((char) x + ". ");
            x++;
        }

        sharedPreference = new SharedPreference(context);
    }

    /**
     * Removes the row from the backing list, so the section count drops by one. The RecyclerView
     * is not notified here.
     */
    public void claerItem(int position) {
        circuitExercises.remove(position);
    }

    @Override
    public int getContentItemsTotal() {
        return circuitExercises.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyItemViewHolder itemHolder = (MyItemViewHolder) holder;
        // Each row's root view takes its position as its view id.
        itemHolder.llRoot.setId(position);

        // In the section whose headerIndex is 2, the first row is collapsed. Its texts are cleared
        // so a recycled view does not show stale values.
        if (headerIndex == 2 && position == 0) {
            itemHolder.llRoot.setVisibility(View.GONE);
            itemHolder.txtIndexCircuit.setText("");
            itemHolder.txtDate.setText("");
            itemHolder.txtLeft.setText("");
        } else {
            String name = circuitExercises.get(position).getExerciseName();
            itemHolder.llRoot.setVisibility(View.VISIBLE);
            int rankID = 0;
            // A null or too-short lstRank throws here. The exception is caught and rankID stays 0.
            try {
                rankID = lstRank.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            itemHolder.txtIndexCircuit.setText(rankID + circuitExercises.get(position).getIndex());
            itemHolder.txtDate.setText(circuitExercises.get(position).getExerciseName());

            // Units other than "Minutes" or "Min" (ignoring case) show the goal unchanged, for
            // example "12 Reps".
            if (!circuitExercises.get(position).getRepsUnitText().equalsIgnoreCase("Minutes") && !circuitExercises.get(position).getRepsUnitText().equalsIgnoreCase("Min")) {
                itemHolder.txtLeft.setText(circuitExercises.get(position).getRepGoal() + " " + circuitExercises.get(position).getRepsUnitText());
            } else {
                try {
                    // For minute units the goal is divided by 60 with integer division. "90" gives
                    // "1 Minutes" and "30" gives "0 Minutes".
                    int a = Integer.parseInt(circuitExercises.get(position).getRepGoal());
                    int min = a / 60;
                    itemHolder.txtLeft.setText(min + " " + circuitExercises.get(position).getRepsUnitText());

                } catch (Exception e) {
                    e.printStackTrace();
                    itemHolder.txtLeft.setText(circuitExercises.get(position).getRepGoal() + " " + circuitExercises.get(position).getRepsUnitText());
                }

            }


        }

        // This runs for the hidden row too. A superset row takes the first, middle or end bracket
        // from group code "f", "m" or "e". Any other code leaves the image the recycled view
        // already had.
        if (circuitExercises.get(position).getIsSuperSet() >= 1) {
            if (circuitExercises.get(position).getGroup().equals("f")) {
                itemHolder.imgBr.setImageResource(0);
                itemHolder.imgBr.setImageResource(R.drawable.first_bracket);
                start = true;
            } else if (circuitExercises.get(position).getGroup().equals("m")) {
                itemHolder.imgBr.setImageResource(0);
                itemHolder.imgBr.setImageResource(R.drawable.mid_bracket);
            } else if (circuitExercises.get(position).getGroup().equals("e")) {
                itemHolder.imgBr.setImageResource(0);
                itemHolder.imgBr.setImageResource(R.drawable.end_bracket);
            }
        } else {
            // Rows that are not part of a superset clear the bracket so a recycled view doesn't
            // keep one.
            itemHolder.imgBr.setImageResource(0);
        }

        // A new listener is set on every bind, replacing the one left by the view's previous
        // position.
        itemHolder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialogCustom alert = new AlertDialogCustom(context);
                alert.ShowDialog("Alert!", "Would you like to jump to this section?", true);
                alert.setAlertAction(new AlertDialogCustom.AlertResponse() {
                    @Override
                    public void onCancel(String Strvalue) {

                    }

                    @Override
                    public void onDone(String Strvalue) {


                    }
                });
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new MyHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

        final MyHeaderViewHolder headerHolder = (MyHeaderViewHolder) holder;
        // The header's view id is the 0-based lstData index of this section.
        headerHolder.txtName.setId(headerIndex - 1);

        // Assumes headerIndex is at least 1, since index headerIndex - 1 is read. When headerIndex
        // is past the end of lstData, no text or bracket is set at all.
        if (headerIndex <= lstData.size()) {
            // A non-circuit header shows its own rep goal. A circuit header clears the goal,
            // because its exercises appear as rows below.
            if (!lstData.get(headerIndex - 1).getIsCircuit()) {
                headerHolder.txtName.setText(header);
                headerHolder.txtLeft.setText(lstData.get(headerIndex - 1).getExerciseRepGoal() + " " + lstData.get(headerIndex - 1).getRepsUnitText());
            } else {
                headerHolder.txtName.setText(header);
                headerHolder.txtLeft.setText("");

            }

            // Circuit headers never get a bracket, even when flagged as a superset.
            if (lstData.get(headerIndex - 1).getIsSuperSet() >= 1 && !lstData.get(headerIndex - 1).getIsCircuit()) {

                // A superSetPosition of -1 marks the first entry and 1 the last. Any other value
                // is drawn as a middle bracket.
                if (lstData.get(headerIndex - 1).getSuperSetPosition() == -1) {
                    Log.e("x", "1");
                    headerHolder.imgBr.setImageResource(0);
                    headerHolder.imgBr.setImageResource(R.drawable.first_bracket);
                } else if (lstData.get(headerIndex - 1).getSuperSetPosition() == 1) {
                    Log.e("x", "3");
                    headerHolder.imgBr.setImageResource(0);
                    headerHolder.imgBr.setImageResource(R.drawable.end_bracket);
                } else {
                    Log.e("x", "2");
                    headerHolder.imgBr.setImageResource(0);
                    headerHolder.imgBr.setImageResource(R.drawable.mid_bracket);
                }
            } else {
                headerHolder.imgBr.setImageResource(0);
            }

        }

        // Same confirmation dialog as the item rows, but triggered from the header name.
        headerHolder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialogCustom alert = new AlertDialogCustom(context);
                alert.ShowDialog("Alert!", "Would you like to jump to this section?", true);
                alert.setAlertAction(new AlertDialogCustom.AlertResponse() {
                    @Override
                    public void onCancel(String Strvalue) {

                    }

                    @Override
                    public void onDone(String Strvalue) {
                    }
                });


            }
        });

    }

    /**
     * Views of the section header, looked up once per inflated view.
     */
    class MyHeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtName, txtLeft;
        private LinearLayout llRoot;
        private ImageView imgBr;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txtName);
            txtLeft = itemView.findViewById(R.id.txtLeft);
            llRoot = itemView.findViewById(R.id.llRoot);
            imgBr = itemView.findViewById(R.id.imgBr);
        }
    }

    /**
     * Views of one exercise row, looked up once so rebinding only sets their contents.
     */
    class MyItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtDate, txtLeft, txtIndexCircuit;
        private LinearLayout llRoot;
        private ImageView imgBr;

        public MyItemViewHolder(View itemView) {
            super(itemView);

            txtDate = itemView.findViewById(R.id.txtDate);
            txtLeft = itemView.findViewById(R.id.txtLeft);
            llRoot = itemView.findViewById(R.id.llRoot);
            imgBr = itemView.findViewById(R.id.imgBr);
            txtIndexCircuit = itemView.findViewById(R.id.txtIndexCircuit);
        }
    }

}
