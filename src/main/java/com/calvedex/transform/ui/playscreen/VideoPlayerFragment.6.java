package com.calvedex.transform.ui.playscreen;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.calvedex.transform.util.DownloadMultipleAudioFromUrl;
import com.calvedex.transform.util.MutedVideoView;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.Util;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Plays a workout as a sequence of stations (outer list lstData), each either a single exercise or
 * a circuit of exercises (inner list). It drives the exercise video, the voice-over audio and the
 * timed/rest screens.
 */
public class VideoPlayerFragment extends Fragment implements  SessionOverviewDismissedListner {

private MediaPlayer mpObject;
private boolean boolnextUp=false;
private Integer globalCircuitId=0;
private Integer globalExerciseId=0;
private LinearLayout llMainView;
private TextView txtExerciseName;
private TextView txtExerciseNameLand;
TextView txtExerciseTips;
private LinearLayout llTime;
private int flowId;
private boolean offTimeMode;
private MutedVideoView vidExercise;

    /**
     * Indexed by outerIndex. The current circuit's exercise list is consumed from the head as
     * exercises finish, so it shrinks during play.
     */
    private ArrayList<SessionOverViewModel.Exercise> lstData;
    /**
     * Keyed by station index. Its per-station lists are trimmed in step with the circuit exercise
     * list.
     */
    private HashMap<Integer, ArrayList<Integer>> hmRank;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private boolean motivationAudioPlay=false;

private boolean onTimeAudioPlay=false;
private boolean ontimeAudioFlag=false;
private boolean circuitPlay=false;
private boolean circuitMode=false;
private int currentTime=0,currentOffTime=0;
private int timerSec=0;
private int timerMin=0;
private int totalTime;
private int innerindexTmp=0;
private int outerIndexTmp=0;
private int roundCounter=0;
private String nextVideoName="";
private String nextVideoCaption="";
private String globalFileName;
private TextView txtNextVidName;
private int currentVideoIndex=0;
private boolean isRoundScreenAppear=false;
private int orginalIndex=0;


/**
 * Starts at -1, meaning no exercise of the current station has started yet. checkForNextStation
 * increments it before use, so the first exercise lands at 0.
 */
private int innerIndex=-1;
private int outerIndex=0;
private ImageView imgReps,imgNext,imgPreview;
private ImageView imgFwdReps,imgBackReps,imgBack,imgFwd;

/**
 * Applied to both left and right channels of every voice-over player.
 */
float globalVoiceOverVolume;
private TextView txtSetCount;
private LinearLayout llRV,llNextTitle;
private RecyclerView rvSquadDaily;


/**
 * Plays the voice-over clip for audName. Only one player exists at a time, so any previous one is
 * released first. Returns without waiting for playback.
 */
private void playAudioFromSdCard(String audName){
    try{
        if(mpObject!=null) {
            mpObject.release();
            mpObject=null;
        }
    }catch (Exception e){
        e.printStackTrace();
    }

    // The "buzzer" name never goes to storage; it is routed to playAudio.
    if (audName.equals("buzzer")){
        playAudio("buzzer","");
    }else{
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), ".Transform" + File.separator+audName+".mp3");

            FileProvider.getUriForFile(
                    getActivity(),
                    "com.calvedex.transform.fileprovider",
                    mediaStorageDir);

