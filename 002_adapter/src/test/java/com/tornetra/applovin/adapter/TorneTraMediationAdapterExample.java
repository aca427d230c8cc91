/*
 * Runs the MAX adapter on a Robolectric activity and prints what each RecordingMaxListener hears.
 * Order matters: initialize with an app_id server parameter comes first. Then come the banner
 * load, the interstitial load and show, with its dialog driven by clickAndCloseShownDialog, and
 * the native load, whose ad the listener keeps for binding. A fresh adapter then shows what a load
 * and a show with null parameters report, and onDestroy ends the run.
 */
package com.tornetra.applovin.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxNativeAdAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterParametersImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.tornetra.applovin.adapter.RecordingMaxListener.clickAndCloseShownDialog;

/** MAX's part, run by hand: each format through the adapter, printing what it hears. */
@RunWith(RobolectricTestRunner.class)
public class TorneTraMediationAdapterExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TorneTraMediationAdapter adapter = new TorneTraMediationAdapter(AppLovinSdk.getInstance(activity));
        Bundle serverParameters = new Bundle();
        // The same Bundle, holding app_id, is passed to initialize and to every later load.
        serverParameters.putString("app_id", "app-1");
        adapter.initialize(new MaxAdapterParametersImpl("unit-init", null, serverParameters), activity,
                new RecordingMaxListener("initialize"));
        System.out.println("sdk version " + adapter.getSdkVersion() + ", adapter version " + adapter.getAdapterVersion());

        adapter.loadAdViewAd(new MaxAdapterParametersImpl("unit-banner", "banner-placement", serverParameters),
                MaxAdFormat.BANNER, activity, new RecordingMaxListener("banner"));

        RecordingMaxListener interstitial = new RecordingMaxListener("interstitial");
        MaxAdapterParametersImpl interstitialParameters =
                new MaxAdapterParametersImpl("unit-interstitial", "interstitial-placement", serverParameters);
        adapter.loadInterstitialAd(interstitialParameters, activity, interstitial);
        // The show follows the load with no looper step, so the load has to finish within
        // loadInterstitialAd.
        adapter.showInterstitialAd(interstitialParameters, activity, interstitial);
        clickAndCloseShownDialog();

        RecordingMaxListener nativeListener = new RecordingMaxListener("native");
        ((MaxNativeAdAdapter) adapter).loadNativeAd(new MaxAdapterParametersImpl("unit-native", "native-placement", serverParameters),
                activity, nativeListener);
        // nativeAd is set only if the load reached onNativeAdLoaded; binding it to a host view
        // reports displayed, and a click on the title reports clicked.
        MaxNativeAdView nativeAdView = new MaxNativeAdView(nativeListener.nativeAd, activity);
        nativeListener.nativeAd.prepareViewForInteraction(nativeAdView);
        nativeAdView.getTitleTextView().performClick();

        TorneTraMediationAdapter fresh = new TorneTraMediationAdapter(AppLovinSdk.getInstance(activity));
        RecordingMaxListener nothingLoaded = new RecordingMaxListener("interstitial, fresh adapter, null parameters");
        // On an adapter that loaded nothing, the test expects the null-parameter load to fail with
        // 10086 and the show to be reported as expired.
        fresh.loadInterstitialAd(null, activity, nothingLoaded);
        fresh.showInterstitialAd(null, activity, nothingLoaded);
        adapter.onDestroy();
    }
}
