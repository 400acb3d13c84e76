/*
 * Bound, sticky service that owns one MediaPlayer so media keeps playing in the background, and
 * hands its own instance to clients through a local binder. A client binds, calls
 * createMediaPlayer to load a stream URL or a local file (optionally with live-chat data), then
 * startMedia, which starts playback and moves the service to the foreground with a notification.
 * pauseMedia and stopMedia leave the foreground and clear Util.LIVE_CHAT_DATA. The player is
 * replaced only when a different videoName arrives, and onDestroy releases it.
 */
package com.calvedex.transform.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.content.FileProvider
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.live_chat.Chat
import com.calvedex.transform.ui.activity.MainActivity
import java.io.File

class BackgroundMusicService() : Service() {
    private val TAG="BackgroundMusicService"
    /**
     * Null until createMediaPlayer builds a player, again after onDestroy, and also when
     * MediaPlayer.create fails for a local file.
     */
    var mediaPlayer: MediaPlayer? = null
        private set
    /**
     * createMediaPlayer compares the requested name against this to decide whether to rebuild;
     * stopMedia resets it to empty.
     */
    var videoName=""
        private set
    private val serviceBinder = ServiceBinder()
    /**
     * Page name stored with each new video for clients to read; nothing inside this class reads
     * it.
     */
    var fromPage:String=""
        private set
    override fun onBind(intent: Intent?): IBinder? {
        Log.i(TAG, "onBind")
        return serviceBinder

    }

    /**
     * Returns the running service object itself, so this binding works only for clients in the
     * same process.
     */
    inner class ServiceBinder : Binder() {
        val service: BackgroundMusicService
            get() = this@BackgroundMusicService
    }

    /**
     * Returning true makes the system call onRebind rather than onBind when clients bind again
     * after all have unbound.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(TAG, "onUnbind")
        super.onUnbind(intent)
        return true
    }

    override fun onCreate() {
        super.onCreate()

        Log.i(TAG, "onCreate")
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        Log.i(TAG, "onRebind")
    }


    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
        Log.i(TAG, "onRebind")
    }

    /**
     * With START_STICKY the system recreates the service after killing it and calls this again
     * with a null intent; no intent extras are read here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(TAG, "onStartCommand")
        return START_STICKY
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Log.i(TAG, "onLowMemory")
    }

    /**
     * Needs a player from createMediaPlayer; without one the null assertion throws, the exception
     * is printed, and the service never enters the foreground.
     */
    public fun startMedia(){
        try {
            mediaPlayer!!.start()
            // The notification is built from data, so it shows the event and presenter of the last
            // chat passed in, or empty text.
            startForeground(9876, createNotification())
        }catch (w:Exception){w.printStackTrace()}
    }
    /**
     * Keeps videoName, so a later createMediaPlayer with the same name leaves this paused player
     * in place and startMedia resumes it.
     */
    public fun pauseMedia(){
        try {
            Util.LIVE_CHAT_DATA=null
            // Passing true removes the notification together with the foreground state.
            stopForeground(true)
            mediaPlayer!!.pause()

        }catch (w:Exception){w.printStackTrace()}
    }
    public fun stopMedia(){
        try {
            Util.LIVE_CHAT_DATA=null
            stopForeground(true)
            mediaPlayer?.let {
                it.stop()
            }
            // Clearing the name forces the next createMediaPlayer call to build a new player, even
            // for the same video.
            videoName=""

        }catch (w:Exception){w.printStackTrace()}
    }
    public fun seekMedia(msec:Int){
        try {
            mediaPlayer?.let {
                // From API 26 SEEK_CLOSEST goes to the frame nearest msec; plain seekTo(int) seeks
                // to the previous sync frame.
                if(Build.VERSION.SDK_INT >=26) {
                    mediaPlayer!!.seekTo(msec.toLong(),MediaPlayer.SEEK_CLOSEST)
                }else{
                    mediaPlayer!!.seekTo(msec)
                }

            }

        }catch (w:Exception){w.printStackTrace()}
    }
    /**
     * Returns 0 when there is no player or when the position query throws.
     */
    public fun currentMediaPosition():Int{

        try {
            mediaPlayer?.let {

                    return mediaPlayer!!.getCurrentPosition()


            }

        }catch (w:Exception){w.printStackTrace()}
        return 0
    }
    /**
     * There is no try block here, so an exception from getDuration reaches the caller; 0 is
     * returned only when there is no player.
     */
    public fun totalMediaDuration():Int{

            mediaPlayer?.let {

                return mediaPlayer!!.getDuration()


            }



        return 0
    }

