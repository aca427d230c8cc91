/*
 * Loads and shows one interstitial from the third-party ad network on behalf of MAX.
 * loadInterstitialAd builds the ad and its listener on the main thread and starts the load, and
 * showInterstitialAd later plays the loaded ad. Both methods write the same adapterListener field,
 * and each network callback reads that field when it fires, so callbacks after a show go to the
 * listener passed to show. onDestroy clears the field, and any callback after that is dropped.
 */
package com.tornetra.applovin.adapter;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.cloud.hisavana.sdk.api.adx.TInterstitial;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.tracking.DownUpPointBean;
import com.cloud.sdk.commonutil.util.Preconditions;

public class InterstitialItemProxy {

    /**
     * Null until the main-thread task in loadInterstitialAd has run; while it is null, show
     * reports a display failure.
     */
    public TInterstitial mAdInterstitial;
    /**
     * The network callbacks read this field when they fire and do not capture it, so replacing it
     * sends their events elsewhere and clearing it silences them.
     */
    public MaxInterstitialAdapterListener adapterListener;

    public void loadInterstitialAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        AdapterUtil.logMaxAdapterParameters("Loading the interstitial AD", maxAdapterResponseParameters);
        AdapterUtil.logMaxAdapterResponseParameters("Loading the interstitial AD", maxAdapterResponseParameters);
        if (maxAdapterResponseParameters == null) {
            if (maxInterstitialAdapterListener != null) {
                // Standard ad view error codes are defined in MaxAdapterError
                MaxAdapterError maxAdapterError = new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE, "null == maxAdapterResponseParameters");
                maxInterstitialAdapterListener.onInterstitialAdLoadFailed(maxAdapterError);
            }
            return;
        }
        Preconditions.runOnMainThread(() -> {
            adapterListener = maxInterstitialAdapterListener;
            // This ad is built from the placement id alone, with no context argument, unlike the
            // banner view.
            mAdInterstitial = new TInterstitial(maxAdapterResponseParameters.getThirdPartyAdPlacementId());
            AdListener adListener = new AdListener() {

                @Override
                public void onError(TaErrorCode adError) {
                    AdapterUtil.logE("loadInterstitialAd --> AdListener --> onError --> adError = " + adError.getErrorMessage());
                    if (adapterListener != null) {
                        // Standard ad view error codes are defined in MaxAdapterError
                        MaxAdapterError maxAdapterError = new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE, adError.getErrorMessage());
                        adapterListener.onInterstitialAdLoadFailed(maxAdapterError);
                    }
                }

                @Override
                public void onAdLoaded() {
                    AdapterUtil.logW("loadInterstitialAd --> AdListener --> onAdLoaded");
                    if (adapterListener != null) {
                        adapterListener.onInterstitialAdLoaded();
                    }
                }

                @Override
                public void onAdClicked(DownUpPointBean downUpPointBean) {
                    AdapterUtil.logW("loadInterstitialAd --> AdListener --> onAdClicked");
                    if (adapterListener != null) {
                        adapterListener.onInterstitialAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    AdapterUtil.logW("loadInterstitialAd --> AdListener --> onAdShow");
                    if (adapterListener != null) {
                        adapterListener.onInterstitialAdDisplayed();
                    }
                }

                @Override
                public void onTimeOut() {
                    // Logged at warning level, but reported to MAX as a load failure with a fixed
                    // message, the same path as onError.
                    AdapterUtil.logW("loadInterstitialAd --> AdListener --> onTimeOut");
                    if (adapterListener != null) {
                        // Standard ad view error codes are defined in MaxAdapterError
                        MaxAdapterError maxAdapterError = new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE, "onTimeOut");
                        adapterListener.onInterstitialAdLoadFailed(maxAdapterError);
                    }
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad is reported to MAX as the hidden event.
                    AdapterUtil.logW("loadInterstitialAd --> AdListener --> onAdClosed");
                    if (adapterListener != null) {
                        adapterListener.onInterstitialAdHidden();
                    }
                }
            };
            mAdInterstitial.setListener(adListener);
            mAdInterstitial.loadAd();
        });
    }

    public void showInterstitialAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        // The listener from the show call replaces the load-time one before any check, so it stays
        // in place for later callbacks even when a check below returns early.
        adapterListener = maxInterstitialAdapterListener;
        // With no listener there is no way to report an outcome, so the ad is not shown at all.
        if (adapterListener == null) {
            AdapterUtil.logE("InterstitialItemProxy --> showInterstitialAd --> null == adapterListener");
            return;
        }
        // No ad object exists when load was never called or its main-thread task has not run yet,
        // and MAX is told the ad has expired.
        if (mAdInterstitial == null) {
            AdapterUtil.logE("InterstitialItemProxy --> showInterstitialAd --> null == mAdInterstitial");
            adapterListener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_EXPIRED);
            return;
        }
        AdapterUtil.logW("InterstitialItemProxy --> showInterstitialAd --> mAdInterstitial.show()");
        // Display, click and close events arrive later through the listener built in
        // loadInterstitialAd.
        mAdInterstitial.show();
    }


    public void onDestroy() {
        AdapterUtil.logE("InterstitialItemProxy --> onDestroy");
        if (mAdInterstitial != null) {
            mAdInterstitial.destroy();
        }
        // Once the listener is cleared, a late network callback finds null and does nothing.
        adapterListener = null;
    }
}
