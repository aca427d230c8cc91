/*
 * Serves as the MAX mediation adapter that the AppLovin SDK constructs and calls: it initializes
 * the third-party ad network and hands each ad format to its own proxy. initialize sets up the
 * network on the main thread using the app id from the server parameters. Each load call creates a
 * fresh proxy and stores it in a field, showInterstitialAd reuses the stored interstitial proxy,
 * and onDestroy releases whichever proxies are held. Only the latest proxy of each kind is kept,
 * so a second load replaces the reference to the first.
 */
package com.tornetra.applovin.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxNativeAdAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;
import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.config.AdxServerConfig;
import com.cloud.sdk.commonutil.athena.PostConstant;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.transsion.core.CoreUtil;
import com.transsion.ga.AthenaAnalytics;

public class TorneTraMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxAdViewAdapter, MaxNativeAdAdapter {

    public BannerItemProxy bannerItemProxy;
    public NativeItemProxy nativeItemProxy;
    public InterstitialItemProxy interstitialItemProxy;

    public TorneTraMediationAdapter(AppLovinSdk appLovinSdk) {
        super(appLovinSdk);
        AdapterUtil.logW("============== TorneTraMediationAdapter The constructor executes =================");
    }

    @Override
    public void initialize(MaxAdapterInitializationParameters maxAdapterInitializationParameters, Activity activity, MaxAdapter.OnCompletionListener onCompletionListener) {
        AdapterUtil.logMaxAdapterParameters("Output when initialized", maxAdapterInitializationParameters);
        // A missing parameter set or activity reports INITIALIZED_FAILURE with the same message in
        // both cases, and the network is left uninitialized.
        if (maxAdapterInitializationParameters == null || activity == null) {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_FAILURE, "null == maxAdapterInitializationParameters");
            }
            return;
        }
        // Read on the calling thread and captured by the task; the value under key app_id becomes
        // the network's app id.
        Bundle serverParameters = maxAdapterInitializationParameters.getServerParameters();
        Preconditions.runOnMainThread(() -> {
            // Initialize the 3rd party ad network sdk with an activity or application context
            CoreUtil.init(activity.getApplicationContext());
            AdManager.init(new AdManager.AdConfigBuilder()
                    .testRequest(false)
                    .setDebug(AdapterUtil.isDebug())
                    .setAppId(serverParameters.getString("app_id"))
                    .build()
            );
            // Test builds turn on the analytics test flag and set the server config's app mode;
            // other builds leave both untouched.
            if (AdapterUtil.isTest()) {
                AthenaAnalytics.setTest(true);
                AdxServerConfig.setAppModle(1);
            }
            if (onCompletionListener != null) {
                // Completion is reported only after the network setup has run on the main thread,
                // and its status is DOES_NOT_APPLY, not a success status.
                onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, "");
            }
            AdapterUtil.logW("TorneTraMediationAdapter --> initialize --> AdManager init success");
        });
    }

    @Override
    public String getSdkVersion() {
        return PostConstant.getSdkVersion();
    }

    @Override
    public String getAdapterVersion() {
        // Appends -1 to the SDK version, so an SDK version v gives an adapter version of v-1,
        // which keeps the two tied together.
        return PostConstant.getSdkVersion() + "-1";
    }

    @Override
    public void onDestroy() {
        // Release the ads held by each proxy
        if (bannerItemProxy != null) {
            bannerItemProxy.onDestroy();
        }
        if (nativeItemProxy != null) {
            nativeItemProxy.onDestroy();
        }
        if (interstitialItemProxy != null) {
            interstitialItemProxy.onDestroy();
        }
    }

    @Override
    public void loadAdViewAd(MaxAdapterResponseParameters maxAdapterResponseParameters,
                             MaxAdFormat adFormat, Activity activity,
                             MaxAdViewAdapterListener maxAdViewAdapterListener) {
        bannerItemProxy = new BannerItemProxy();
        bannerItemProxy.loadAdViewAd(maxAdapterResponseParameters, adFormat, activity, maxAdViewAdapterListener);
    }

    @Override
    public void loadNativeAd(MaxAdapterResponseParameters maxAdapterResponseParameters,
                             Activity activity,
                             MaxNativeAdAdapterListener nativeAdAdapterListener) {
        nativeItemProxy = new NativeItemProxy();
        nativeItemProxy.loadNativeAd(maxAdapterResponseParameters, activity, nativeAdAdapterListener);
    }

    @Override
    public void loadInterstitialAd(MaxAdapterResponseParameters maxAdapterResponseParameters,
                                   Activity activity,
                                   MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        interstitialItemProxy = new InterstitialItemProxy();
        interstitialItemProxy.loadInterstitialAd(maxAdapterResponseParameters, activity, maxInterstitialAdapterListener);
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters maxAdapterResponseParameters,
                                   Activity activity,
                                   MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        // With no earlier load there is no proxy, and the call returns without telling the
        // listener anything.
        if (interstitialItemProxy != null) {
            interstitialItemProxy.showInterstitialAd(maxAdapterResponseParameters, activity, maxInterstitialAdapterListener);
        }
    }

}
