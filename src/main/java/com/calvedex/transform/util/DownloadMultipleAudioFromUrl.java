package com.calvedex.transform.util;

import android.content.Context;

import java.util.ArrayList;

/**
 * Downloads voice clips named with their extension ("name.mp3", "name.wav") from
 * Util.AUDIOWNLOADBASEURL into Pictures/.Transform, one after another in the background. Creating it
 * starts the downloads; a clip the server does not have is skipped.
 */
public class DownloadMultipleAudioFromUrl {

    public DownloadMultipleAudioFromUrl(Context context, ArrayList<String> fileNames) {
        for (String fileName : fileNames) {
            int dot = fileName.lastIndexOf('.');
            new DownloadFileFromURL(context, fileName.substring(0, dot), "Audio", false, fileName.substring(dot), output -> {
            });
        }
    }
}
