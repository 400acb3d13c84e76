package com.calvedex.transform.data.network.squad;

import android.content.Context;

import com.calvedex.transform.util.Util;

/**
 * Network check for callers whose context may already be gone: without one there is no connection.
 */
public class Connection {
    public static boolean checkConnection(Context context) {
        return context != null && Util.checkConnection(context);
    }
}
