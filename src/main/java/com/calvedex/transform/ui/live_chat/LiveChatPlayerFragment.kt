/*
 * Plays the video of one live chat item through a background media service and draws its playback
 * controls. The Chat item arrives in the fragment arguments, is bound to the service after the
 * activity is created, and on connection a media player is created, prepared and attached to the
 * SurfaceView. Two handlers on the main looper share the work: one re-runs a timer every second to
 * refresh the elapsed time, total time and seek bar, and the other hides the controls three
 * seconds after the last touch. The surface is detached and released in onPause and rebuilt in
 * onResume, while fragmentState keeps the end-of-playback auto-pause from running while the
 * fragment is paused.
 */
package com.calvedex.transform.ui.live_chat

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.live_chat.Chat
import com.calvedex.transform.databinding.FragmentLiveChatPlayerBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.util.BackgroundMusicService
import com.calvedex.transform.util.hide
import com.facebook.FacebookSdk

import kotlin.jvm.JvmStatic

/**
 * Lifecycle order matters: onCreate reads the item, onActivityCreated binds the service, and
 * onDestroyView stops the timer and unbinds.
 */
class LiveChatPlayerFragment : Fragment(), View.OnClickListener, View.OnTouchListener {
    lateinit var binding: FragmentLiveChatPlayerBinding
    private var liveChatData: Chat? = null
    private var musicSrv: BackgroundMusicService? = null
    /**
     * Auto-hide scheduling for the controls; every touch path removes pending callbacks before
     * posting again so only one hide is pending.
     */
    private var videoControlHandler: Handler = Handler()
    /**
     * Drives mediaUpdateTimeTask; removing its callbacks is how the seek bar refresh is paused
     * during drags and seeks.
     */
    private var mediaPlayerHandler: Handler = Handler()
    private val controlsVisibilityRunner = Runnable { hide(binding.videoViewControlsContainer) }
    /**
     * Written by onResume and onPause; the seek bar's end-of-media handler reads it before pausing
     * playback.
     */
    private var fragmentState = FRAGMENT_STATE.RESUMED

    /**
     * Works in whole seconds, e.g. 90500 of 181000 ms gives 90/181*100 = 49.7, truncated to 49;
     * with a zero total the result is NaN, which toInt turns into 0.
     */
    fun getProgressPercentage(currentDuration: Long, totalDuration: Long): Int {
        val currentSeconds = currentDuration / 1000
        val totalSeconds = totalDuration / 1000
        val percentage = (currentSeconds.toDouble() / totalSeconds * 100)
        return percentage.toInt()
    }

    /**
     * Formats milliseconds as [h:]m:ss with seconds padded and minutes not padded, e.g. 3725000
     * gives "1:2:05" and 65000 gives "1:05".
     */
    private fun milliSecondsToTimer(milliseconds: Long): String {
        var finalTimerString = ""
        var secondsString = ""

        // Convert total duration into time
        var hours = (milliseconds / (1000 * 60 * 60)).toInt()
        var minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        var seconds = ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000).toInt()
        // Negative durations are shown as zero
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
        secondsString = if (seconds < 10) {
            "0$seconds"
        } else {
            "$seconds"
        }
        finalTimerString = "$finalTimerString$minutes:$secondsString"

