/*
 * Plays the video whose address arrives in the "URL" intent extra full screen, with an overlay of
 * play/pause, ±30 s jump buttons and a seek bar scaled 0–100 in percent. Playback starts once the
 * video is prepared, which also starts a self-reposting task that refreshes the time labels and
 * seek bar every second. Two separate Handlers keep that refresh loop apart from a 3 s timer that
 * hides the overlay, so cancelling one never cancels the other. Every touch is routed through
 * onTouch by view id; each action removes a pending runnable before posting it again so that at
 * most one copy stays queued.
 */
package com.calvedex.transform.ui.challenge

import android.app.KeyguardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvedex.transform.R
import com.calvedex.transform.databinding.ActivityVideoPlayerFullScreenBinding
import com.calvedex.transform.util.hide

class VideoPlayerFullScreenActivity : AppCompatActivity(), View.OnTouchListener {
    /**
     * Assigned only when the activity has an intent; if the extra is absent, toString() on the
     * null result yields the literal text "null", which is then parsed as the URI.
     */
    private lateinit var url: String

    private lateinit var binding: ActivityVideoPlayerFullScreenBinding

    /**
     * Queues only mediaUpdateTimeTask, so removeCallbacks here pauses progress refresh without
     * touching the overlay timer.
     */
    private var mediaPlayerHandler = Handler()
    /**
     * Queues only controlsVisibilityRunner, the auto-hide for the control overlay.
     */
    private var videoControlHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player_full_screen)

        if (intent != null) {
            url = intent.getStringExtra("URL").toString()
        }

        // One listener serves all five views; onTouch tells them apart by view id.
        binding.liveChatVideoView.setOnTouchListener(this)

        binding.videoViewControlsContainer.setOnTouchListener(this)
        binding.imgPlayPause.setOnTouchListener(this)
        binding.imgFastForward.setOnTouchListener(this)
        binding.imgRewind.setOnTouchListener(this)

        binding.liveChatVideoView.setVideoURI(Uri.parse(url))
        // The refresh loop begins with no delay so the labels show real values as soon as playback
        // starts.
        binding.liveChatVideoView.setOnPreparedListener {
            mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 0L)
            binding.liveChatVideoView.start()
        }

        // Returning true marks the error as handled, so VideoView neither shows its default error
        // dialog nor calls a completion listener.
        binding.liveChatVideoView.setOnErrorListener { _, _, _ ->
            return@setOnErrorListener true
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.seekBarForVideo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Progress is computed from whole seconds, so it reaches 100 once the current
                    // second equals the total, e.g. at 180 000 ms of a 180 900 ms video; this
                    // branch runs whether the change came from the refresh task or from the user.
                    if (progress == 100) {
                        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
                        val isScreenOn = pm.isInteractive
                        val myKM = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        val isPhoneLocked = myKM.inKeyguardRestrictedInputMode()
                        val isKeyguardLocked = myKM.isKeyguardLocked
                        Log.i(TAG, "isScreen On :$isScreenOn" + "isPhoneLocked :$isPhoneLocked" + "isKeyGuardLocked :$isKeyguardLocked")
                        // Rewind to the start only while the user is actually looking at the screen
                        if (isScreenOn && !isPhoneLocked && !isKeyguardLocked) {
                            binding.liveChatVideoView.pause()
                            // Seeks to 1 ms rather than 0 and shows the play icon, so the next
                            // play-button release restarts from the beginning.
                            binding.liveChatVideoView.seekTo(1)
                            binding.imgPlayPause.setImageDrawable(getDrawable(R.drawable.play))
                        }
                    } else {
                        // Programmatic updates from the refresh task arrive with fromUser false;
                        // seeking on them would snap playback back to the rounded percent position
                        // every second.
                        if (fromUser) {
                            val totalDuration = binding.liveChatVideoView.duration
                            // E.g. progress 25 on a 125 400 ms video gives 125 s × 0.25 = 31.25,
                            // truncated to 31, so the seek goes to 31 000 ms.
                            val currentPosition = progressToTimer(progress, totalDuration)
                            Log.i(TAG, "current pos" + currentPosition)
                            binding.liveChatVideoView.seekTo(currentPosition)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // While the thumb is dragged, the refresh task would move it under the finger, and the
            // overlay could hide mid-drag, so both are cancelled.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                try {
                    mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
                    videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                    Log.i(TAG, "onStartTrackingTouch")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                try {
                    // Removing first keeps a single queued copy of each runnable before both are
                    // posted again.
                    mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
                    videoControlHandler.removeCallbacks(controlsVisibilityRunner)

                    videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                    // Refresh resumes 100 ms after release rather than at once, giving the seek
                    // made in onProgressChanged time to move the position.
                    mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)

                    Log.i(TAG, "onStopTrackingTouch")
                    Log.i(TAG, "onStopTrackingTouch: " + seekBar.progress)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The scale is percent so it matches getProgressPercentage and progressToTimer.
        binding.seekBarForVideo.progress = 0
        binding.seekBarForVideo.max = 100
    }

    /**
     * Reposts itself every 1000 ms until removed, so the labels and seek bar track playback as
     * long as it stays queued; callers remove it before pausing or jumping and post it again
     * afterwards.
     */
    private val mediaUpdateTimeTask: Runnable = object : Runnable {
        override fun run() {
            val totalDuration: Long = binding.liveChatVideoView.duration.toLong()
            val currentDuration: Long = binding.liveChatVideoView.currentPosition.toLong()

            binding.txtElapsedDuration.text = milliSecondsToTimer(currentDuration)
            binding.txtTotalDuration.text = milliSecondsToTimer(totalDuration)

            val progress: Int = getProgressPercentage(currentDuration, totalDuration)
            try {
                // Setting progress fires onProgressChanged with fromUser false, which only acts
                // when the value is 100.
                binding.seekBarForVideo.progress = progress
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mediaPlayerHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Both values are cut to whole seconds before dividing, e.g. 45 500 ms of 180 900 ms gives 45
     * / 180 = 0.25, returned as 25. With a total under one second (or a negative duration, since
     * -1 / 1000 is 0) and a current position under one second, 0.0 / 0 is NaN, and NaN.toInt()
     * returns 0.
     */
    fun getProgressPercentage(currentDuration: Long, totalDuration: Long): Int {
        val currentSeconds = currentDuration / 1000
        val totalSeconds = totalDuration / 1000

        val percentage: Double = (currentSeconds.toDouble() / totalSeconds) * 100

        return percentage.toInt()
    }

    /**
     * Hours appear only when non-zero and minutes are never zero-padded: 3 725 000 ms gives
     * "1:2:05", 65 000 ms gives "1:05".
     */
    private fun milliSecondsToTimer(milliseconds: Long): String {
        var finalTimerString = ""
        var secondsString = ""

        // Convert total duration into time
        var hours = (milliseconds / (1000 * 60 * 60)).toInt()
        // The hour remainder is taken on the Long before toInt, so the value converted is always
        // below one hour.
        var minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        var seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()

        // Negative values (e.g. unknown duration) are shown as zero
        if (hours < 0) {
            hours = 0
        }
        if (minutes < 0) {
            minutes = 0
        }
        if (seconds < 0) {
            seconds = 0
        }

        // Add hours if there
        if (hours > 0) {
            finalTimerString = "$hours:"
        }

        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0$seconds"
        } else {
            secondsString = "" + seconds
        }
        finalTimerString = "$finalTimerString$minutes:$secondsString"

        return finalTimerString
    }

    /**
     * Truncates the duration to whole seconds first, so the result is always a multiple of 1000
     * ms; a negative duration such as -1 becomes 0 and maps every progress to 0.
     */
    fun progressToTimer(progress: Int, totalDuration: Int): Int {
        var totalDuration = totalDuration
        totalDuration = totalDuration / 1000
        val currentDuration = (progress.toDouble() / 100 * totalDuration.toDouble()).toInt()

        // return current duration in milliseconds
        return currentDuration * 1000
    }

    /**
     * Returning true consumes the event so the view's own touch handling does not run; moves,
     * cancels and any view or action not listed fall through to false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        Log.i(TAG, "view.id:${v?.id} event.action:${event?.action}")

        when (v?.id) {
            binding.liveChatVideoView.id -> {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Log.i(TAG, "video view down")
                        // Each press toggles the overlay: showing it starts the 3 s hide timer,
                        // hiding it cancels any pending hide.
                        if (binding.videoViewControlsContainer.visibility == View.VISIBLE) {
                            Log.i(TAG, "video view down if")
                            binding.videoViewControlsContainer.visibility = View.GONE
                            videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        } else {
                            Log.i(TAG, "video view down else")
                            binding.videoViewControlsContainer.visibility = View.VISIBLE
                            videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                        }
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Restarts the hide timer from the moment of release, whichever way the
                        // press toggled the overlay.
                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                        return true
                    }
                    // Mouse or stylus button presses are passed on as a click on the video view,
                    // in this branch and in each branch below.
                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        binding.liveChatVideoView.performClick()
                        return true
                    }
                }
            }

            binding.videoViewControlsContainer.id -> {
                when (event?.action) {
                    // Touches on empty parts of the overlay keep it visible by restarting the
                    // timer on both press and release.
                    MotionEvent.ACTION_DOWN -> {
                        Log.i(TAG, "container down")

                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        Log.i(TAG, "container up")
                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                        return true
                    }
                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        binding.liveChatVideoView.performClick()
                        return true
                    }
                }
            }
            binding.imgPlayPause.id -> {
                when (event?.action) {
                    // The timer is only cancelled on press, so the overlay cannot hide while a
                    // finger is on the button; release starts it again.
                    MotionEvent.ACTION_DOWN -> {
                        Log.i(TAG, "imgPlayPause down")
                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        Log.i(TAG, "imgPlayPause up")
                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)

                        // Keeps the icon and the refresh loop in step with the player: pausing
                        // stops refresh, starting resumes it after 100 ms.
                        if (binding.liveChatVideoView.isPlaying) {
                            binding.liveChatVideoView.pause()
                            binding.imgPlayPause.setImageDrawable(getDrawable(R.drawable.play))
                            mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
                        } else {
                            binding.liveChatVideoView.start()
                            binding.imgPlayPause.setImageDrawable(getDrawable(R.drawable.pause))
                            mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)
                        }
                        return true
                    }

                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        binding.liveChatVideoView.performClick()
                        return true
                    }
                }
            }
            binding.imgFastForward.id -> {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Log.i(TAG, "imgFastForward down")
                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        Log.i(TAG, "imgFastForward up")
                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        // Refresh is stopped around the jump and restarted 100 ms later, as after
                        // a seek-bar drag.
                        mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)

                        try {
                            val currentDull = binding.liveChatVideoView.currentPosition
                            Log.i(TAG, "current pos: " + currentDull + " ")
                            val updateDull = currentDull + FAST_FORWARD_TIME
                            // Clamps to the end: at 170 000 ms of a 180 000 ms video the target
                            // 200 000 exceeds the duration, so the seek goes to 180 000.
                            if (updateDull <= binding.liveChatVideoView.duration) {
                                binding.liveChatVideoView.seekTo(updateDull)
                                Log.i(TAG, "seek pos: " + updateDull)
                            } else {
                                val duration = binding.liveChatVideoView.duration
                                binding.liveChatVideoView.seekTo(binding.liveChatVideoView.duration)
                                Log.i(TAG, "seek pos: " + duration)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.i(TAG, "forward button error")
                        }
                        videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                        mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)
                        return true
                    }

                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        binding.liveChatVideoView.performClick()
                        return true
                    }
                }
            }
            binding.imgRewind.id -> {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Log.i(TAG, "imgRewind down")
                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        Log.i(TAG, "imgRewind up")
                        videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                        mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)

                        try {
                            val current = binding.liveChatVideoView.currentPosition
                            val update = current - REWIND_TIME
                            // Clamps to the start: at 12 000 ms the target is -18 000, so the seek
                            // goes to 0.
                            if (update >= 0) {
                                binding.liveChatVideoView.seekTo(update)
                            } else {
                                binding.liveChatVideoView.seekTo(0)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                        mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)
                        return true
                    }

                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        binding.liveChatVideoView.performClick()
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Posted on videoControlHandler after each interaction; runs hide() on the overlay when no
     * newer interaction has removed it.
     */
    private val controlsVisibilityRunner = Runnable {
        binding.videoViewControlsContainer.hide()
    }

    override fun onDestroy() {
        // Stops the self-reposting refresh loop so it does not run after the activity is
        // destroyed.
        mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "VideoPlayerFull"
        /**
         * Milliseconds the overlay stays up after the last interaction.
         */
        private const val VIDEO_CONTROLS_VISIBILITY_TIMEOUT = 3000L
        private const val FAST_FORWARD_TIME = 30000 // 30sec
        private const val REWIND_TIME = 30000 // 30sec
    }
}
