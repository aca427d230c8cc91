// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    /**
     * The sdk argument is ignored here; the SDK builds the dialog with it.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog(context);
    }
}
