package com.calvedex.transform.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.widget.Toast;

import com.calvedex.transform.data.network.responses.live_chat.Chat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import android.vending.billing.util.SkuDetails;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * App-wide constants, shared state and small helpers. Every host comes from a system property with a
 * loopback default, so a run can point the app at any backend; the values are read once, when this
 * class is first used.
 */
public class Util {
    /** Sent as "Key" with every request. */
    public static final String KEY = "transform-local-key";
    /** Base URL of the REST backend (TransformApi, TransFormServiceInterface); ends with '/'. */
    public static final String SERVERURL = System.getProperty("transform.server", "http://127.0.0.1:8089/");
    /** Full URL the marketing-contact call posts to. */
    public static final String GETRESPONSEAPI = System.getProperty("transform.marketing.url", SERVERURL + "getresponse/contacts");
    /** Folder URL of the exercise audio files; callers append the file name and extension. */
    public static final String AUDIOWNLOADBASEURL = System.getProperty("transform.audio.url", SERVERURL + "audio/");
    /** The Fitbit authorisation page, opened in the browser; it returns to the app with access_token. */
    public static final String FITBIT_URL = System.getProperty("transform.fitbit.url", SERVERURL + "fitbit/authorize");
    /** Sent as "server_key" with every community forum call. */
    public static final String COMMUNITY_SERVERKEY = "transform-local-forum-key";

    public static final String NO_NETWORK = "No internet connection";
    public static final String networkMsg = "Please check your internet connection and try again";
    public static final String NO_DATA_FOUND = "No data found";
    public static final String something_went_wrong = "Something went wrong";
    public static final String successfully_saved = "Successfully saved";
    public static final String successfully_deleted = "Successfully deleted";
    public static final String Error_Data = "Could not load the data, please try again";

    /** Broadcast action and extra name of a refreshed push token. */
    public static final String INTENT_ACTION_TOKEN_REFRESHED = "INTENT_ACTION_TOKEN_REFRESHED";
    public static final String KEY_FCM_TOKEN = "KEY_FCM_TOKEN";

    /** Login answer's AccessLevel: the whole program, train only or nourish only, bought as Transform or Squad. */
    public static final int ACCESS_LEVEL_TRANSFORM_WHOLE = 1;
    public static final int ACCESS_LEVEL_TRAIN_TRANSFORM = 2;
    public static final int ACCESS_LEVEL_NOURISH_TRANSFORM = 3;
    public static final int ACCESS_LEVEL_SQUAD_WHOLE = 4;
    public static final int ACCESS_LEVEL_TRAIN_SQUAD = 5;
    public static final int ACCESS_LEVEL_NOURISH_SQUAD = 6;

    /** DeviceTypeId of a wearable, as the login answer's UserDevices gives it. */
    public static final int FITBIT_DEVICE_TYPE_ID = 1;
    public static final int GOOGLE_FIT_DEVICE_TYPE_ID = 4;

    public static String COMMUNITY_ACCESS_TOKEN = "";
    /** The live chat whose audio plays in the background. */
    public static Chat LIVE_CHAT_DATA;
    public static boolean isFavouriteClicked = false;
    public static boolean MYPLANNOURISH_RELOAD = false;
    /** Circuit positions the player skips into and out of. */
    public static int currentinDel = 0;
    public static int currentOutDel = 0;
    public static SkuDetails REQUESTED_SKU;

    private static OkHttpClient httpClient;

    /** One client for the whole app, so every service shares its connection pool. */
    public static synchronized OkHttpClient getHTPPCLIENT() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A message with one OK button; a dialog that is not cancelable closes only by that button. */
    public static void showDialog(Context context, String title, String message, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("OK", null)
                .show();
    }

    public static boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The object as nested maps and lists, so Gson sends it as the same JSON. */
    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        return toMap(json);
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** A plain multipart form field. */
    public static RequestBody createPartFromString(String value) {
        return RequestBody.create(value, MultipartBody.FORM);
    }

    /** The bitmap turned upright as the EXIF orientation of the photo file at path says. */
    public static Bitmap getImage(Bitmap bitmap, String path) throws IOException {
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The text of an asset file, or null when it can't be read. */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream input = context.getAssets().open(fileName)) {
            Scanner scanner = new Scanner(input, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A quantity rounded by a rounding rule of the recipe data (Con_U1/Con_O1 for converted quantities of
     * at most 1 and above 1, Unit_U1/Unit_O1 for metric ones): the rule is the step to round to, e.g.
     * "0.25", "0.5", "1" or "5"; half steps round up and a positive quantity keeps at least one step. An
     * empty or unreadable rule leaves the quantity as it is.
     */
    public static float ConversionNumberType(String rule, float value) {
        float step;
        try {
            step = Float.parseFloat(rule);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
        if (step <= 0) {
            return value;
        }
        float rounded = Math.round(value / step) * step;
        return value > 0 ? Math.max(rounded, step) : rounded;
    }

    /** ConversionNumberType as text without needless decimals: 150 or 2.5. */
    public static String UnitNumberType(String rule, float value) {
        return new BigDecimal(Float.toString(ConversionNumberType(rule, value))).stripTrailingZeros().toPlainString();
    }

    /**
     * The imperial quantity rounded half up to one decimal from its shortest decimal form, so 2.35f
     * gives 2.4 (the float itself is just under 2.35 and would print as 2.3).
     */
    public static float ImperialRoundTripConversionValue(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    /** Height of the screen in pixels. */
    public int getHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