        // return timer string
        return finalTimerString
    }

    /**
     * Inverse of getProgressPercentage, also in whole seconds, e.g. progress 50 of 181000 ms gives
     * 0.5*181 = 90.5, truncated to 90, returned as 90000 ms.
     */
    fun progressToTimer(progress: Int, totalDuration: Int): Int {
        var totalDuration = totalDuration
        totalDuration /= 1000
        val currentDuration = (progress.toDouble() / 100 * totalDuration).toInt()

        // return current duration in milliseconds
        return currentDuration * 1000
    }

    //Handler to update UI timer, progress bar etc,.
    private val mediaUpdateTimeTask: Runnable = object : Runnable {
        // With no service connected both durations are 0, so the labels show "0:00" and the bar
        // goes to 0.
        override fun run() {
            // Displaying Total Duration time
            val totalDuration: Long = if (musicSrv == null) 0 else musicSrv!!.totalMediaDuration().toLong()
            // Displaying time completed playing
            val currentDuration: Long = if (musicSrv == null) 0 else musicSrv!!.currentMediaPosition().toLong()
            binding.txtElapsedDuration.setText(milliSecondsToTimer(currentDuration))
            binding.txtTotalDuration.setText(milliSecondsToTimer(totalDuration))

            // Updating progress bar
            val progress = getProgressPercentage(currentDuration, totalDuration)
            try {
                binding.seekBarForVideo.progress = progress
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Running this thread again after 1 second
            mediaPlayerHandler.postDelayed(this, 1000)
        }
    }

    private val musicConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The first video entry must exist with a resolved URL; an empty list or a null URL
            // throws here before any player is created.
            musicSrv = (service as BackgroundMusicService.ServiceBinder).service

            val mediaUrl = liveChatData?.eventItemVideoDetails?.get(0)?.downloadURLResolved!!
            Log.d("MEDIAVIDURLL","onServiceConnected: $mediaUrl")
            musicSrv?.let { musicService ->
                val isSameAsCurrentSong = if (musicService.data?.eventItemID != null) musicService.data?.eventItemID == liveChatData?.eventItemID else false

                if (isSameAsCurrentSong) {
                    musicSrv?.createMediaPlayer( liveChatData?.eventName ?: "", TAG, mediaUrl, 0, liveChatData!!, true)
                }
                else {
                    musicSrv?.stopMedia()
                    musicSrv?.createMediaPlayer( liveChatData?.eventName ?: "", TAG, mediaUrl, 0, liveChatData!!, true)
                }

                // Registered before prepareAsync below, so it runs once preparation finishes, and
                // only then does playback start.
                musicService.mediaPlayer?.setOnPreparedListener { mp ->
                    try {
                        Log.i(TAG, "on prepare")
                        // Height 0 is treated as 1, and ratios under 1 are raised to 1, e.g.
                        // 1920x1080 gives 1.7777778 and a portrait 720x1280 gives 1.
                        var ratio =
                                mp.videoWidth / (if (mp.videoHeight == 0) 1f else mp.videoHeight.toFloat())
                        if (ratio < 1) {
                            ratio = 1f
                        }
                        Log.i(TAG, "ratio = $ratio")
                        ConstraintLayout.LayoutParams(0, 0).dimensionRatio = ratio.toString()
                        val prms =
                                binding.liveChatVideoView.layoutParams as ConstraintLayout.LayoutParams
                        Log.i(TAG, "dim ratio: " + prms.dimensionRatio)
                        prms.dimensionRatio = ratio.toString()
                        binding.liveChatVideoView.layoutParams = prms

                        binding.liveChatVideoView.requestLayout()

                        // Attaches the player again whenever a new surface is created, such as
                        // after the surface released in onPause is rebuilt.
                        binding.liveChatVideoView.holder.addCallback(object : SurfaceHolder.Callback {
                            override fun surfaceCreated(holder: SurfaceHolder) {
                                mp?.setSurface(binding.liveChatVideoView.holder.surface)
                            }

                            override fun surfaceChanged(
                                holder: SurfaceHolder,
                                format: Int,
                                width: Int,
                                height: Int
                            ) {
                            }

                            override fun surfaceDestroyed(holder: SurfaceHolder) {}
                        })

                        musicService.mediaPlayer?.setSurface(binding.liveChatVideoView.holder.surface)
                        // Starts playback only after the surface is set, and the button then shows
                        // the pause icon.
                        musicService.startMedia()
                        binding.imgPlayPause.setImageDrawable(requireContext().getDrawable(R.drawable.pause))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                //update media time and seek bar percentage
                mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)
                try {
                    musicService.mediaPlayer?.setSurface(binding.liveChatVideoView.holder.surface)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Preparation is asynchronous; failures here are only logged and the prepared
                    // listener never fires.
                    musicService.mediaPlayer?.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            Log.i(TAG, "connection open")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.i(TAG, "connection close")
            // Clears the reference so the timer and play/pause paths see no service; the !! paths
            // then throw and their try blocks catch it.
            musicSrv = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate")
        arguments?.let {
            // Arguments are written by newInstance under the same key.
            liveChatData = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        Log.i(TAG, "onCreateView")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_chat_player, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated")
        // Missing item fields show as empty strings.
        binding.txtLiveChatTitle.text = liveChatData?.eventName ?: ""
        binding.txtLiveChatPresenter.text = liveChatData?.presenterName ?: ""
        binding.imgBack.setOnClickListener(this)
        binding.liveChatVideoView.setOnTouchListener(this)
        binding.videoViewControlsContainer.setOnTouchListener(this)
        binding.imgPlayPause.setOnTouchListener(this)
        binding.imgFastForward.setOnTouchListener(this)
        binding.imgRewind.setOnTouchListener(this)
        binding.seekBarForVideo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Progress 100 is read as end of playback: the player pauses and rewinds to 1
                    // ms, but only while the screen is on, the device is unlocked and the fragment
                    // is resumed.
                    if (progress == 100) {
                        val powerManager = context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
                        var isScreenOn = false
                        isScreenOn = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                            powerManager.isScreenOn
                        } else {
                            powerManager.isInteractive
                        }
                        val myKM = context!!.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        val isPhoneLocked = myKM.inKeyguardRestrictedInputMode()

                        //Only stop media player when keygaurd is not locked
                        val isKeyguardLocked = myKM.isKeyguardLocked
                        Log.i(TAG, "isScreen On :${isScreenOn}isPhoneLocked :${isPhoneLocked}isKeyGuardLocked :${isKeyguardLocked}fragmentState :$fragmentState")
                        if (isScreenOn && !isPhoneLocked && !isKeyguardLocked && fragmentState == FRAGMENT_STATE.RESUMED) {
                            musicSrv!!.pauseMedia()
                            musicSrv!!.seekMedia(1)
                            binding.imgPlayPause.setImageDrawable(requireContext().getDrawable(R.drawable.play))
                        }
                    } else if (fromUser) {
                        val currentPosition: Int = progressToTimer(progress, musicSrv!!.totalMediaDuration())
                        Log.i(TAG, "current pos$currentPosition")
                        musicSrv!!.seekMedia(currentPosition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                try {
                    // Stops the timer and the auto-hide during a drag so neither moves the thumb
                    // or hides the controls under the finger.
                    mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
                    videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                    Log.i(TAG, "onStartTrackingTouch")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                try {
                    // Removing before posting keeps a single timer and a single hide pending after
                    // the drag ends.
                    mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
                    videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                    videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                    mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)
                    Log.i(TAG, "onStopTrackingTouch")
                    Log.i(TAG, "onStopTrackingTouch: " + seekBar.progress)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // The bar works in percent, the same 0 to 100 range used by the two conversion methods.
        binding.seekBarForVideo.progress = 0
        binding.seekBarForVideo.max = 100
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.i(TAG, "onActivityCreated")
        // Saved state takes priority over the arguments, and the item must be set before binding
        // because onServiceConnected reads it.
        if (savedInstanceState != null) liveChatData = savedInstanceState.getParcelable(LIVE_CHAT_DATA)
        //Bind to the music player service
        doBindService()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.i(TAG, "onSaveInstanceState")
        // Keeps the item across recreation so the player can be rebuilt for the same video.
        outState.putParcelable(LIVE_CHAT_DATA, liveChatData)
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume")
        // A surface released in onPause is only rebuilt when the view hides and shows again.
        if (binding.liveChatVideoView.holder.surface?.isValid == false) {
            binding.liveChatVideoView.visibility = View.INVISIBLE
            binding.liveChatVideoView.post { binding.liveChatVideoView.visibility = View.VISIBLE }
        }
        // Marks the fragment resumed before the chrome changes and the surface reattach, and this
        // also enables the end-of-media auto-pause.
        fragmentState = FRAGMENT_STATE.RESUMED
        (activity as MainActivity?)!!.toolbar!!.visibility = View.GONE
        (activity as MainActivity?)!!.appBarLayout!!.visibility = View.GONE
        (activity as MainActivity?)!!.tab_layout!!.visibility = View.GONE
        (activity as MainActivity?)!!.llBottom!!.visibility = View.VISIBLE
        try {
            // Reattaches the player to the current surface, since onPause detached it.
            musicSrv?.mediaPlayer?.setSurface(binding.liveChatVideoView.holder.surface)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "onPause")
        // Set first so an end-of-media event during or after pausing does not reset playback.
        fragmentState = FRAGMENT_STATE.PAUSED

        // The player is detached before the surface is released so it never draws into a released
        // surface.
        musicSrv?.mediaPlayer?.setDisplay(null)
        musicSrv?.mediaPlayer?.setSurface(null)
        binding.liveChatVideoView.holder.surface.release()
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
        // Unbinds through the same application context used in doBindService; the service was also
        // started, so unbinding alone does not stop it.
        FacebookSdk.getApplicationContext().unbindService(musicConnection)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back replaces this screen with the live chat list, passing true to loadFragment.
            binding.imgBack.id -> (requireActivity() as MainActivity).loadFragment(LiveChatFragment(), true)
        }
    }

    /**
     * Returning true consumes the event; unmatched views or actions return false so normal
     * handling continues.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        Log.i(TAG, "view.id:" + v?.id + " event.action:" + event?.action)
        when (v?.id) {
            // A press toggles the controls: hiding cancels the pending hide, and showing schedules
            // a hide after VIDEO_CONTROLS_VISIBILITY_TIMEOUT.
            binding.liveChatVideoView.id -> if (event?.action == MotionEvent.ACTION_DOWN) {
                Log.i(TAG, "video view down")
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
            } else if (event?.action == MotionEvent.ACTION_UP) {
                // Each lift restarts the hide countdown so the controls stay for a full timeout
                // after the last touch.
                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                return true
            } else if (event?.action == 11) {
                binding.liveChatVideoView.performClick()
                return true
            }
            // Touches on the controls area only restart the countdown and never toggle visibility.
            binding.videoViewControlsContainer.id -> if (event?.action == MotionEvent.ACTION_DOWN) {
                Log.i(TAG, "container down")
                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                return true
            } else if (event?.action == MotionEvent.ACTION_UP) {
                Log.i(TAG, "container up")
                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                return true
            } else if (event?.action == 11) {
                binding.liveChatVideoView.performClick()
                return true
            }
            // The press cancels auto-hide and the lift toggles playback, so the controls stay
            // visible while the finger is down.
            binding.imgPlayPause.id -> if (event?.action == MotionEvent.ACTION_DOWN) {
                Log.i(TAG, "imgPlayPause down")
                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                return true
            } else if (event?.action == MotionEvent.ACTION_UP) {
                Log.i(TAG, "imgPlayPause up")
                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                videoControlHandler.postDelayed(
                    controlsVisibilityRunner,
                    VIDEO_CONTROLS_VISIBILITY_TIMEOUT
                )
                // The icon and the timer follow the service state: pausing stops the refresh, and
                // playing restarts it after 100 ms.
                if (musicSrv?.isMediaPlaying() == true) {
                    //if media is playing pause it on tap of play pause button.
                    musicSrv?.pauseMedia()
                    binding.imgPlayPause.setImageDrawable(requireContext().getDrawable(R.drawable.play))
                    //remove callback to update seek bar
                    mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
                } else {
                    musicSrv?.startMedia()
                    binding.imgPlayPause.setImageDrawable(requireContext().getDrawable(R.drawable.pause))
                    //update seek bar when media playing starts.
                    mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)
                }
                return true
            } else if (event?.action == 11) {
                binding.liveChatVideoView.performClick()
                return true
            }
            // The press cancels auto-hide, and the lift seeks 30 s forward with the timer paused
            // during the seek.
            binding.imgFastForward.id-> if (event?.action == MotionEvent.ACTION_DOWN) {
                Log.i(TAG, "imgFastForward down")
                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                return true
            } else if (event?.action == MotionEvent.ACTION_UP) {
                Log.i(TAG, "imgFastForward up")
                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
                try {
                    //setting total media duration and current media position to seek to using seekbar.
                    val totalPos: Int = musicSrv!!.currentMediaPosition()
                    Log.i(TAG, "current pos: $totalPos ")
                    val currentPos = totalPos + FAST_FORWARD_TIME
                    // Seeks past the end are clamped to the total duration, e.g. position 170000
                    // in a 181000 ms media seeks to 181000 rather than 200000.
                    if (currentPos <= (musicSrv?.totalMediaDuration() ?: 0)) {
                        musicSrv?.seekMedia(currentPos)
                        Log.i(TAG, "seek pos: $currentPos")
                    } else {
                        val seekTo = (musicSrv?.totalMediaDuration() ?: 1)
                        musicSrv?.seekMedia(musicSrv?.totalMediaDuration() ?: 1)
                        Log.i(TAG, "seek pos: $seekTo")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i(TAG, "forward button error")
                }
                videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)
                return true
            } else if(event?.action == 11) {
                binding.liveChatVideoView.performClick()
                return true
            }
            // Rewinds 30 s with the same pause, seek and restart order as fast forward.
            binding.imgRewind.id -> if (event?.action == MotionEvent.ACTION_DOWN) {
                Log.i(TAG, "imgRewind down")
                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                return true
            } else if (event?.action == MotionEvent.ACTION_UP) {
                Log.i(TAG, "imgRewind up")

                videoControlHandler.removeCallbacks(controlsVisibilityRunner)
                mediaPlayerHandler.removeCallbacks(mediaUpdateTimeTask)
                try {
                    var currentPos = musicSrv?.currentMediaPosition() ?: 0
                    currentPos -= REWIND_TIME
                    // Clamps at the start, e.g. position 12000 goes to -18000 and seeks to 0.
                    if (currentPos >= 0) musicSrv?.seekMedia(currentPos) else musicSrv?.seekMedia(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                videoControlHandler.postDelayed(controlsVisibilityRunner, VIDEO_CONTROLS_VISIBILITY_TIMEOUT)
                mediaPlayerHandler.postDelayed(mediaUpdateTimeTask, 100)
                return true
            } else if (event?.action == 11) {
                binding.liveChatVideoView.performClick()
                return true
            }

        }

        return false
    }

    /**
     * Starts the service before binding so it is a started service as well as a bound one;
     * BIND_AUTO_CREATE creates it if needed.
     */
    private fun doBindService() {
        Log.i(TAG, "doBindService")
        val playIntent = Intent(activity, BackgroundMusicService::class.java)
        FacebookSdk.getApplicationContext().startService(playIntent)
        FacebookSdk.getApplicationContext().bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Only two states are tracked; onResume and onPause switch between them.
     */
    enum class FRAGMENT_STATE {
        RESUMED, PAUSED
    }

    companion object {
        private const val TAG = "LiveChatPlayerFragment"
        private const val ARG_PARAM1 = "live_chat_data"
        private const val LIVE_CHAT_DATA = "LIVE_CHAT_DATA"
        /**
         * Delays and jumps are in milliseconds: 3 s auto-hide and 30 s rewind and fast forward.
         */
        private const val VIDEO_CONTROLS_VISIBILITY_TIMEOUT = 3000L
        private const val REWIND_TIME = 30000
        private const val FAST_FORWARD_TIME = 30000

        @JvmStatic
        fun newInstance(liveChatData: Chat): LiveChatPlayerFragment {
            return LiveChatPlayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, liveChatData)
                }
            }
        }
    }
}
