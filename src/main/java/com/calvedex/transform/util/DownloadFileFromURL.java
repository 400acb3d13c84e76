package com.calvedex.transform.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one exercise video ("Video") or voice clip ("Audio") by its name into the hidden
 * Pictures/.Transform folder as name + extension, the path the player looks for. Audio comes from
 * Util.AUDIOWNLOADBASEURL, video from VIDEO_BASE_URL. The constructor starts the download itself;
 * the response gets true once the file is complete, false when it failed (a partial file is
 * deleted). A cancelled download gives no response.
 */
public class DownloadFileFromURL extends AsyncTask<Void, Void, Boolean> {

    /** Base URL of the exercise videos (a setting, like the audio base in Util). */
    public static final String VIDEO_BASE_URL = System.getProperty("transform.video.url", Util.SERVERURL + "video/");

    public interface AsynResponse {
        void processFinish(Boolean output);
    }

    private final String fileName;
    private final String type;
    private final String extension;
    private final AsynResponse response;
    private ProgressDialog progressDialog;

    public DownloadFileFromURL(Context context, String fileName, String type, Boolean showProgress, String extension, AsynResponse response) {
        this.fileName = fileName;
        this.type = type;
        this.extension = extension;
        this.response = response;
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading please wait..");
            progressDialog.show();
        }
        execute();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform");
        File file = new File(folder, fileName + extension);
        String base = type.equals("Video") ? VIDEO_BASE_URL : Util.AUDIOWNLOADBASEURL;
        try {
            folder.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(base + Uri.encode(fileName + extension)).openConnection();
            connection.setConnectTimeout(50000);
            connection.setReadTimeout(50000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return false;
            }
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] data = new byte[5120];
                int count;
                while ((count = input.read(data)) != -1) {
                    if (isCancelled()) break;
                    output.write(data, 0, count);
                }
            }
            if (!isCancelled()) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        file.delete();
        return false;
    }

    @Override
    protected void onPostExecute(Boolean output) {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        response.processFinish(output);
    }

    @Override
    protected void onCancelled() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
