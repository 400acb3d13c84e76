package com.calvedex.transform.ui.playscreen;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.squad.Connection;
import com.calvedex.transform.data.network.transform.TransFormServiceImpl;
import com.calvedex.transform.ui.activity.MainActivity;
import com.calvedex.transform.ui.workoutdetails.WorkoutDetails;
import com.calvedex.transform.util.AlertDialogCustom;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.Util;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPlayerFragment extends Fragment implements SessionOverviewDismissedListner {

    private ImageView imgBackReps;
    private ImageView imgFwdReps;
    private MediaPlayer mpObject;
    private ArrayList<SessionOverViewModel.Exercise> lstData;
    private Handler mHandler;
    private int innerIndex;
    private int outerIndex;
    private boolean circuitPlay;
    private String[] _motivationPlayList;
    private String[] _motivationFormList;
    OrientationEventListener myOrientationEventListener;
    private int tenSecondVoiceCounter;
    ImageView imgVONew;
    String inBetweenRounds;
    private boolean preparationAudioPlay;
    private boolean onTimeAudioPlay;
    private boolean motivationAudioPlay;
    private boolean offTimeAudioPlay;
    private boolean isSessionComplete;
    private int currentTime;
    private int[] _motivationPlayDuration;
    private int[] _motivationFormDuration;
    private boolean ontimeAudioFlag;
    private String nextVideoCaption;
    private TextView txtTimerInside,txtTimeLand,txtSetCount;
    float globalVoiceOverVolume;
    ArrayList<String> arrLstOnTimeSoundPlayFlag;
    private ImageView imgBell;
    Runnable mStatusChecker;
    private LinearLayout llRV,llNextTitle;
    private RecyclerView rvSquadDaily;
    private ImageView imgFwd,imgBack;
    private AudioManager audioManager;
    private boolean boolVo;
    private ImageView imgReps;
    private ImageView imgNext;

    /**
     * Besides answering the question, this switches the screen to reps mode. It stops the
     * mStatusChecker ticks, swaps the timer arrows for the reps arrows and rewrites the captions.
     * The sound methods call it too, so these effects also happen there. In circuit play the outer
     * entry's unit decides; otherwise the current inner exercise decides.
     */
    private boolean isItReps() {
        if (outerIndex < lstData.size() && innerIndex < lstData.get(outerIndex).getCircuitExercises().size()) {
            if (circuitPlay) {
                // "Reps side 1" and "Reps side 2" are the units produced by modifyRepsEachSide.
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
                if (lstData.get(outerIndex).getCircuitExercises() != null && lstData.get(outerIndex).getCircuitExercises().size() > 0 && (lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().equals("Reps") || lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().equals("Reps side 1") || lstData.get(outerIndex).getCircuitExercises().get(innerIndex).getRepsUnitText().equals("Reps side 2"))) {
                    mHandler.removeCallbacks(mStatusChecker);
                    imgBack.setVisibility(View.GONE);
                    imgFwd.setVisibility(View.GONE);
                    imgReps.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.GONE);
                    imgFwdReps.setVisibility(View.VISIBLE);
                    imgBackReps.setVisibility(View.VISIBLE);
                    Log.e("zero", "3");
                    // A zero count is shown as 10. currentTime is reset to 0 after the captions
                    // are written.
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
                    if (innerIndex + 1 < lstData.get(outerIndex).getCircuitExercises().size()) {
                        if (lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getRepsUnitText().equals("Reps") || lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getRepsUnitText().equals("Reps side 1") || lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getRepsUnitText().equals("Reps side 2")) {
                            nextVideoCaption = (currentTime) + " " + lstData.get(outerIndex).getCircuitExercises().get(innerIndex + 1).getRepsUnitText();
                        }
                    } else {
                        // On the last exercise of a circuit, the caption comes from the next outer
                        // entry if there is one.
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

        // The view must be focusable and focused to receive the BACK key.
        getView().setFocusableInTouchMode(true);

        getView().requestFocus();

        funBottomMenu();

        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one press acts once. Returning true consumes BACK
                // so the default navigation does not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // A running session asks for confirmation. A finished or detached one cleans
                    // up and leaves at once.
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
        super.onPause();
        // Stops orientation callbacks while the fragment is not in the foreground.
        myOrientationEventListener.disable();
    }

    /**
     * Splits an "Each Side" entry into two entries that share index, side 1 first and side 2
     * second. The first entry is the original object, changed in place; the second is a clone of
     * it. Entries with any other unit are not added to circuits.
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
            // The clone was taken after setIndex, so only the unit text needs to change here.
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

    private void handleCountDownEvent(int countDownTime, String countDownName) {
        Log.d("countDownTime", ">>>>>>>>>>" + countDownTime);
        switch (countDownName) {
            case "preparationTimeCounter":
                // The flag is cleared even when nothing plays, so only the first preparation event
                // per reset is handled. The cue is requested only when the round index is 1.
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
                if (countDownTime == 3) {
                    // ontimeAudioFlag lets only one spoken countdown cue through until something
                    // sets it again. The flag list stops the same cue from repeating before the
                    // list resets.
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
                    // The 10-seconds cue is considered at most twice. After the counter passes 2,
                    // the motivation offset below grows by 3.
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
                        // Motivation only starts in the second half of the interval. currentTime /
                        // 2 is integer division before rounding, so currentTime 25 gives 12.
                        if (countDownTime <= (Math.round(currentTime / 2))) {
                            if (tenSecondVoiceCounter > 2) {
                                treeOut = 3;
                            }
                            // Example: countDownTime 20 gives motivationTime 10, or 13 once the
                            // 10-second cue has been counted more than twice. countDownTime 8
                            // gives 2, which the check below skips.
                            int motivationTime = (Math.abs(countDownTime - 10)) + treeOut;
                            if (countDownTime > 5) {
                                if (motivationTime >= 3) {
                                    _motivationPlayAudio = getDynamicAudioFile(motivationTime, _motivationPlayDuration, _motivationPlayList);
                                    if (((getTotalRoundCount() * getTotalStationCount()) > 2)) {
                                        // This marks the middle station of the whole session. The
                                        // division inside ceil is integer division, so ceil
                                        // changes nothing. Example: 4 stations and lstData size 4
                                        // (3 rounds) give 6, which is hit at round 1, station 2.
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

    private boolean isOntimeSoundPlayPre(String str) {
        return arrLstOnTimeSoundPlayFlag.contains(str);
    }

    private void updateUptimeSoundFlag(String str) {
        arrLstOnTimeSoundPlayFlag.add(str);
        // Once three cues are recorded, the list is emptied so that the countdown cues can play
        // again on a later interval.
        if (arrLstOnTimeSoundPlayFlag.size() == 3) {
            arrLstOnTimeSoundPlayFlag.clear();
        }
    }

    private void playAudio(String fileName, String _subtitle) {
        // "lets_get_started" is excluded here, so the preparation cue produces no sound through
        // this method.
        if (isVoiceOverActive() && !fileName.equals("lets_get_started")) {
            // Only a player that is still playing is released before the new one starts.
            if (mpObject != null && mpObject.isPlaying()) {
                mpObject.release();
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

    public void playBuzzer(String fileName, String _subtitle) {

        // Reps exercises get no buzzer because no timer runs for them.
        if (isItReps()) {
        } else {
            // This local player hides the field, so the voice-over player in mpObject is not
            // affected.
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
                // This sets the device-wide notification stream to level 6 on every buzzer.
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 6, 0);
                mpObject.prepare();
                mpObject.start();
                mpObject.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        Log.e("buzzer complete sound","123");
                        // Each buzzer player releases itself when playback finishes.
                        mediaPlayer.release();
                    }
                });
            } catch (Exception e) {
            }
        }

    }

    private boolean isSoundOn() {
        // Returns false while the fragment is detached.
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

    private boolean isVoiceOverActive() {
        if (getActivity() != null) {
            // The default "strvo" is not "0", so voice-over counts as on until it is set to "0".
            return !(new SharedPreference(getActivity()).read("vo", "strvo").equals("0"));
        } else {
            return false;
        }
    }

    private boolean isBellActive() {
        // The stored value only has to contain "on". The default "bell" counts as off.
        return getActivity() != null && new SharedPreference(getActivity()).read("buzzer_bell", "bell").contains("on") ? true : false;

    }

    /**
     * Returns a random entry of audioFileList whose duration is at most number. durationList and
     * audioFileList are parallel arrays. At least one duration must be ≤ number, or nextInt(0)
     * throws. Example: durations {3,5,5,8} and number 6 give three candidates, so 5 is picked with
     * chance 2/3 and 3 with chance 1/3.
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
        // count always equals the number of randomItem entries in durationList, because the filter
        // keeps every entry ≤ number. Example: durationList {3,5,5,8}, randomItem 5 and finalIndex
        // 1 return position 2.
        int finalIndex = random.nextInt(count);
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
     * The last lstData entry is not counted as a round.
     */
    private int getTotalRoundCount() {
        return lstData.size() - 1;
    }

    private int getTotalStationCount() {
        return lstData.get(outerIndex).getCircuitExercises().size();
    }

    private int getCurrentStationIndex() {
        return innerIndex;
    }

    private void playAudioWithoutVO(String str) {

        if (isItReps()) {
        } else {
            try {
                int soundId = getResources().getIdentifier(str, "raw", getActivity().getPackageName());
                MediaPlayer mp = MediaPlayer.create(getActivity(), soundId);
                mp.start();
                // Left channel muted, right channel at full volume.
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
     * Converts "yyyy-MM-dd'T'HH:mm:ss" text into "dd/MM/yyyy".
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
        // Calendar numbering: 1 is Sunday and 7 is Saturday.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // On recent Android versions this lists only the app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void countDoneApi(Integer id) {
        // Offline, only a toast is shown and no request is sent.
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
                    // The dialog is dismissed on both success and failure. A null body shows no
                    // toast.
                    progressDialog.dismiss();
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
}
