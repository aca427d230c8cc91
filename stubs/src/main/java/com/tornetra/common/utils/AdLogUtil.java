// Stand-in for the mediation host (not served by any registry here): its logger, writing to
// android.util.Log.
package com.tornetra.common.utils;

import android.util.Log;

public class AdLogUtil {

    private static final String TAG = "AdLogUtil";
    private static final AdLogUtil LOG = new AdLogUtil();

    public static AdLogUtil Log() {
        return LOG;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }
}
