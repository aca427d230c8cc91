// Stand-in for the host's core utility library (not served by any registry here): it keeps the
// application context that the ad code reads back.
package com.transsion.core;

import android.content.Context;

public class CoreUtil {

    private static Context context;

    public static void init(Context context) {
        CoreUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