    public fun isMediaPlaying():Boolean{

            mediaPlayer?.let {

                return mediaPlayer!!.isPlaying()


            }



        return false
    }

    /**
     * When videoName equals the current name, nothing changes and the existing player, its
     * position and fromPage are kept. Online media gets a fresh player set to the URL. Local media
     * is opened through FileProvider and sought to videoCurrentPosition.
     */
    public fun createMediaPlayer(videoName: String,pageName:String, videoUrl:String,videoCurrentPosition:Int,isVideoOnline:Boolean) {
        Log.i(TAG, "prev video ="+this.videoName)
        Log.i(TAG, "curr video ="+videoName)
        if(this.videoName!=videoName){
            this.videoName=videoName
            fromPage=pageName
            if(isVideoOnline) {


            try {
                // The old player is stopped and released before the new one is made, so two
                // players never play at once.
                if (mediaPlayer != null) {
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.stop()
                    }
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                mediaPlayer = MediaPlayer()
                mediaPlayer?.let {
                    it.setDataSource(videoUrl)

                }
                mediaPlayer?.let {
                    it.isLooping = true
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
                // getUriForFile throws IllegalArgumentException for a path outside the provider's
                // configured roots; that exception reaches the caller, since this line sits
                // outside the try.
                val videoUri: Uri = FileProvider.getUriForFile(applicationContext, "com.calvedex.transform.fileprovider",
                    File(videoUrl))
                try {
                    // MediaPlayer.create prepares the player synchronously and returns null on
                    // failure. The old player is released only afterwards, so a null result leaves
                    // mediaPlayer null.
                    val mediaplayer: MediaPlayer? = MediaPlayer.create(applicationContext,videoUri)
                    mediaplayer?.let {

                        it.isLooping = true
                        it.seekTo(videoCurrentPosition)
                    }
                    mediaPlayer?.release()
                    mediaPlayer=mediaplayer

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }




    }

    /**
     * Follows the same flow as the other overload, but a new video also stores data here and in
     * Util.LIVE_CHAT_DATA. pauseMedia and stopMedia later clear only the shared copy.
     */
    public fun createMediaPlayer(videoName: String,pageName:String, videoUrl:String,videoCurrentPosition:Int,data:Chat,isVideoOnline:Boolean) {
        Log.i(TAG, "prev video ="+this.videoName)
        Log.i(TAG, "curr video ="+videoName)
        if(this.videoName!=videoName){
            this.videoName=videoName
            fromPage=pageName
            this.data=data
            Util.LIVE_CHAT_DATA=data
            if(isVideoOnline) {


                try {
                    if (mediaPlayer != null) {
                        if (mediaPlayer!!.isPlaying) {
                            mediaPlayer!!.stop()
                        }
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.let {
                        it.setDataSource(videoUrl)

                    }
                    mediaPlayer?.let {
                        it.isLooping = true
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                val videoUri: Uri = FileProvider.getUriForFile(applicationContext, "com.calvedex.transform.fileprovider",
                    File(videoUrl))
                try {
                    val mediaplayer: MediaPlayer? = MediaPlayer.create(applicationContext,videoUri)
                    mediaplayer?.let {

                        it.isLooping = true
                        it.seekTo(videoCurrentPosition)
                    }
                    mediaPlayer?.release()
                    mediaPlayer=mediaplayer

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }




    }
    /**
     * Set only by the Chat overload of createMediaPlayer, so the other overload keeps whatever
     * chat came before.
     */
    var data:Chat?=null
    private fun createNotification(): Notification {

      return createNotificationForLiveChat()

    }

    private fun createNotificationForLiveChat(): Notification {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Created with high importance, then lowered before registration, so the channel is
            // registered at default importance.
            val channel = NotificationChannel(
                "Media play service",
                "Media background playing",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Media Playing Channel"

            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(false)
            channel.importance = NotificationManager.IMPORTANCE_DEFAULT
            // A null channel sound keeps the notification silent from API 26; setSound(null) on
            // the builder does the same on older versions.
            channel.setSound(null, null)

            nm.createNotificationChannel(channel)
        }

        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.putExtra("NOTIFICATIONTYPE","LIVE_CHAT_PLAYING")
        notificationIntent.putExtra("data",data)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so a tap opens MainActivity with the latest chat.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Notification.Builder(applicationContext, "Media play service")
        else
            Notification.Builder(applicationContext)

        return builder
            .setContentTitle(data?.eventName ?: "")
            .setContentText(data?.presenterName ?: "")

            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.appicon)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setSound(null)
            .build()
    }


}