            // An .mp3 copy takes priority. The .wav copy is only looked at when no .mp3 exists.
            if (mediaStorageDir.exists()) {
                String expiry_date=new SharedPreference(getActivity()).read("EXERCISE_AUDIO_EXPIRY_DATE","");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // If the stored expiry value does not parse, the exception is caught below and
                    // nothing plays this time.
                    Date strDate = formatter.parse(expiry_date);
                    // Files older than the expiry date are deleted and downloaded again
                    if (new Date(mediaStorageDir.lastModified()).before(strDate)) {
                        // A stale file is not played on this call. It is deleted and requested
                        // again, so only a later call can play the new copy.
                        delete(getActivity(),mediaStorageDir);
                        ArrayList<String> myList = new ArrayList<String>();
                        myList.add(audName+".mp3");
                        new DownloadMultipleAudioFromUrl(getActivity(), myList);
                    } else {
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
                    // Neither format is cached, so both are requested and nothing plays now.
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

private void stopVideo(){
    vidExercise.stopPlayback();
}



/**
 * Switches to the rest ("off time") screen: pink background, the next exercise's name and caption,
 * rep controls hidden. It then plays that exercise's video and speaks its name.
 */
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
    // Set before playVideo so the video is started in "next up" mode. startRepeatingTask clears it
    // before playing the exercise itself.
    boolnextUp=true;

    playVideo(nextVideoName);
    playAudioFromSdCard(nextVideoName);
}


private int startTimer;
private int startTimerCircuit;
private Handler mHandler;
Runnable mStatusChecker;
/**
 * Loads the current station (circuitPlay) or the current circuit exercise into the screen, timers
 * and video. Does nothing when either index is past its list.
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
            // An empty rep goal keeps the previous currentTime rather than resetting it.
            if (!lstData.get(outerIndex).getExerciseRepGoal().equals("")) {
                currentTime = Integer.parseInt(lstData.get(outerIndex).getExerciseRepGoal());
            }
            try {
                // A rest value that is not a number falls back to 0. An empty one keeps the
                // previous currentOffTime.
                if (!lstData.get(outerIndex).getRestComment().equals("")) {
                    currentOffTime = Integer.parseInt(lstData.get(outerIndex).getRestComment());
                }
            } catch (Exception e) {
                e.printStackTrace();
                currentOffTime = 0;
            }
            // Station labels match a trailing "Side 1"/"Side 2" with capitals. Exercise labels
            // below need the whole text to equal "Secs side 1"/"Secs side 2".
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
            // "Next up" is the following exercise in the circuit, or else the next station's name.
            // On the last exercise of the last station the previous nextVideoName is left as is.
            if (innerIndex + 1 < lstData.get(outerIndex).getCircuitExercises().size()) {
                nextVideoName = lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getExerciseName();
            } else {
                if (outerIndex < lstData.size() - 1) {
                    nextVideoName = lstData.get(outerIndex + 1).getName();
                }
                Util.currentinDel = 0;
            }
            txtNextVidName.setText(nextVideoName);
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
        boolean isAssignReps = isItReps();
        // Timed (non-rep) exercise: starts the one-second ticker and the progress bar. Rep
        // exercises get neither here.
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
        if (circuitPlay) {
            currentVideoIndex = 0;
                // A circuit station shows no video of its own. Stopping the task hands control to
                // checkForNextStation, which starts the circuit's first exercise.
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
                // The round screen appears only from the second round on, and never for exercises
                // whose unit text contains lowercase "side". The first round, and side exercises,
                // just count the round and play.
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
 * Leaves off-time mode and removes any pending ticker callback, so the timer cannot fire for the
 * finished exercise. Then it decides what plays next.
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
    mHandler.removeCallbacks(mStatusChecker);
    stopVideo();
    checkForNextStation();
}


/**
 * Advances play. It moves to the next station, steps through the current circuit, repeats a
 * circuit or the session for timed flows 5 and 6, or finishes the workout.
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
            innerIndex = -1;
            startTimerCircuit = 0;
            Log.e("outer--","1");
            outerIndex++;
            orginalIndex++;
            roundCounter=0;
            // Flow 6 counts each station down from its own minutes, e.g. getCircuitMinutes() 4
            // gives 4:00.
            if(flowId==6 && outerIndex<lstData.size()) {
                timerMin = lstData.get(outerIndex).getCircuitMinutes();
                timerSec = 0;
                Log.e("time","2");
            }
            Util.currentinDel=0;
            Util.currentOutDel++;
            outerIndexTmp++;

            funNextUpScreen();

        } else {
            circuitPlay = false;

            if (lstData.get(outerIndex).getIsCircuit() && lstData.get(outerIndex).getCircuitExercises().size()>0) {
                // Once the first exercise has run (innerIndex >= 1), the finished head item is
                // removed and the index stepped back. So the current exercise is always at
                // position 0 and the adapter shows only what remains.
                if(innerIndex<=lstData.get(outerIndex).getCircuitExercises().size()-1) {
                    circuitMode=true;
                    innerIndex++;
                    innerindexTmp++;
                    // Drop the finished exercise from the head of the list
                    if (innerIndex >= 1 && lstData.get(outerIndex).getCircuitExercises().size() > 0) {
                        try {
                            // A missing rank entry for this station throws here. That is caught,
                            // and the exercise list is still trimmed.
                            hmRank.get(outerIndex).remove(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        lstData.get(outerIndex).getCircuitExercises().remove(0);
                        sectionAdapter.notifyDataSetChanged();
                        innerIndex--;
                        innerindexTmp--;

                    }
                    if (lstData.get(outerIndex).getCircuitExercises().size() > 0) {
                        ontimeAudioFlag=true;
                        onTimeAudioPlay=true;
                        motivationAudioPlay=true;
                        Log.e("Step","2--"+innerIndex+"--"+lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getExerciseName());
                        startRepeatingTask();

                    } else if(outerIndex <= lstData.size() - 1) {

                        // startTimerCircuit is compared against minutes * 60, i.e. seconds. With 5
                        // circuit minutes the circuit is repeated while less than 300 seconds have
                        // elapsed.
                        if((flowId==5 || flowId==6) && startTimerCircuit<(lstData.get(outerIndex).getCircuitMinutes()*60)){
                            Log.e("again start circuit","123");
                            {
                                isRoundScreenAppear=true;
                                funResetViewForCircuit();
                            }
                            Log.e("Step","3");
                        }else {
                            currentVideoIndex = 0;
                            // Reset to -1 so the next station's first circuit exercise is reached
                            // by the increment at 431.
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
        // All stations are done. Timed flows restart the session until startTimer reaches
        // totalTime, and every other case completes the workout.
        if((flowId==5 || flowId==6) && startTimer<totalTime){
            funResetSession();
        }else{
            Log.e("complete call","123");
            funCompleteWork();
        }

    }
}

/**
 * Returns HTML for Html.fromHtml. With more than two words, the first two are bold black, e.g.
 * "Dumbbell Bench Press" makes "Dumbbell" and "Bench" bold and "Press" plain. Names of one or two
 * words are bold as a whole. Consecutive spaces yield empty tokens that count as words.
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
}
