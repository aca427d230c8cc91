// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.sdk;

import android.text.TextUtils;
import android.util.Log;

public class AppLovinAdService {

    /** The code for a request that no ad can fill. */
    public static final int NO_FILL = 204;

    private final AppLovinSdkSettings settings;

    AppLovinAdService(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    /**
     * Answers before returning, on the caller's thread, while the SDK proper loads over the
     * network and calls back later.
     */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        if (TextUtils.isEmpty(zoneId)) {
            listener.failedToReceiveAd(NO_FILL);
        } else {
            serve("zone " + zoneId, listener);
        }
    }

    private void serve(String request, AppLovinAdLoadListener listener) {
        if (settings.isVerboseLoggingEnabled()) {
            Log.v("AppLovinSdk", "serving an ad for " + request);
        }
        listener.adReceived(new AppLovinAd(request));
    }
}
