// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
