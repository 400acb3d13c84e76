package com.calvedex.transform.util

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.VideoView

/**
 * VideoView that plays without sound: its player is muted once prepared, before the listener the
 * caller set runs. The sound of these screens is played apart from the video.
 */
class MutedVideoView(context: Context, attrs: AttributeSet?) : VideoView(context, attrs) {

    init {
        setOnPreparedListener(null)
    }

    override fun setOnPreparedListener(l: MediaPlayer.OnPreparedListener?) {
        super.setOnPreparedListener { mp ->
            mp.setVolume(0f, 0f)
            l?.onPrepared(mp)
        }
    }
}
