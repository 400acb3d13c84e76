package com.calvedex.transform.data.network.squad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POSTs a JSON body to a URL and reports the answer's text to the TaskListener: onSuccess for a 2xx
 * answer, onFailure with the reason otherwise. It starts as soon as it is constructed and shows
 * message in a progress dialog meanwhile; the listener is read when the answer arrives, so it is set
 * after construction. tag names the request in the log. A non-empty headerName is sent as a request
 * header with headerValue.
 */
public class GenericAsynTask extends AsyncTask<Void, Void, String> {
    private final Context context;
    private final String message, url, tag, headerName, headerValue;
    private final JSONObject body;
    private TaskListener listener;
    private ProgressDialog progress;
    private String failure;

    public GenericAsynTask(String message, Context context, String url, String tag, JSONObject body, String headerName, String headerValue) {
        this.message = message;
        this.context = context;
        this.url = url;
        this.tag = tag;
        this.body = body;
        this.headerName = headerName;
        this.headerValue = headerValue;
        execute();
    }

    public void setOnTaskListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (context instanceof Activity && !TextUtils.isEmpty(message)) {
            progress = ProgressDialog.show(context, null, message, true, false);
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (!TextUtils.isEmpty(headerName)) {
                connection.setRequestProperty(headerName, headerValue);
            }
            try (OutputStream output = connection.getOutputStream()) {
                output.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            String answer = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code / 100 == 2) {
                return answer;
            }
            failure = "HTTP " + code + " " + answer;
        } catch (IOException e) {
            failure = String.valueOf(e);
        }
        return null;
    }

    private static String read(InputStream input) throws IOException {
        if (input == null) {
            return "";
        }
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        Log.i(tag, result != null ? result : failure);
        if (listener != null) {
            if (result != null) {
                listener.onSuccess(result);
            } else {
                listener.onFailure(failure);
            }
        }
    }

    public interface TaskListener {
        void onSuccess(String result);

        void onFailure(String message);
    }
}
