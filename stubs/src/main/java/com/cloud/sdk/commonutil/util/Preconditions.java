// Stand-in for the ad network's common utility library (not served by any registry here).
package com.cloud.sdk.commonutil.util;

import android.os.Handler;
import android.os.Looper;

public class Preconditions {

    /** Runs the task at once on the main thread, else posts it to the main looper. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
