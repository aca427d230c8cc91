// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.sdk;

import android.content.Context;

/** One per process, with the settings it was first asked for. */
public class AppLovinSdk {

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings;
    private final AppLovinAdService adService;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
        this.adService = new AppLovinAdService(settings);
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(settings);
        }
        return instance;
    }

    public static AppLovinSdk getInstance(Context context) {
        return getInstance(new AppLovinSdkSettings(context), context);
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    /** There is no server to ask, so initialization completes at once. */
    public void initializeSdk(SdkInitializationListener listener) {
        // The SDK proper calls back only once initialization has finished, after initializeSdk has
        // returned.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
